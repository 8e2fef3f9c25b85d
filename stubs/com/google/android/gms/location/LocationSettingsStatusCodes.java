package com.google.android.gms.location;

/**
 * Stand-in for the location settings check's status codes (Google Play services, not rebuilt here).
 */
public final class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
