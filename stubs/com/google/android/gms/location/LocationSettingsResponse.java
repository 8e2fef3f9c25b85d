package com.google.android.gms.location;

/**
 * Stand-in for the location settings check's answer (Google Play services, not rebuilt here).
 */
public class LocationSettingsResponse {
}
