package com.google.android.gms.maps;

/**
 * Stand-in for OnMapReadyCallback of Google Maps (a client of Google Play services, which is not on this device):
 * told the map once SupportMapFragment has one.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
