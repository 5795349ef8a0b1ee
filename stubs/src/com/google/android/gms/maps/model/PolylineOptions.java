// Stand-in for Google Maps (play-services-maps), a renderer that is not rebuilt here: the points of a line.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng point : latLngs) {
            points.add(point);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
