package com.google.android.gms.location;

/**
 * Stand-in for the fused location provider's availability report (Google Play services, not
 * rebuilt here); the stand-in never sends one.
 */
public class LocationAvailability {
}
