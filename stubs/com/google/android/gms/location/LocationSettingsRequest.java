package com.google.android.gms.location;

/**
 * Stand-in for the location settings check's request (Google Play services, not rebuilt here).
 */
public class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
