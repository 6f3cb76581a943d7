package com.google.android.gms.maps;

/**
 * Stand-in for UiSettings of Google Maps (a client of Google Play services, which is not on this device): which
 * controls and gestures the map offers. The plain map view draws no controls; of the gestures it has a drag, which
 * moves the camera while scroll gestures are on.
 */
public final class UiSettings {

    boolean myLocationButtonEnabled = true, compassEnabled = true, mapToolbarEnabled = true, zoomControlsEnabled;
    boolean scrollGesturesEnabled = true, zoomGesturesEnabled = true, tiltGesturesEnabled = true,
            rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = zoomGesturesEnabled = tiltGesturesEnabled = rotateGesturesEnabled = enabled;
    }
}
