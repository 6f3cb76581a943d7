package com.google.android.gms.maps.model;

/**
 * Stand-in for BitmapDescriptor of Google Maps (a client of Google Play services, which is not on this device): a
 * marker's image. Nothing is drawn here, so it holds nothing.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
