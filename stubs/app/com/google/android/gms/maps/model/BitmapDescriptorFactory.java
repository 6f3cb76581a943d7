package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for BitmapDescriptorFactory of Google Maps (a client of Google Play services, which is not on this
 * device): called members only.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
