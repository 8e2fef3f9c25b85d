package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for the fused location provider's result (Google Play services, not rebuilt here).
 */
public class LocationResult {
    private final Location location;

    LocationResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
