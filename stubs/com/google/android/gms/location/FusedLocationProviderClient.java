package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the fused location provider (Google Play services, not rebuilt here). It hands on
 * to android.location.LocationManager: updates come from the device's enabled providers, the last
 * known fix first, and each is delivered as a LocationResult on the looper the caller gives.
 */
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(location));
        listeners.put(callback, listener);
        Location lastKnown = null;
        for (String provider : manager.getProviders(true)) {
            // Each enabled provider, passive included, reports on its own with no minimum
            // distance, so the callback may get interleaved fixes rather than one fused stream as
            // from Play services.
            manager.requestLocationUpdates(provider, request.getInterval(), 0, listener, looper);
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (lastKnown == null || last.getTime() > lastKnown.getTime())) {
                lastKnown = last;
            }
        }
        if (lastKnown != null) {
            Location fix = lastKnown;
            new Handler(looper).post(() -> {
                if (listeners.get(callback) == listener) {
                    listener.onLocationChanged(fix);
                }
            });
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
