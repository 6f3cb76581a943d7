package com.google.android.gms.maps.model;

/**
 * Stand-in for Marker of Google Maps (a client of Google Play services, which is not on this device): a marker on
 * the map, with its position and title.
 */
public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
