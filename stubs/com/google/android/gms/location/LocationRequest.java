package com.google.android.gms.location;

/**
 * Stand-in for the fused location provider's request (Google Play services, not rebuilt here).
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;

    /**
     * Priority is ignored here; Play services uses it to choose fix accuracy.
     */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    long getInterval() {
        return interval;
    }
}
