/*
 * Lets the user pick a point on a map and hands the search field's address text and the point's
 * coordinates back to the calling screen. The starting point comes from the "lat" and "lng"
 * extras. When no usable starting point was given, onMapReady calls checkLocation, which gets
 * fine-location permission, checks location settings and then takes one fix. Choosing an
 * autocomplete place, a device fix and each camera stop all write the shared latitude and
 * longitude fields. Every camera stop also reverse-geocodes the new centre on a background thread.
 * moveCamera and checkLocation dereference mMap, which is set only in onMapReady.
 */
package com.obreren.logistics.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.Place.Field;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obreren.logistics.R;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ChangeAddressActivity extends BaseActivity implements OnMapReadyCallback {
   @Inject PreferencesHelper preferencesHelper;
   @Inject StringUtils stringUtils;

   Unbinder unbinder;

   @BindView(R.id.ca_root) ViewGroup homeRoot;
   @BindView(R.id.ca_btn_confirm) Button confirmButton;
   @BindView(R.id.ca_cv_addressGroup) CardView pickupGroup;
   @BindView(R.id.ca_tv_addrSecondary) TextView addrSecondary;
   @BindView(R.id.ca_dropoff_pin) ImageView dropoffPin;

   /**
    * Country code of the logged-in customer; when it is non-empty, autocomplete suggestions are
    * limited to that country.
    */
   private String isoCode;
   /**
    * The chosen point. moveCamera treats a zero in either coordinate as "no point yet", and
    * confirmBtnClick refuses a zero latitude.
    */
   private double longitude = 0, latitude = 0;
   /**
    * Newest geocoding thread. Each result checks against it on the UI thread, so a lookup that a
    * later one has replaced, or that finishes after onDestroy, changes nothing.
    */
   private Thread addressThread;
   /**
    * One request code covers both the in-place settings dialog and the fallback settings screen,
    * so onActivityResult treats both the same way.
    */
   static final int REQUEST_LOCATION = 199;

   GoogleMap mMap;
   View view;
   Context context;
   private AutocompleteSupportFragment placeAutoComplete;
   private EditText addressText;

   private FusedLocationProviderClient mFusedLocationClient;
   /**
    * Supplies the cancellation token passed with each one-shot request in getCurrentLocation.
    */
   private CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
   private LocationCallback locationCallback;

   @Inject UiUtils uiUtils;

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The location settings dialog or screen has been answered, so the fix is taken without
      // asking again; with location still off none comes. The app's settings page checks afresh.
      // Both run only if fine-location permission is held.
      if (requestCode == REQUEST_LOCATION) {
         if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) getCurrentLocation();
      } else if (requestCode == 1000) {
         if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) checkLocation();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_change_address);
      // Injection must come before the lines below that read the country code and the Places key
      // from preferencesHelper.
      getActivityComponent().inject(this);
      unbinder = ButterKnife.bind(this);
      context = this;
      if (getSupportActionBar() != null) {
         getSupportActionBar().setTitle(R.string.text_select_address);
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }

      isoCode = preferencesHelper.getLoggedInCustomer().getCountryIsoCode();
      // Missing extras default to 0, which onMapReady takes as "no start point" and answers by
      // locating the device.
      latitude = getIntent().getDoubleExtra("lat", 0);
      longitude = getIntent().getDoubleExtra("lng", 0);

      // The empty pin is the default. It also stays when the "tag" extra is missing, because
      // getStringExtra then returns null and the equals call throws inside the try.
      dropoffPin.setImageResource(R.drawable.ic_empty_pin);
      try {
         if (getIntent().getStringExtra("tag").equals("company")) {
            dropoffPin.setImageResource(R.drawable.ic_empty_pin);
         } else {
            dropoffPin.setImageResource(R.drawable.ic_address_edit_pin);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Places has to be initialized with the key from the splash data before the autocomplete
      // fragment can run searches.
      Places.initialize(getApplicationContext(), preferencesHelper.getSplashDataResult().getGoogleKey());
      placeAutoComplete = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
      if (placeAutoComplete != null) {
         if (!isoCode.isEmpty()) placeAutoComplete.setCountry(isoCode);

         // These fields are what each selected Place carries; LAT_LNG is the one onPlaceSelected
         // needs.
         placeAutoComplete.setPlaceFields(getPlaceFields());
         placeAutoComplete.setHint("Search Address");
         //Styling search bar
         if (placeAutoComplete.getView() != null) {
            // The search input is looked up by id because confirmBtnClick reads its text. The
            // fragment has no view yet in onCreate, so confirmBtnClick looks it up then.
            addressText = placeAutoComplete.getView()
                .findViewById(com.stripe.android.link.R.id.places_autocomplete_search_input);
            addressText.setPadding(8, 0, 8, 0);
            addressText.setTextColor(getResources().getColor(R.color.colorGrey));
         }

         // Set up a PlaceSelectionListener to handle the response.
         placeAutoComplete.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
               // A place without coordinates leaves the current point and the camera where they
               // were.
               if (place.getLatLng() != null) {
                  latitude = place.getLatLng().latitude;
                  longitude = place.getLatLng().longitude;
                  moveCamera();
               }
            }

            @Override
            public void onError(@NonNull Status status) {
               Toast.makeText(ChangeAddressActivity.this, "Some error occurred...", Toast.LENGTH_SHORT).show();
            }
         });
      }

      // The map comes later through onMapReady, and everything that moves the camera depends on
      // it.
      if (mMap == null) {
         SupportMapFragment mapFragment =
            (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapMain);
         if (mapFragment != null) mapFragment.getMapAsync(this);
      }

      addrSecondary.setSelected(true);
      addrSecondary.setSingleLine();
      // With no start latitude, confirm stays off until moveCamera or a finished geocode turns it
      // on.
      if (latitude == 0) confirmButton.setEnabled(false);
   }

   private List<Field> getPlaceFields() {
      List<Field> placeFields = new ArrayList<>();
      placeFields.add(Field.ID);
      placeFields.add(Field.NAME);
      placeFields.add(Field.ADDRESS);
      placeFields.add(Field.LAT_LNG);

      return placeFields;
   }

   /**
    * Without permission, this asks for it and returns; the Dexter listener calls back here once it
    * is granted. With permission, it turns on the my-location layer, creates the fused client on
    * first use and checks settings against a balanced-power request. When settings pass, it goes
    * straight to getCurrentLocation.
    */
   void checkLocation() {
      if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
         requestLocationPermission();
         return;
      }
      mMap.setMyLocationEnabled(true);
      if (mFusedLocationClient == null) {
         mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
      }

      LocationRequest locationRequest = LocationRequest.create();
      locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
      locationRequest.setInterval(5000);
      locationRequest.setFastestInterval(2000);

      LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(
         true).build();

      SettingsClient settingsClient = LocationServices.getSettingsClient(this);
      Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);

      task.addOnSuccessListener(locationSettingsResponse -> getCurrentLocation());

      // A ResolvableApiException opens the in-place enable dialog. Any other failure makes the
      // cast throw, and the user is sent to the system location settings screen instead. Both
      // paths report back under REQUEST_LOCATION.
      task.addOnFailureListener(e -> {
         try {
            ResolvableApiException resolvable = (ResolvableApiException) e;
            resolvable.startResolutionForResult(ChangeAddressActivity.this, REQUEST_LOCATION);
         } catch (Exception sendEx) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_LOCATION);
         }
      });
   }

   /**
    * Takes one high-accuracy fix with the client that checkLocation created; every caller checks
    * fine-location permission first. A failed task or a null result, when no fix is available,
    * leaves the point unchanged.
    */
   @SuppressLint("MissingPermission")
   private void getCurrentLocation() {
      Task<Location> locationResult =
         mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.getToken());
      locationResult.addOnCompleteListener(task -> {
         if (task.isSuccessful() && task.getResult() != null) {
            Location location = task.getResult();
            Timber.e(location.toString());
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            moveCamera();
         }
      });
   }

   /**
    * Zooms to level 16 on the current point. A point exactly on the equator or the prime meridian
    * counts as unset and is skipped. The camera move then fires the idle listener, which geocodes
    * the new centre.
    */
   private void moveCamera() {
      if (latitude != 0 && longitude != 0) {
         LatLng coordinates = new LatLng(latitude, longitude);
         mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 16f));
         confirmButton.setEnabled(true);
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // Up navigation finishes without calling setResult, so the caller receives RESULT_CANCELED
      // and no extras.
      if (id == android.R.id.home) {
         finish();
         overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * Turns off the my-location button, compass, toolbar, tilt and rotation, and listens for camera
    * stops. It then shows the given point, or, when either coordinate is 0, looks up the device
    * location.
    */
   @Override public void onMapReady(GoogleMap googleMap) {
      mMap = googleMap;
      mMap.getUiSettings().setMyLocationButtonEnabled(false);
      mMap.getUiSettings().setCompassEnabled(false);
      mMap.getUiSettings().setMapToolbarEnabled(false);
      mMap.getUiSettings().setTiltGesturesEnabled(false);
      mMap.getUiSettings().setRotateGesturesEnabled(false);
      mMap.setOnCameraIdleListener(this::handleCameraIdle);

      if (latitude != 0 && longitude != 0) {
         moveCamera();
      } else {
         checkLocation();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clearing the thread reference makes the identity check of any pending geocode result fail,
      // so the result never touches views that unbind has nulled.
      addressThread = null;
      unbinder.unbind();
   }

   /**
    * Builds "thoroughfare, sublocality, locality, country" from the first geocoder match. Geocoder
    * blocks while it looks up, so it runs on addressThread and the text is shown on the main
    * thread, only for the newest lookup of a screen that is still open.
    */
   public void getGeocodedAddressFromLatLng() {
      // Both fields show the loading text until the result arrives; confirmBtnClick refuses that
      // text, so it can never be sent back.
      addrSecondary.setText(getString(R.string.msg_loading));
      placeAutoComplete.setText(getString(R.string.msg_loading));

      // The coordinates are copied now so that later camera moves can't change the point this
      // lookup resolves.
      double lat = latitude, lng = longitude;
      addressThread = new Thread(() -> {
         String ret = "";
         String countryName;
         Geocoder geocoder;
         List<Address> addresses;
         geocoder = new Geocoder(context, Locale.getDefault());
         try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
            if (!addresses.isEmpty()) {
               Address returnedAddress = addresses.get(0);
               // Each present part is trimmed and followed by ", ". For example, thoroughfare
               // "Main St" and locality "Springfield" with no sublocality or country give "Main
               // St, Springfield, ". The replace below cuts that to "Main St, Springfield".
               ret = "";
               countryName = "";

               if (returnedAddress.getThoroughfare() != null) {
                  ret += returnedAddress.getThoroughfare().trim() + ", ";
               }

               if (returnedAddress.getSubLocality() != null) {
                  ret += returnedAddress.getSubLocality().trim() + ", ";
               }

               if (returnedAddress.getLocality() != null) {
                  ret += returnedAddress.getLocality().trim() + ", ";
               }

               if (returnedAddress.getCountryName() != null) {
                  ret += returnedAddress.getCountryName().trim();
                  countryName = returnedAddress.getCountryName();
               }
               ret = ret.replaceAll(", $", "");
               // When no part is present, the first full address line is used instead.
               if (ret.equals("")) ret = returnedAddress.getAddressLine(0).trim();
            } else {
               ret = "";
               countryName = "";
            }
         } catch (Exception e) {
            // On failure ret keeps its initial empty value, so the fields keep the loading text
            // even though confirm is enabled below.
            countryName = "";
            e.printStackTrace();
         }
         String address = ret, country = countryName;
         Thread lookup = Thread.currentThread();
         runOnUiThread(() -> {
            if (lookup != addressThread) return;
            // The text is shown only when both an address and a country name were found. The
            // example above, which has no country, leaves the loading text in place.
            if (!address.equals("") && !country.equals("")) {
               addrSecondary.setText(address);
               placeAutoComplete.setText(address);
            }
            // Confirm is enabled whether or not the text changed; confirmBtnClick then rejects
            // loading or empty text.
            confirmButton.setEnabled(true);
         });
      });
      addressThread.start();
   }

   /**
    * Runs after every camera stop, including the ones moveCamera causes. It takes the map centre
    * as the new point, but only while AppConstants.REQUEST_DATA is true.
    */
   private void handleCameraIdle() {
      if (!AppConstants.REQUEST_DATA) return;
      CameraPosition cameraPosition = mMap.getCameraPosition();
      latitude = cameraPosition.target.latitude;
      longitude = cameraPosition.target.longitude;

      try {
         getGeocodedAddressFromLatLng();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @OnClick(R.id.ca_btn_confirm) void confirmBtnClick() {
      // The search field exists once the fragment has its view, after onCreate.
      if (addressText == null) addressText = placeAutoComplete.getView()
         .findViewById(com.stripe.android.link.R.id.places_autocomplete_search_input);
      String addressConfirm = addressText.getText().toString();
      // The search text must be non-empty, the latitude non-zero and the text not the loading
      // placeholder. Otherwise an error dialog asks the user to select an address.
      if (!stringUtils.isEmpty(addressConfirm) && latitude != 0 && !addressConfirm.equals(getString(R.string.msg_loading))) {
         Intent intent = new Intent();
         // The caller gets the extras "tag" set to "change_address", "address", "lat" and "lng",
         // with RESULT_OK.
         intent.putExtra("tag", "change_address");
         intent.putExtra("address", addressText.getText().toString());
         intent.putExtra("lat", latitude);
         intent.putExtra("lng", longitude);
         setResult(RESULT_OK, intent);
         finish();
      } else {
         uiUtils.showGeneralErrorDialog(R.string.msg_select_address);
      }
   }

   /**
    * If permission is granted, this goes back to checkLocation. If it is permanently denied, a
    * dialog offers the app settings page. A plain denial does nothing. No rationale is shown; the
    * request just continues.
    */
   private void requestLocationPermission() {
      Dexter.withContext(this)
         .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
         .withListener(new MultiplePermissionsListener() {
            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
               if (report.areAllPermissionsGranted()) {
                  checkLocation();
               } else if (report.isAnyPermissionPermanentlyDenied()) {
                  uiUtils.getAlertDialogBuilder(getString(R.string.title_permission_location), false)
                     .setMessage(
                        HtmlCompat.fromHtml(getString(R.string.msg_permission_loc), HtmlCompat.FROM_HTML_MODE_LEGACY))
                     .setPositiveButton(R.string.label_go_to_settings, (dialog, which) -> {
                        dialog.dismiss();
                        goToPermissionSettings();
                     })
                     .setNegativeButton(R.string.label_cancel, (dialog, which) -> {
                        dialog.dismiss();
                     })
                     .show();
               }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(
               java.util.List<PermissionRequest> permissions, PermissionToken token) {
               token.continuePermissionRequest();
            }
         })
         .check();
   }
}
