// Stand-in for Google Maps (play-services-maps), a renderer that is not rebuilt here: a plain view whose map
// draws the polylines it is given (no tiles, camera or gestures). Only the members the library calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /** Hands the map over on the main thread, as the real view does once it is ready. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas, getWidth(), getHeight());
    }
}
