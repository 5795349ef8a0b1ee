// Stand-in for Google Maps (play-services-maps), a renderer that is not rebuilt here: the map of a MapView,
// holding polylines; it draws them scaled to fit its view, and snapshot draws them on a bitmap of the view's size.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final MapView view;
    private final List<PolylineOptions> polylines = new ArrayList<>();

    GoogleMap(MapView view) {
        this.view = view;
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        view.invalidate();
    }

    public void clear() {
        polylines.clear();
        view.invalidate();
    }

    /** The view's size, or 640 x 360 when it has not been laid out. */
    public void snapshot(SnapshotReadyCallback callback) {
        int width = view.getWidth() > 0 ? view.getWidth() : 640;
        int height = view.getHeight() > 0 ? view.getHeight() : 360;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), width, height);
        callback.onSnapshotReady(bitmap);
    }

    /** A light ground, and each polyline fitted with a margin into the bounds of all points. */
    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.rgb(232, 236, 228));
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (PolylineOptions line : polylines) {
            for (LatLng point : line.getPoints()) {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLng = Math.min(minLng, point.longitude);
                maxLng = Math.max(maxLng, point.longitude);
            }
        }
        float margin = Math.min(width, height) / 10f;
        double spanLat = Math.max(maxLat - minLat, 1e-6), spanLng = Math.max(maxLng - minLng, 1e-6);
        double scale = Math.min((width - 2 * margin) / spanLng, (height - 2 * margin) / spanLat);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(3f, width / 160f));
        paint.setColor(Color.rgb(30, 90, 200));
        for (PolylineOptions line : polylines) {
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                LatLng point = line.getPoints().get(i);
                float x = (float) (margin + (point.longitude - minLng) * scale);
                float y = (float) (height - margin - (point.latitude - minLat) * scale);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
