package com.google.android.gms.location;

/**
 * Stand-in for LocationCallback of Google Play services' location API (Play services is not on this device): told
 * each location update.
 */
public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
