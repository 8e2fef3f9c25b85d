package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the location settings check (Google Play services, not rebuilt here): it succeeds
 * when a location provider of the device is enabled and otherwise fails with
 * SETTINGS_CHANGE_UNAVAILABLE, since there is no dialog to turn one on.
 */
public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            // Any enabled non-passive provider passes; Play services weighs the request and can
            // offer a dialog to fix settings.
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                return new Task<>(new LocationSettingsResponse(), null);
            }
        }
        return new Task<>(null, new ApiException(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE));
    }
}
