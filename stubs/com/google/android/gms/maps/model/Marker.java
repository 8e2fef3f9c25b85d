package com.google.android.gms.maps.model;

/**
 * Stand-in for a marker on the map (Google Play services maps, not rebuilt here).
 */
public final class Marker {
    private final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }

    public static Marker of(MarkerOptions options) {
        return new Marker(options);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
