/*
 * Shows one booked order fetched from the server and keeps it current: bookedOrderDetailRequest
 * loads the response into orderModel, and updateInfo fills the views and then calls updateMap. The
 * request runs on create, after a confirmed loading or unloading, after a payment screen returns
 * OK, and on an "order_status_update" local broadcast for the same trip while the screen is
 * resumed. The map and the order arrive independently, so updateMap draws only once both are
 * present and is called from each side. Paying chains three steps: an amount dialog, a method
 * dialog filtered by the order's country, then a wallet or card activity.
 */
package com.obreren.logistics.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.AdditionalPickupPoint;
import com.obreren.logistics.data.db.models.BookedOrderModel;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.PaymentMethod;
import com.obreren.logistics.data.network.ApiEndPoints;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.dialogs.AdditionalPickupsDialog;
import com.obreren.logistics.ui.dialogs.PaymentAmountDialog;
import com.obreren.logistics.ui.dialogs.PaymentMethodSelectionDialog;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * A booked order: status, transporter, driver, vehicle, map and payment. Extras "trip_id" and
 * "address_id" (Strings) and "is_from_notification" (boolean).
 */
public class BookedOrderDetailActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Request code for both payment activities. onActivityResult matches it to decide whether to
     * reload the order.
     */
    private static final int REQUEST_PAYMENT = 109;
    /** Payment method codes of the configuration's pay_methods. */
    private static final int METHOD_EASY_PAISA = 2;
    private static final int METHOD_JAZZ_CASH = 3;
    private static final int METHOD_CARD = 4;

    @Inject
    StringUtils mStringUtils;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    AnimationUtils animationUtils;
    @Inject
    UiUtils mUiUtils;

    @BindView(R.id.bod_pu_address_tv)
    TextView pickUpAddress;
    @BindView(R.id.bod_do_address_tv)
    TextView dropOffAddress;
    @BindView(R.id.bod_time_tv)
    TextView timeTv;
    @BindView(R.id.bod_month_year_tv)
    TextView monthYearTv;
    @BindView(R.id.bod_day_tv)
    TextView dayTv;
    @BindView(R.id.bod_taxi_type_tv)
    TextView taxiTypeTv;
    @BindView(R.id.bod_transporter_name_tv)
    TextView transporterNameTv;
    @BindView(R.id.bod_phone_number_tv)
    TextView transporterNumberTv;
    @BindView(R.id.call_transporter)
    ImageView callTransporterButton;
    @BindView(R.id.status)
    TextView driverStatusTv;
    @BindView(R.id.status_time)
    TextView driverStatusTimeTv;
    @BindView(R.id.bod_driver_detail_label_tv)
    TextView driverDetailLabelTv;
    @BindView(R.id.bod_driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.bod_driver_number_tv)
    TextView driverPhoneTv;
    @BindView(R.id.call_driver)
    ImageView callDriverButton;
    @BindView(R.id.bod_driver_image)
    CircleImageView driverImageView;
    @BindView(R.id.driver_detail_cv)
    CardView driverDetailCv;
    @BindView(R.id.bod_vehicle_detail_label_tv)
    TextView vehicleDetailLabelTv;
    @BindView(R.id.bod_vehicle_name_tv)
    TextView vehicleNameTv;
    @BindView(R.id.bod_vehicle_number_tv)
    TextView vehicleNumberTv;
    @BindView(R.id.bod_vehicle_image)
    CircleImageView vehicleImageView;
    @BindView(R.id.vehicle_detail_cv)
    CardView vehicleDetailCv;
    @BindView(R.id.bod_confirm_loaded_unload)
    TextView confirmLoadedUnLoadedBtn;
    @BindView(R.id.bod_map_layout)
    RelativeLayout customMapView;
    @BindView(R.id.bod_root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.trip_amount)
    TextView tripAmountTextView;
    @BindView(R.id.paid_amount)
    TextView paidAmountTextView;
    @BindView(R.id.outstanding_amount)
    TextView outstandingAmountTextView;
    @BindView(R.id.paid_amount_layout)
    LinearLayout paidAmountLayout;
    @BindView(R.id.outstanding_amount_layout)
    LinearLayout outstandingAmountLayout;
    @BindView(R.id.payment_divider)
    View paymentDivider;
    @BindView(R.id.actionAdditionalPickups)
    TextView additionalPickups;
    @BindView(R.id.actionAdditionalDropOffs)
    TextView additionalDropOffs;
    @BindView(R.id.pay_now_button)
    MaterialButton payNowButton;
    @BindView(R.id.distance_layout)
    RelativeLayout distanceLayout;
    @BindView(R.id.distance_value)
    TextView distanceTextView;
    @BindView(R.id.distance_progress)
    ProgressBar distanceProgress;
    @BindView(R.id.driver_location_layout)
    LinearLayout driverLocationLayout;
    @BindView(R.id.driver_location)
    TextView driverLocationTextView;

    /**
     * The "" default is overwritten in onCreate by getStringExtra, which gives null when the extra
     * is absent. That is why the receiver and onResume check for null.
     */
    String tripId = "";
    String addressId = "";
    /**
     * Null until the first successful response, so every click handler returns early while it is
     * null.
     */
    BookedOrderModel orderModel;
    /**
     * Set in onMapReady. Until then updateMap returns without drawing.
     */
    private GoogleMap mMap;
    /**
     * Registered only between onResume and onPause, so status pushes reach it only while the
     * screen is in front.
     */
    private BroadcastReceiver statusReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booked_order_detail);
        // Views are bound before injection and before the first request, so updateInfo never runs
        // against unbound views.
        setUnbinder(ButterKnife.bind(this));
        // Injection must come before the lines below, which read mPreferencesHelper.
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_details);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tripId = getIntent().getStringExtra("trip_id");
        // As on the completed order screen: an address user (type 2) sends the order's address,
        // anyone else their own.
        if (mPreferencesHelper.getLoggedInCustomer().getUserType() == 2) {
            addressId = getIntent().getStringExtra("address_id");
            // A missing extra becomes "", so the request sends an empty address id rather than
            // null.
            if (addressId == null)
                addressId = "";
        } else {
            // Appending "" turns the numeric id into the String the request takes.
            addressId = mPreferencesHelper.getLoggedInCustomer().getAddressId() + "";
        }

        // Pushes of type 7 and 8 for this trip arrive here while the screen is in front.
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Pushes for other trips are ignored. A null tripId matches none.
                if (tripId != null && tripId.equals(intent.getStringExtra("trip_id"))) {
                    bookedOrderDetailRequest();
                }
            }
        };

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapMain);
        // Loads the map asynchronously. onMapReady may come before or after the first response,
        // and updateMap handles both orders.
        if (mapFragment != null)
            mapFragment.getMapAsync(this);

        bookedOrderDetailRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shared static flags record that this screen is in front and which trip it shows. onPause
        // resets them, with a null trip id stored as "".
        AppConstants.IN_BOOKED_ORDER_DETAIL_ACTIVITY = true;
        AppConstants.CURRENT_BOOKED_ORDER_TRIP_ID = tripId == null ? "" : tripId;
        // Registration pairs with the unregister in onPause. An update that arrives while paused
        // is not replayed on resume.
        registerLocalReceiver(statusReceiver, new IntentFilter("order_status_update"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.IN_BOOKED_ORDER_DETAIL_ACTIVITY = false;
        AppConstants.CURRENT_BOOKED_ORDER_TRIP_ID = "";
        unregisterLocalReceiver(statusReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void bookedOrderDetailRequest() {
        // Each outcome below calls hideLoading, whether success, server error, parse failure or
        // network error.
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.bookedOrderDetail(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "",
                tripId, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    try {
                        // The Gson JsonObject is reparsed as an org.json JSONObject through its
                        // string form, because the parse helpers take that type.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (mJsonParseUtils.getStatus(jsonObject) == 1) {
                            orderModel = mJsonParseUtils.getBookedOrderDetail(jsonObject);
                            // The numeric status is turned into its display name through a mapping
                            // held in preferences.
                            String status = mPreferencesHelper.getBookedOrderStatusValue(orderModel.getStatus() + "");
                            String statusTime = "";
                            try {
                                // The status time is looked up under the status name with spaces
                                // replaced by hyphens, so a name "A B" is looked up as "A-B". Any
                                // failure leaves statusTime empty and the rest of the screen still
                                // updates.
                                statusTime = mStringUtils.convertTimeStringFormat(mJsonParseUtils
                                        .getBookedOrderStatusTime(jsonObject, status.replace(' ', '-')), "hh:mm a, dd MMM");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            updateInfo(status, statusTime);
                        } else {
                            // A status other than 1 shows the server's own message.
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A response that cannot be parsed is shown as raw text in the error
                        // dialog.
                        mUiUtils.showGeneralErrorDialog("", response.toString(), true);
                    }
                }, throwable -> {
                    // Every error from the request, not only a lost connection, shows the
                    // no-connection message.
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }

    private void updateInfo(String status, String statusTime) {
        String currency = orderModel.getCurrencyCode();
        driverStatusTv.setText(status);
        driverStatusTimeTv.setText(statusTime);

        pickUpAddress.setText(orderModel.getPickUpAddress());
        dropOffAddress.setText(orderModel.getDestAddress());
        timeTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickUpTime(), "hh:mm a"));
        dayTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickUpTime(), "dd"));
        monthYearTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickUpTime(), "MM-yyyy"));
        taxiTypeTv.setText(orderModel.getVehicleName());
        // Each list link appears only when there is more than one point. A single point is already
        // shown in the address fields above.
        additionalPickups.setVisibility(orderModel.getPickupPoints().size() > 1 ? View.VISIBLE : View.GONE);
        additionalDropOffs.setVisibility(orderModel.getDropOffPoints().size() > 1 ? View.VISIBLE : View.GONE);

        transporterNameTv.setText(orderModel.getTransporterName());
        transporterNumberTv.setText(orderModel.getTransporterNumber());
        // The call button appears only when there is a number to dial.
        callTransporterButton.setVisibility(orderModel.getTransporterNumber().isEmpty() ? View.GONE : View.VISIBLE);

        // No driver yet: the driver and vehicle cards stay hidden.
        int cards = orderModel.getDriverId() == 0 ? View.GONE : View.VISIBLE;
        driverDetailLabelTv.setVisibility(cards);
        driverDetailCv.setVisibility(cards);
        vehicleDetailLabelTv.setVisibility(cards);
        vehicleDetailCv.setVisibility(cards);
        // Driver and vehicle texts and images are filled even while their cards are hidden, so
        // they are ready once a driver is assigned.
        driverNameTv.setText(orderModel.getDriverName());
        driverPhoneTv.setText(orderModel.getDriverNumber());
        vehicleNameTv.setText(orderModel.getVehicleName());
        vehicleNumberTv.setText(orderModel.getTaxiNumber());
        showImage(ApiEndPoints.AEP_DRIVER_IMAGE, orderModel.getDriverImage(), driverImageView);
        showImage(ApiEndPoints.AEP_VEHICLE_IMAGE, orderModel.getVehicleImage(), vehicleImageView);

        // The customer confirms loading once the vehicle has arrived, unloading once it has reached.
        int state = orderModel.getStatus();
        // Both checks go through isStatus, which compares the order's code with the code stored
        // for that status name.
        confirmLoadedUnLoadedBtn.setVisibility(isStatus(state, "Arrived") || isStatus(state, "Reached")
                ? View.VISIBLE : View.GONE);

        // The amount already paid is worked out, not sent. With a trip amount of 5000 and a
        // payable amount of 2000, the paid figure is 3000. With a payable amount of 0, the paid
        // figure equals the trip amount and the outstanding row, divider and pay button are all
        // hidden.
        double paid = orderModel.getTripAmount() - orderModel.getPayableAmount();
        tripAmountTextView.setText(StringUtils.formatAmount(currency, orderModel.getTripAmount()));
        paidAmountTextView.setText(StringUtils.formatAmount(currency, paid));
        paidAmountLayout.setVisibility(paid > 0 ? View.VISIBLE : View.GONE);
        outstandingAmountTextView.setText(StringUtils.formatAmount(currency, orderModel.getPayableAmount()));
        int outstanding = orderModel.getPayableAmount() > 0 ? View.VISIBLE : View.GONE;
        outstandingAmountLayout.setVisibility(outstanding);
        paymentDivider.setVisibility(outstanding);
        payNowButton.setVisibility(outstanding);

        // The positive-distance check keeps the percentage below from dividing by zero.
        if (orderModel.getTotalDistance() > 0) {
            distanceTextView.setText(getString(R.string.text_distance_t_value,
                    orderModel.getDistanceTraveled(), orderModel.getTotalDistance()));
            // The cast truncates: 12.5 travelled out of 50 gives 25, and 1 out of 3 gives 33.
            distanceProgress.setProgress((int) (orderModel.getDistanceTraveled() * 100 / orderModel.getTotalDistance()));
            distanceLayout.setVisibility(View.VISIBLE);
        } else {
            distanceLayout.setVisibility(View.GONE);
        }
        driverLocationTextView.setText(orderModel.getDriverLocation());
        driverLocationLayout.setVisibility(orderModel.getDriverLocation().isEmpty() ? View.GONE : View.VISIBLE);
        // Does nothing until the map is ready, and onMapReady repeats the call then.
        updateMap();
    }

    private boolean isStatus(int status, String name) {
        // The preferences map a status name to its code as a String, so the int is turned into a
        // String to compare. If "Arrived" maps to "5", only status 5 matches.
        return mPreferencesHelper.getBookedOrderStatus(name).equals(String.valueOf(status));
    }

    /** The server sends the image's file name, in the folder given. */
    private void showImage(String folder, String fileName, ImageView imageView) {
        // An empty file name hides the view instead of loading the bare folder URL.
        if (fileName.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            Picasso.get().load(folder + fileName).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Hides the map toolbar that would otherwise appear when a marker is tapped.
        mMap.getUiSettings().setMapToolbarEnabled(false);
        updateMap();
    }

    /** The stops and, once it reports a position, the driver. */
    private void updateMap() {
        if (mMap == null || orderModel == null)
            return;
        // Clears the old markers so each refresh does not stack a new set on top of them.
        mMap.clear();
        // A new list is built so that addAll does not change the order's own pickup list.
        List<AdditionalPickupPoint> stops = new ArrayList<>(orderModel.getPickupPoints());
        stops.addAll(orderModel.getDropOffPoints());
        for (AdditionalPickupPoint stop : stops) {
            mMap.addMarker(new MarkerOptions().position(new LatLng(stop.getLatitude(), stop.getLongitude()))
                    .title(stop.getAddress()));
        }
        // A zero latitude or zero longitude counts as no reported position. The camera then
        // centres on the first stop at a wider zoom, or stays where it is when there are no stops.
        if (orderModel.getDriverLat() != 0 && orderModel.getDriverLng() != 0) {
            LatLng driver = new LatLng(orderModel.getDriverLat(), orderModel.getDriverLng());
            mMap.addMarker(new MarkerOptions().position(driver).title(orderModel.getDriverName()));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(driver, 14f));
        } else if (!stops.isEmpty()) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(stops.get(0).getLatitude(), stops.get(0).getLongitude()), 12f));
        }
    }

    @OnClick({R.id.call_transporter, R.id.call_driver})
    void onCall(View view) {
        if (orderModel == null)
            return;
        // The clicked view decides which number is dialled: the driver's for call_driver, the
        // transporter's otherwise.
        String number = view.getId() == R.id.call_driver ? orderModel.getDriverNumber() : orderModel.getTransporterNumber();
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @OnClick(R.id.bod_confirm_loaded_unload)
    void confirmLoadedUnLoadedBtnClick(View view) {
        if (orderModel == null)
            return;
        String customerId = mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "";
        Observable<JsonObject> request;
        // The endpoint follows the current status: loaded when "Arrived", unloaded when "Reached".
        // Any other status sends nothing, matching the button being hidden in those states.
        if (isStatus(orderModel.getStatus(), "Arrived"))
            request = mNetworkHelper.confirmGoodsLoaded(customerId, tripId);
        else if (isStatus(orderModel.getStatus(), "Reached"))
            request = mNetworkHelper.confirmGoodsUnloaded(customerId, tripId);
        else
            return;
        // The loading indicator is shown only once a request has actually been chosen.
        showLoading(getString(R.string.msg_loading));
        addToDisposable(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (mJsonParseUtils.getStatus(jsonObject) == 1) {
                        // On success the whole order is reloaded, so the status and button reflect
                        // the server's new state.
                        bookedOrderDetailRequest();
                    } else {
                        mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }

    @OnClick(R.id.actionAdditionalPickups)
    void onAdditionalPickups() {
        // The dialog gets a copy of the points, with 1 for pickups and 2 for drop-offs.
        if (orderModel != null)
            AdditionalPickupsDialog.newInstance(new ArrayList<>(orderModel.getPickupPoints()), 1)
                    .show(getSupportFragmentManager(), AdditionalPickupsDialog.TAG);
    }

    @OnClick(R.id.actionAdditionalDropOffs)
    void onAdditionalDropOffs() {
        if (orderModel != null)
            AdditionalPickupsDialog.newInstance(new ArrayList<>(orderModel.getDropOffPoints()), 2)
                    .show(getSupportFragmentManager(), AdditionalPickupsDialog.TAG);
    }

    /** The amount (within the order's advance range), then the country's method, then its screen. */
    @OnClick(R.id.pay_now_button)
    void onPayNow() {
        if (orderModel == null)
            return;
        // The amount dialog limits the entry to the order's minimum and maximum. Its callback
        // continues the chain in selectPaymentMethod.
        PaymentAmountDialog amountDialog = PaymentAmountDialog.getInstance(orderModel.getMinAmount(),
                orderModel.getMaxAmount(), orderModel.getCurrencyCode());
        amountDialog.setCallback(this::selectPaymentMethod);
        amountDialog.show(getSupportFragmentManager(), "payment_amount");
    }

    private void selectPaymentMethod(double amount) {
        List<PaymentMethod> methods = new ArrayList<>();
        // The methods come from the country whose ISO code matches the order's, ignoring case. A
        // later match replaces an earlier one, and with no match the dialog gets an empty list.
        for (Country country : mPreferencesHelper.getSplashDataResult().getCountries()) {
            if (country.getIsoCode().equalsIgnoreCase(orderModel.getIsoCode()) && country.getPaymentMethods() != null)
                methods = country.getPaymentMethods();
        }
        PaymentMethodSelectionDialog methodDialog = PaymentMethodSelectionDialog.getInstance(methods, amount);
        methodDialog.setCallback(this::pay);
        methodDialog.show(getSupportFragmentManager(), "payment_method");
    }

    private void pay(int method, double amount) {
        if (method == METHOD_EASY_PAISA || method == METHOD_JAZZ_CASH) {
            // The method code is the wallet screen's type: 2 shows EasyPaisa, 3 JazzCash.
            startActivityForResult(EasyPaisaAndJazzCashPaymentActivity.newIntent(this, method, tripId, amount, method),
                    REQUEST_PAYMENT);
        } else if (method == METHOD_CARD) {
            // The card screen also receives the order's currency code. Any other method code
            // starts no screen.
            startActivityForResult(CardPaymentActivity.newIntent(this, tripId, amount, orderModel.getCurrencyCode()),
                    REQUEST_PAYMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment reloads the order. A cancelled one leaves the screen as it is.
        if (requestCode == REQUEST_PAYMENT && resultCode == RESULT_OK)
            bookedOrderDetailRequest();
    }

    /** The full-screen map that follows the driver. */
    @OnClick(R.id.expand_button)
    void expandBtnClick(View view) {
        // Passes the driver position as last loaded, which may be 0,0 when none has been reported
        // yet.
        if (orderModel != null)
            startActivity(TrackingMapActivity.getIntent(this, tripId, addressId,
                    orderModel.getDriverLat(), orderModel.getDriverLng()));
    }
}
