package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result codes (not rebuilt here).
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    private ConnectionResult() {
    }
}
