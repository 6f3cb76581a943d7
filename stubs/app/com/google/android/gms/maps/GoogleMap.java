package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GoogleMap of Google Maps (a client of Google Play services, which draws the map; that program is not
 * on this device): keeps the camera position, markers, padding, UI settings and listeners, with called members only.
 * A camera update moves the camera at once; the move-started listener (not a gesture) and the camera-idle listener
 * are then told on the main thread, as the map tells them after a move. A drag on SupportMapFragment's view moves
 * the target by the drag, at 360 / (256 * 2^zoom) degrees a pixel, the move-started listener told REASON_GESTURE
 * when it starts and the idle listener when it ends.
 */
public final class GoogleMap {

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private boolean dragging;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.move.from(cameraPosition);
        mainThread.post(() -> {
            moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            idle();
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    /**
     * What the map shows, for tests to read (the real map draws its markers).
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * A finger moved by (dx, dy) pixels: the map follows it, so the target moves the other way.
     */
    void drag(float dx, float dy) {
        if (!uiSettings.scrollGesturesEnabled) {
            return;
        }
        if (!dragging) {
            dragging = true;
            moveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        double degreesPerPixel = 360 / (256 * Math.pow(2, cameraPosition.zoom));
        LatLng target = cameraPosition.target;
        cameraPosition = new CameraPosition(new LatLng(target.latitude + dy * degreesPerPixel,
                target.longitude - dx * degreesPerPixel), cameraPosition.zoom);
    }

    void endDrag() {
        if (dragging) {
            dragging = false;
            idle();
        }
    }

    private void moveStarted(int reason) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private void idle() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }
}
