// Stand-in for Google Maps (play-services-maps), a renderer that is not rebuilt here: only the members the
// library calls. See MapView.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
