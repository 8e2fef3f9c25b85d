package com.google.android.gms.maps;

/**
 * Stand-in for the map renderer's ready callback (Google Play services maps, not rebuilt here).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
