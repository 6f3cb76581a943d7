package com.google.android.gms.maps.model;

/**
 * Stand-in for MarkerOptions of Google Maps (a client of Google Play services, which is not on this device): the
 * position and title of a marker to add. Nothing is drawn or dragged here, so the anchor, icon and
 * draggable flag change nothing.
 */
public final class MarkerOptions {

    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
