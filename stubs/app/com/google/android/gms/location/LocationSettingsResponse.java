package com.google.android.gms.location;

/**
 * Stand-in for LocationSettingsResponse of Google Play services' location API (Play services is not on this
 * device): the answer of a settings check that succeeded.
 */
public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
