package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' API failure (not rebuilt here), carrying its status code.
 */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode) {
        super("Status " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
