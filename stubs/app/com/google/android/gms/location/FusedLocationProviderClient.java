package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FusedLocationProviderClient of Google Play services' location API (Play services, which fuses the
 * device's location providers, is not on this device): answers from Android's LocationManager. The current and the
 * last location are the newest fix of the enabled providers (null when there is none); updates hand each fix to the
 * callback as a LocationResult until they are removed.
 */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        return Tasks.forResult(newestFix());
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(newestFix());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, request.interval, 0, listener,
                    looper != null ? looper : Looper.getMainLooper());
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private Location newestFix() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }
}
