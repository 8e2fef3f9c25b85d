package com.google.android.gms.maps;

/**
 * Stand-in for the map's controls (Google Play services maps, not rebuilt here): the stand-in map
 * shows no controls, so the choices are only accepted.
 */
public final class UiSettings {
    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
