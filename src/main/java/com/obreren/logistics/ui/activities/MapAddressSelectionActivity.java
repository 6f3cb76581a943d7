/*
 * Lets the user pick an address by searching or by panning a map, and returns that address to the
 * caller. Intent extras set the start point and an optional city. Search results, device fixes and
 * map drags all write the shared latitude, longitude, address, city and unavailable fields, and
 * each of these paths ends by moving the camera. The camera-idle listener is where a position
 * settles: it rechecks the service radius and, unless the move came from a search, starts a
 * background reverse geocode that writes the address back on the main thread. isRequesting,
 * idleIgnored and isFromSearch keep these steps in order, and confirmBtnClick reads the shared
 * fields into the result Intent.
 */
package com.obreren.logistics.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * getMapAsync in onCreate hands the map back through onMapReady, and mMap stays null until then.
 * moveCamera, checkLocation and the idle handling all use mMap.
 */
public class MapAddressSelectionActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * The type extra picks between these: 1 means pickup, and any other value means drop-off.
     */
    static final String TAG_PICKUP = "Pickup", TAG_DROPOFF = "DropOff";
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    UiUtils mUiUtils;
    @BindView(R.id.search_card)
    CardView searchCardView;
    @BindView(R.id.ca_btn_confirm)
    Button confirmButton;
    @BindView(R.id.no_service_message)
    TextView tvOutOfArea;
    private FusedLocationProviderClient mFusedLocationClient;
    private GoogleMap mMap;
    private AutocompleteSupportFragment placesAutoCompleted;
    /**
     * Passed in and returned unchanged in the result; it is -1 when the extra is absent.
     */
    private int index;
    /**
     * Defaults to 1 and is returned unchanged; it also selects the pickup or drop-off tag.
     */
    private int type;
    /**
     * A zero latitude means no point is chosen: onCreate disables confirm, and confirmBtnClick
     * refuses the result.
     */
    private double latitude = 0, longitude = 0;
    /**
     * address is shown as the search hint and returned to the caller. An empty value or the
     * loading text blocks confirm.
     */
    private String isoCode = "", address = "";
    private String city = "";
    /**
     * Non-null only when the passed city has a non-zero latitude; only then does any radius check
     * run.
     */
    City cityObj = null;
    /**
     * pointLocation is reused for whatever point is being checked; cityCentreLocation holds the
     * city centre, set only when a city with a non-zero latitude was passed in.
     */
    Location pointLocation = new Location("pointLocation"), cityCentreLocation = new Location("cityCentreLocation");
    /**
     * True while a camera move comes from a search. The next idle then keeps the place's address
     * and radius result instead of geocoding, and clears the flag. A drag gesture also clears it.
     */
    private boolean isFromSearch = false;
    /**
     * True while a reverse geocode is running; camera idles that arrive meanwhile are skipped.
     */
    private boolean isRequesting = false;
    /** Set when an idle is ignored during a lookup, so the camera is set again after it. */
    private boolean idleIgnored = false;
    /**
     * True when the last checked point lies farther from the city centre than the pickup radius.
     * It hides the confirm button's effect by disabling it and shows the out-of-area message.
     */
    boolean unavailable = false;
    private LocationCallback locationCallback;
    private CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
    /**
     * The last device fix. Once it is set, the location button jumps to it without asking for a
     * new fix.
     */
    Location currentLocation = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 199 is the code used by checkLocation for both the settings dialog and the system
        // settings screen. Once either is answered the fix is taken without asking again, so with
        // location still off none comes. 1000, the app's settings page, retries the lookup.
        if (requestCode == 199 && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            getCurrentLocation();
        else if (requestCode == 1000 && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            goToCurrent();
    }

    /**
     * Reads the extras, prepares the map and the search box, and wires the place listener. The
     * inject call must come before mPreferencesHelper is used below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_address_selection);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        isoCode = getIntent().getStringExtra("iso_code");
        latitude = getIntent().getDoubleExtra("lat", 0);
        longitude = getIntent().getDoubleExtra("lng", 0);
        index = getIntent().getIntExtra("index", -1);
        type = getIntent().getIntExtra("type", 1);
        if (type == 1)
            tagSuffix = TAG_PICKUP;
        else
            tagSuffix = TAG_DROPOFF;
        // A failure while reading the city is only logged. The start point then stays as it was
        // read from the extras.
        try {
            cityObj = getIntent().getParcelableExtra("city");
            // A city with zero latitude counts as no city, so no radius check runs. Without a lat
            // extra, the map starts at the city centre.
            if (cityObj != null && cityObj.getLatitude() != 0) {
                tvOutOfArea.setText(getString(R.string.msg_address_not_in_city, cityObj.getName()));
                cityCentreLocation.setLatitude(cityObj.getLatitude());
                cityCentreLocation.setLongitude(cityObj.getLongitude());
                if (latitude == 0) {
                    latitude = cityObj.getLatitude();
                    longitude = cityObj.getLongitude();
                }
            } else cityObj = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no start point, confirm stays off until a camera idle supplies a point.
        if (latitude == 0) {
            confirmButton.setEnabled(false);
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // Places must be initialised once per process, with the key from the stored splash data,
        // before the autocomplete fragment can query.
        if (!Places.isInitialized())
            Places.initialize(getApplicationContext(), mPreferencesHelper.getSplashDataResult().getGoogleKey());

        placesAutoCompleted = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);

        if (placesAutoCompleted != null) {
            // Limits suggestions to the country code passed in the extras.
            if (!isoCode.isEmpty())
                placesAutoCompleted.setCountry(isoCode);
            placesAutoCompleted.setPlaceFields(getPlaceFields());
            placesAutoCompleted.setHint(getString(R.string.text_search_address));
            placesAutoCompleted.setOnPlaceSelectedListener(new PlaceSelectionListener() {

                @Override
                public void onPlaceSelected(@NonNull Place place) {
                    // The radius check runs here on the picked place because the idle that follows
                    // the camera move skips it while isFromSearch is set.
                    if (place.getLatLng() != null) {
                        if (cityObj != null) {
                            pointLocation.setLatitude(place.getLatLng().latitude);
                            pointLocation.setLongitude(place.getLatLng().longitude);
                            // distanceTo gives metres, so dividing by 1000 compares kilometres
                            // with the pickup radius. For example, 12,500 m against a radius of 10
                            // gives 12.5 > 10, so the place is unavailable.
                            unavailable = pointLocation.distanceTo(cityCentreLocation) / 1000 > cityObj.getPickupRadius();
                        }
                        latitude = place.getLatLng().latitude;
                        longitude = place.getLatLng().longitude;
                    } else {
                        latitude = 0;
                        longitude = 0;
                    }
                    if (place.getAddress() != null) {
                        address = place.getAddress();
                    }
                    // Prefixes the name unless the address already contains it. For example, a
                    // place named "Central Station" with the address "Main St" becomes "Central
                    // Station, Main St".
                    if (place.getName() != null && !address.contains(place.getName())) {
                        address = place.getName() + ", " + address;
                    }
                    // Clearing the text and showing the address as the hint leaves the field empty
                    // for the next search.
                    placesAutoCompleted.setText("");
                    placesAutoCompleted.setHint(address);

                    // City comes from the first component typed administrative_area_level_2. The
                    // return skips the empty-city fallback below.
                    if (!unavailable) {
                        for (AddressComponent item : place.getAddressComponents().asList()) {
                            for (String type : item.getTypes()) {
                                if (type.equals("administrative_area_level_2")) {
                                    city = item.getShortName();
                                    isFromSearch = true;
                                    moveCamera();
                                    return;
                                }
                            }
                        }
                    }
                    // No district found, or the place is outside the service area
                    city = "";
                    isFromSearch = true;
                    moveCamera();
                }

                @Override
                public void onError(@NonNull Status status) {
                    // A cancel by the user stays silent; any other error shows the no-connection
                    // dialog.
                    if (status.getStatusCode() != Status.RESULT_CANCELED.getStatusCode())
                        mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the map, installs the two camera listeners that drive the address lookup, and moves
     * to the start point if there is one.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        int margin = getResources().getDimensionPixelSize(R.dimen.search_margin);
        // Padding keeps the camera target clear of the search card above and the confirm button
        // below, so the visible centre matches cp.target.
        int topPadding = searchCardView.getMeasuredHeight() + margin;
        int bottomPadding = margin + confirmButton.getMeasuredHeight();
        mMap.setPadding(0, topPadding, 0, bottomPadding);
        // Only user drags disable confirm and end search mode. Moves started by moveCamera keep
        // isFromSearch, so the idle after a search uses the place's result.
        mMap.setOnCameraMoveStartedListener(reason -> {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                confirmButton.setEnabled(false);
                isFromSearch = false;
            }
        });
        mMap.setOnCameraIdleListener(() -> {
            // While a geocode runs, the idle is recorded and skipped. The geocode's callback
            // reissues the camera position so that this idle gets handled afterwards.
            if (isRequesting) {
                idleIgnored = true;
                return;
            }
            CameraPosition cp = mMap.getCameraPosition();
            // A search move has already set unavailable in onPlaceSelected, so only other moves
            // recheck the radius here.
            if (!isFromSearch && cityObj != null) {
                pointLocation.setLatitude(cp.target.latitude);
                pointLocation.setLongitude(cp.target.longitude);
                unavailable = pointLocation.distanceTo(cityCentreLocation) / 1000 > cityObj.getPickupRadius();
            }
            latitude = cp.target.latitude;
            longitude = cp.target.longitude;
            tvOutOfArea.setVisibility(unavailable ? View.VISIBLE : View.GONE);
            // After a search, the place's address is kept instead of geocoding the camera centre,
            // and the flag is used up.
            if (!isFromSearch)
                getGeocodedAddressFromLatLng();
            else {
                placesAutoCompleted.setText("");
                placesAutoCompleted.setHint(address);
                isFromSearch = false;
            }
            // Confirm follows the radius check. While a geocode runs, confirmBtnClick still
            // refuses the loading text.
            confirmButton.setEnabled(!unavailable);
        });
        // Both coordinates must be non-zero for the map to move at start.
        if (latitude != 0 && longitude != 0) {
            moveCamera();
        }
    }

    /**
     * onPlaceSelected reads the location, name, address and address components from these fields.
     */
    private List<Place.Field> getPlaceFields() {
        List<Place.Field> fieldList = new ArrayList<>();
        fieldList.add(Place.Field.ID);
        fieldList.add(Place.Field.NAME);
        fieldList.add(Place.Field.ADDRESS);
        fieldList.add(Place.Field.LAT_LNG);
        fieldList.add(Place.Field.ADDRESS_COMPONENTS);
        return fieldList;
    }

    /**
     * Animates to the shared latitude and longitude at zoom 16. The idle listener fires when the
     * camera stops and takes that position.
     */
    private void moveCamera() {
        CameraPosition placePosition = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(16.0F).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(placePosition));
    }

    /**
     * Enables the my-location layer if permission is granted. It then asks the settings client
     * whether balanced-power location at a 5 s interval (2 s fastest) is available; on success it
     * takes a fix. A resolvable failure opens the system dialog. Any other failure throws on the
     * cast and opens the location settings screen instead. Both paths return with code 199.
     */
    private void checkLocation() {
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            mMap.setMyLocationEnabled(true);
        if (mFusedLocationClient == null)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(2000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build());
        result.addOnSuccessListener(locationSettingsResponse -> getCurrentLocation());
        result.addOnFailureListener(e -> {
            try {
                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                resolvableApiException.startResolutionForResult(this, 199);
            } catch (Exception sendEx) {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 199);
            }
        });
    }

    /**
     * Asks for one high-accuracy fix; a failed or empty result is dropped without notice. It needs
     * mFusedLocationClient, which only checkLocation creates.
     */
    private void getCurrentLocation() {

        mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.getToken()).addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) return;

            currentLocation = task.getResult();
            Timber.e(currentLocation.toString());
            // Runs the same kilometre radius check as a search, applied to the device fix.
            if (cityObj != null) {
                pointLocation.setLatitude(currentLocation.getLatitude());
                pointLocation.setLongitude(currentLocation.getLongitude());
                unavailable = pointLocation.distanceTo(cityCentreLocation) / 1000 > cityObj.getPickupRadius();
            }
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
            // Clearing isFromSearch makes the idle after this move geocode the new point.
            isFromSearch = false;
            moveCamera();
        });
    }

    /**
     * Called from the idle listener just after latitude and longitude are set to the camera
     * target.
     */
    public void getGeocodedAddressFromLatLng() {
        isRequesting = true;
        idleIgnored = false;
        // confirmBtnClick refuses the loading text, so the previous address is not confirmed for
        // the new position while it is looked up.
        address = getString(R.string.msg_loading);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // The coordinates are copied so the later comparison can tell whether the camera moved
        // during the lookup.
        double lat = latitude, lng = longitude;
        // The geocoder blocks until it answers, so it runs on its own thread and the answer is
        // read on the main thread. The answer for a camera that moved meanwhile is dropped; if
        // that move's idle was ignored, the camera is set again where it stands, and that idle is
        // handled.
        new Thread(() -> {
            List<Address> lookup = null;
            try {
                // Asks for at most one result; any exception leaves lookup null.
                lookup = geocoder.getFromLocation(lat, lng, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Address> found = lookup;
            runOnUiThread(() -> {
                if (isDestroyed()) return;
                CameraPosition now = mMap.getCameraPosition();
                // The comparison is exact: the answer applies only if the target has not changed
                // at all.
                if (now.target.latitude != lat || now.target.longitude != lng) {
                    isRequesting = false;
                    if (idleIgnored)
                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(now));
                    return;
                }
                String addressString = "";
                try {
                    // Only the first match is used. A failed lookup gives null, which throws here.
                    if (!found.isEmpty()) {
                        Address address_obj = found.get(0);
                        addressString = "";
                        // Joins street, sub-locality, locality and country with ", " and skips
                        // null parts. For example, "Main St, Town, " with no country becomes "Main
                        // St, Town" after the trailing-comma strip.
                        if (address_obj.getThoroughfare() != null) {
                            addressString = address_obj.getThoroughfare().trim() + ", ";
                        }
                        if (address_obj.getSubLocality() != null) {
                            addressString += address_obj.getSubLocality().trim() + ", ";
                        }
                        if (address_obj.getLocality() != null) {
                            addressString += address_obj.getLocality().trim() + ", ";
                        }
                        if (address_obj.getCountryName() != null) {
                            addressString += address_obj.getCountryName().trim();
                        }
                        addressString = addressString.replaceAll(", $", "");
                        // If none of the four parts exist, the first full address line is used.
                        if (addressString.equals("")) {
                            addressString = address_obj.getAddressLine(0).trim();
                        }
                        // city becomes the locality, or null when the geocoder gives none.
                        city = address_obj.getLocality();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                placesAutoCompleted.setText("");
                // An empty result clears the address, which confirmBtnClick refuses, and restores
                // the search hint.
                if (addressString.isEmpty()) {
                    address = "";
                    placesAutoCompleted.setHint(getString(R.string.text_search_address));
                } else {
                    address = addressString;
                    placesAutoCompleted.setHint(addressString);
                }
                // Cleared only after the address and hint are updated, so idles in between are
                // still skipped.
                isRequesting = false;

                confirmButton.setEnabled(!unavailable);
            });
        }).start();
    }

    @OnClick(R.id.ca_btn_confirm)
    void confirmBtnClick() {
        // Refuses an empty address, the loading text and a zero latitude. Otherwise it returns the
        // point, the address, the city, and the index and type it was given, tagged
        // change_address.
        if (!address.isEmpty() && latitude != 0 && !address.equals(getString(R.string.msg_loading))) {
            Intent intent = new Intent();
            intent.putExtra("tag", "change_address");
            intent.putExtra("address", address);
            intent.putExtra("lat", latitude);
            intent.putExtra("lng", longitude);
            intent.putExtra("city", city);
            intent.putExtra("index", index);
            intent.putExtra("type", type);
            setResult(RESULT_OK, intent);
            finish();
        } else
            mUiUtils.showGeneralSuccessDialog("", getString(R.string.msg_address_empty), true);
    }

    /**
     * Without permission, this asks for it. With a cached fix it moves there; otherwise it checks
     * the settings and takes a fix. onActivityResult also calls it after the app's settings page.
     */
    @OnClick(R.id.ca_btn_location)
    void goToCurrent() {
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (currentLocation == null) {
                checkLocation();
            } else {
                latitude = currentLocation.getLatitude();
                longitude = currentLocation.getLongitude();
                moveCamera();
            }
        } else {
            requestLocationPermission();
        }
    }

    /**
     * On grant, this calls goToCurrent again. On permanent denial it offers the app's settings
     * page, and a plain denial does nothing.
     */
    private void requestLocationPermission() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            goToCurrent();
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            mUiUtils.getAlertDialogBuilder(getString(R.string.title_permission_location),false)
                                    .setMessage(HtmlCompat.fromHtml(getString(R.string.msg_permission_loc), HtmlCompat.FROM_HTML_MODE_LEGACY))
                                    .setPositiveButton(R.string.label_go_to_settings, (di, i) -> {
                                        di.dismiss();
                                        goToPermissionSettings();
                                    })
                                    .setNegativeButton(R.string.label_cancel, (di, i) -> di.dismiss())
                                    .show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request always continues without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

}
