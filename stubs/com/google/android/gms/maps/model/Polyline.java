package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for a line on the map (Google Play services maps, not rebuilt here).
 */
public final class Polyline {
    private final PolylineOptions options;

    private Polyline(PolylineOptions options) {
        this.options = options;
    }

    public static Polyline of(PolylineOptions options) {
        return new Polyline(options);
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }
}
