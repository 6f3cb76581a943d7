/*
 * Wraps the fused location provider for a single activity, with two ways to read a position. For
 * continuous tracking, startLocationUpdates first checks the device location settings, then
 * registers MyLocationCallback. That callback caches each fix in mLastLocation and forwards it to
 * the listener given to setLocationChangeListener. For a one-shot read, getLastLocation(listener)
 * runs the same settings check and passes either the provider's last known fix or a 0,0
 * placeholder to its own listener. The injected context has to be an Activity, because the
 * settings-resolution dialog is started from it.
 */
package com.obreren.logistics.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.obreren.logistics.di.ActivityContext;
import com.obreren.logistics.di.PerActivity;

import javax.inject.Inject;

import timber.log.Timber;

@PerActivity
public class LocationService {

    /**
     * Must be an Activity instance: the failure path of startLocationUpdates casts it to Activity
     * to show the resolution dialog.
     */
    private final Context mContext;
    private final FusedLocationProviderClient mFusedLocationProviderClient;
    private final SettingsClient mSettingsClient;
    /**
     * Shared by the settings check and the update subscription, so both test and request the same
     * interval and priority.
     */
    private final LocationRequest mLocationRequest;
    private final LocationSettingsRequest mLocationSettingsRequest;
    private final MyLocationCallback mLocationCallback;
    /**
     * Holds the most recent fix from MyLocationCallback; it stays null until the first update
     * arrives.
     */
    private Location mLastLocation;
    private long mLastUpdateTime;
    private boolean mRequestLocationUpdates;
    /**
     * Receives continuous updates only; the one-shot getLastLocation(listener) takes its listener
     * as an argument instead.
     */
    private LocationChangeListener mLocationChangeListener;

    @Inject
    public LocationService(@ActivityContext Context context) {
        this.mContext = context;
        this.mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.mSettingsClient = LocationServices.getSettingsClient(context);
        this.mLocationCallback = new MyLocationCallback();
        this.mRequestLocationUpdates = false;
        this.mLocationRequest = new LocationRequest();
        // The interval is 10000 ms and the fastest interval is 50000 ms; both are in milliseconds.
        this.mLocationRequest.setInterval(10000L);
        this.mLocationRequest.setFastestInterval(50000L);
        this.mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(this.mLocationRequest);
        this.mLocationSettingsRequest = builder.build();
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // Updates are requested only after the settings check succeeds, so nothing is registered
        // while location is disabled.
        this.mSettingsClient.checkLocationSettings(this.mLocationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Timber.i("Location Updates Started");
                        // Callbacks are delivered on the looper of the thread that runs this
                        // success listener.
                        mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, Looper.myLooper());
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Settings-check failures are expected to be ApiException; the status code decides
                // whether a dialog can be offered.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Timber.e("Location settings are not satisfied. Attempting to upgrade " +
                                "location settings.");
                        ResolvableApiException rae = (ResolvableApiException) e;
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            rae.startResolutionForResult((Activity) mContext, 1001);
                        } catch (IntentSender.SendIntentException sie) {
                            sie.printStackTrace();
                        }
                        // falls through
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Timber.e("Location settings are inadequate, and cannot be fixed here. " +
                                "Fix in Settings.");
                        break;
                }
            }
        });
    }

    public void stopLocationUpdates() {
        // Unregisters the same callback instance that startLocationUpdates registered; a different
        // instance would not stop the updates.
        this.mFusedLocationProviderClient.removeLocationUpdates(this.mLocationCallback)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Timber.i("Location updates stopped.");
                    }
                });
    }

    /**
     * Returns the last fix cached from continuous updates, or null if none has arrived yet; it
     * never queries the provider itself.
     */
    public Location getLastLocation() {
        return mLastLocation;
    }

    /**
     * Gives a non-null listener one call on every path: the provider's last known fix (which the
     * fused API can report as null) when settings pass, or the 0,0 placeholder when the settings
     * check or the fetch fails.
     */
    public void getLastLocation(final LocationChangeListener listener) {
        this.mSettingsClient.checkLocationSettings(this.mLocationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        mFusedLocationProviderClient.getLastLocation().addOnSuccessListener((Location location) -> {
                            if (listener != null) {
                                listener.onLocationChange(location);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                onLastLocationFailure(listener);
                            }
                        });
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                onLastLocationFailure(listener);
            }
        });
    }

    /**
     * Builds a Location with an empty provider name at latitude 0 and longitude 0. Listeners
     * cannot tell it apart from a real fix at that point except by the empty provider.
     */
    private void onLastLocationFailure(final LocationChangeListener listener) {
        Timber.e("Location not enabled.");
        Location location = new Location("");
        location.setLatitude(0.00);
        location.setLongitude(0.00);
        if (listener != null) {
            listener.onLocationChange(location);
        }
    }

    public void setLocationChangeListener(LocationChangeListener locationChangeListener) {
        this.mLocationChangeListener = locationChangeListener;
    }

    private class MyLocationCallback extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            // LocationResult.getLastLocation is the newest fix in the batch, so older fixes
            // delivered in the same result are dropped.
            mLastLocation = result.getLastLocation();
            mLastUpdateTime = System.currentTimeMillis();
            if (mLocationChangeListener != null) {
                mLocationChangeListener.onLocationChange(mLastLocation);
            }
        }

    }

    public interface LocationChangeListener {
        void onLocationChange(Location location);
    }

}
