/*
 * Shows the driver's position for one trip on a Google Map and keeps it updated. onCreate reads
 * the trip id, address id and an initial driver coordinate from the intent, finishes at once when
 * there are no extras, and requests the map. onMapReady turns off gestures and controls, draws the
 * first marker and starts a Timer that polls bookedOrderStatus every 15 seconds after a 2-second
 * delay. Each status-1 response replaces the stored coordinate and redraws the marker, and
 * onDestroy cancels the Timer.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

public class TrackingMapActivity extends BaseActivity implements OnMapReadyCallback {
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;

    /**
     * The "0" defaults stay when the intent lacks these keys.
     */
    private String tripId = "0";
    private String addressId = "0";
    private String jsonStr = "";

    private GoogleMap gMap;

    private Timer timer;

    /**
     * While either coordinate is exactly 0, addDriverLocMarker draws nothing and leaves the camera
     * where it is.
     */
    private double driverLat = 0;
    private double driverLong = 0;

    /**
     * These extra keys must match the ones onCreate reads.
     */
    public static Intent getIntent(Context context, String tripId, String addressId, double driverLat, double driverLong) {
        return new Intent(context, TrackingMapActivity.class)
                .putExtra("trip_id", tripId)
                .putExtra("address_id", addressId)
                .putExtra("lat", driverLat)
                .putExtra("long", driverLong);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_map);
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_tracking);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle bundle = getIntent().getExtras();

        // A launch with no extras or an empty bundle finishes at once, so the map is never
        // requested and polling never starts.
        if (bundle != null && bundle.size() > 0) {
            tripId = bundle.getString("trip_id", "0");
            addressId = bundle.getString("address_id", "0");
            driverLat = bundle.getDouble("lat", 0);
            driverLong = bundle.getDouble("long", 0);

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before the map was ready, when no Timer exists
        // yet.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            gMap = googleMap;
            gMap.getUiSettings().setRotateGesturesEnabled(false);
            gMap.getUiSettings().setTiltGesturesEnabled(false);
            gMap.getUiSettings().setCompassEnabled(false);
            gMap.getUiSettings().setMapToolbarEnabled(false);
            gMap.getUiSettings().setMyLocationButtonEnabled(false);
            gMap.getUiSettings().setZoomControlsEnabled(false);

            addDriverLocMarker();

            startStatusPolling();
        }
    }

    private void refreshMap() {
        // Clearing all overlays before re-adding keeps only the latest driver marker on the map.
        gMap.clear();
        addDriverLocMarker();
    }

    private void addDriverLocMarker() {
        if (driverLat != 0 && driverLong != 0) {
            // The pin is scaled to marker_width_height in both dimensions, with filtering turned
            // off.
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                    Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_driver_pin),
                            (int) getResources().getDimension(R.dimen.marker_width_height),
                            (int) getResources().getDimension(R.dimen.marker_width_height),
                            false));

            LatLng driverLatLong = new LatLng(driverLat, driverLong);

            // The second anchor call replaces the first, so the bottom centre of the pin sits on
            // the position.
            gMap.addMarker(new MarkerOptions()
                    .position(driverLatLong)
                    .anchor(0.5f, 0.5f)
                    .icon(icon)
                    .anchor(0.5f, 1));

            // Recentres at zoom 16 on every redraw, so the camera follows the driver.
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(driverLatLong, 16f));
        }
    }

    // Scheduler
    public void startStatusPolling() {
        timer = new Timer();

        TimerTask statusTask = new TimerTask() {
            @Override
            public void run() {
                bookedOrderStatus();
            }
        };

        // The first run comes after 2000 ms, then one every 15000 ms on the Timer's own thread;
        // responses are observed on the main thread.
        timer.scheduleAtFixedRate(statusTask, 2000, 15000);
    }

    /**
     * Requests the order status for the customer, trip and address. On status 1 it maps
     * order_status.status through the stored value table to a key with spaces turned into hyphens
     * (for example, "a b" becomes "a-b"), reads the driver coordinates and redraws. A JSON error
     * is printed and the map keeps its last position.
     */
    public void bookedOrderStatus() {
        int customerId = mPreferencesHelper.getLoggedInCustomer().getCustomerId();

        addToDisposable(mNetworkHelper.bookedOrderStatus(customerId + "", tripId, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        JSONObject responseJson = new JSONObject(response.toString());
                        jsonStr = response.toString();

                        int status = mJsonParseUtils.getStatus(responseJson);
                        if (status == 1) {
                            JSONObject jObjectStatus = responseJson.getJSONObject("order_status");
                            String strStatus = jObjectStatus.getString("status");
                            String statusKey = mPreferencesHelper.getBookedOrderStatusValue(strStatus).replace(' ', '-');
                            mJsonParseUtils.getStatusTime(responseJson, statusKey);
                            driverLat = jObjectStatus.getDouble("driver_latitude");
                            driverLong = jObjectStatus.getDouble("driver_longitude");

                            refreshMap();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                    e.printStackTrace();
                    hideLoading();
                }));
    }
}
