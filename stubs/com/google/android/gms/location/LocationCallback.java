package com.google.android.gms.location;

/**
 * Stand-in for the fused location provider's callback (Google Play services, not rebuilt here).
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
