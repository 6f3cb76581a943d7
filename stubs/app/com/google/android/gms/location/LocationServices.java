package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for LocationServices of Google Play services' location API (Play services, which finds the location, is
 * not on this device): its clients answer from Android's LocationManager.
 */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
