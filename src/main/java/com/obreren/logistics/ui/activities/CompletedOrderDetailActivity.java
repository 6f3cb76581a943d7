/*
 * Shows the details of one completed trip. onCreate reads the trip id and flags from the intent
 * and picks the address id by user type. It then starts the detail request and asks for the map
 * asynchronously. The response is parsed into orderModel on the main thread, and updateInfo fills
 * the screen, builds the location attachment list and the status log list, and may open the rating
 * dialog. refreshMap draws the markers and is called both from onMapReady and from a delayed post,
 * because either the map or the order can arrive first; it only acts once mMap and orderModel are
 * both set.
 */
package com.obreren.logistics.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.CompletedOrderModel;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.LocationDetail;
import com.obreren.logistics.data.db.models.StatusLogModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.dialogs.DriverRatingDialog;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.NetworkUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

public class CompletedOrderDetailActivity extends BaseActivity implements OnMapReadyCallback {
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    UiUtils mUiUtils;
    @Inject
    AnimationUtils animationUtils;
    @Inject
    StringUtils mStringUtils;

    @BindView(R.id.bod_map_layout)
    RelativeLayout customMapView;
    @BindView(R.id.bod_pu_address_tv)
    TextView pickUpAddress;
    @BindView(R.id.bod_do_address_tv)
    TextView dropOffAddress;
    @BindView(R.id.bod_proposed_amount_tv)
    TextView proposedAmount;
    @BindView(R.id.bod_status_tv)
    TextView statusLogTextView;
    @BindView(R.id.status_list)
    RecyclerView statusList;
    @BindView(R.id.status_cv)
    CardView statusCardView;
    @BindView(R.id.attachments_cv)
    CardView attachmentsCardView;
    @BindView(R.id.bod_time_tv)
    TextView timeTv;
    @BindView(R.id.bod_day_tv)
    TextView dayTv;
    @BindView(R.id.bod_month_year_tv)
    TextView monthYearTv;
    @BindView(R.id.bod_root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.bod_driver_detail_label_tv)
    TextView driverDetailLabelTv;
    @BindView(R.id.driver_detail_cv)
    CardView driverDetailCv;
    @BindView(R.id.bod_driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.bod_driver_image)
    CircleImageView driverImageView;
    @BindView(R.id.vehicle_detail_cv)
    CardView vehicleDetailCv;
    @BindView(R.id.bod_vehicle_detail_label_tv)
    TextView vehicleDetailLabelTv;
    @BindView(R.id.bod_vehicle_name_tv)
    TextView vehicleNameTv;
    @BindView(R.id.bod_vehicle_number_tv)
    TextView vehicleNumberTv;

    @BindView(R.id.bod_vehicle_image)
    CircleImageView vehicleImageView;
    @BindView(R.id.bod_transporter_name_tv)
    TextView transporterNameTv;

    @BindView(R.id.attachment_list)
    RecyclerView attachmentList;
    @BindView(R.id.bod_attachments_label_tv)
    TextView attachmentTextView;

    /**
     * Assigned inside getNoInternetView; once it is non-null, later calls add no further error
     * view.
     */
    RelativeLayout rootView = null;

    private GoogleMap mMap;
    View internetView = null;

    @BindView(R.id.rating_value)
    TextView ratingTextView;
    @BindView(R.id.rating_bar)
    RatingBar ratingBarWidget;
    @BindView(R.id.rate_driver_button)
    MaterialButton rateDriverButton;
    @BindView(R.id.rating_layout)
    LinearLayout ratingLayout;

    /**
     * When true, the rating dialog opens on its own if the order has no rating yet and is still in
     * the rating window.
     */
    boolean isFromNotification = false;
    String tripId = "";
    /**
     * Sent with the detail request; it becomes an empty string when user type 2 opens the screen
     * without the extra.
     */
    String addressId = "";
    CompletedOrderModel orderModel;
    String currencyUnit;
    /**
     * Holds the last raw response and is shown in the error dialog when parsing fails.
     */
    String jsonStr = "";
    List<Country> countriesList = new ArrayList<>();
    List<City> citiesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_order_detail);
        // Binding must follow setContentView because the views are looked up in the layout it
        // inflates.
        setUnbinder(ButterKnife.bind(this));
        // Injection has to happen before mPreferencesHelper is read below.
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_details);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tripId = getIntent().getStringExtra("trip_id");
        isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);

        // User type 2 takes the address id from the intent. Any other type uses the logged-in
        // customer's own address id, turned into a string.
        if (mPreferencesHelper.getLoggedInCustomer().getUserType() == 2) {
            addressId = getIntent().getStringExtra("address_id");
            if (addressId == null)
                addressId = "";
        } else {
            addressId = mPreferencesHelper.getLoggedInCustomer().getAddressId() + "";
        }
        // The request starts before the map is requested, so the response and the map callback can
        // finish in either order.
        completedOrdersDetailRequest();

        // mMap is only set by onMapReady, so on creation the fragment is asked for the map here.
        // Without the fragment no map arrives and refreshMap never draws.
        if (mMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mapMain);
            if (mapFragment != null)
                mapFragment.getMapAsync(this);
        }
        countriesList = mPreferencesHelper.getSplashDataResult().getCountries();
    }

    @OnClick(R.id.rate_driver_button)
    public void onRateDriver() {

        // orderModel must already be loaded. The button is shown only by updateInfo, and
        // updateInfo is the only other caller.
        DriverRatingDialog ratingDialog = DriverRatingDialog.getInstance(orderModel.getTripId(),
                orderModel.getDriverId(), orderModel.getDriverName(), orderModel.getDriverImage());
        // After a rating is sent, the button is replaced by the rating display, with one decimal
        // place, e.g. 4 becomes "4.0".
        ratingDialog.setOnCompletedListener(rating -> {
            rateDriverButton.setVisibility(View.GONE);
            ratingLayout.setVisibility(View.VISIBLE);
            ratingBarWidget.setRating(rating);
            ratingTextView.setText(String.format(Locale.US, "%.1f", rating));
        });
        ratingDialog.show(getSupportFragmentManager(), DriverRatingDialog.TAG);
    }

    public void completedOrdersDetailRequest() {
        showLoading(getString(R.string.msg_loading));
        // The customer id is turned into a string by concatenation. The work runs on the io
        // scheduler, and results come back on the main thread so the views can be touched.
        addToDisposable(mNetworkHelper.completedOrderDetail(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + ""
                + "", tripId, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // jsonStr is set only after the JSONObject constructor succeeds. If the
                        // body does not parse, the error dialog shows the previous value, which is
                        // "" on the first request.
                        jsonStr = response.toString();
                        // A status of 1 means the order was returned; any other status shows the
                        // server's message instead.
                        if (mJsonParseUtils.getStatus(jsonObject) == 1) {

                            orderModel = mJsonParseUtils.getCompletedOrderDetail(jsonObject);
                            updateInfo();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mUiUtils.showGeneralErrorDialog("", jsonStr, true);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    // Any failure of the request itself is shown as the no-internet view.
                    getNoInternetView("No Internet Connection", R.drawable.ic_no_internet);
                }));
    }

    private void updateInfo() {
        // A missing order shows a dialog whose OK button closes the screen, and the rest of the
        // screen is never filled.
        if (orderModel == null) {
            mUiUtils.getAlertDialogBuilder("", false)
                    .setMessage("Order details not found")
                    .setPositiveButton(R.string.label_ok, (dialogInterface, i) -> finish())
                    .create()
                    .show();
            return;
        }
        currencyUnit = orderModel.getCurrencyCode();
        // Rating is only offered within 7 days of completion
        boolean canRate = false;
        try {
            // The completion time is taken from the status-times JSON and normalized to the
            // pattern parsed just below.
            String completedTime = mJsonParseUtils.getStatusTime(orderModel.getStatusTimes(), "Completed");
            completedTime = mStringUtils.convertTimeStringFormat(completedTime, "yyyy-MM-dd HH:mm:ss");

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date completedDate = dateFormat.parse(completedTime);

            Calendar now = Calendar.getInstance();
            Calendar completedAt = Calendar.getInstance();
            completedAt.setTime(completedDate);

            long different = completedAt.getTimeInMillis() - now.getTimeInMillis();

            // toDays truncates toward zero before abs is taken. For example, a completion 7 days
            // and 23 hours ago gives -7, so abs is 7 and rating is allowed, while 8 full days ago
            // gives 8 and is refused. A completion time in the future counts the same way. Any
            // parse failure leaves canRate false.
            long daydifferent = Math.abs(TimeUnit.MILLISECONDS.toDays(different));
            if (daydifferent <= 7)
                canRate = true;
        } catch (Exception e) {
            e.printStackTrace();
            canRate = false;
        }

        // A driver id of 0 hides the driver card and its label.
        if (orderModel.getDriverId() == 0) {
            driverDetailCv.setVisibility(View.GONE);
            driverDetailLabelTv.setVisibility(View.GONE);
        } else {
            driverNameTv.setText(orderModel.getDriverName());
            // The driver image URL must not be null, since isEmpty is called on it.
            if (!orderModel.getDriverImage().isEmpty()) {
                Picasso.get()
                        .load(orderModel.getDriverImage())
                        .into(driverImageView);
                driverImageView.setVisibility(View.VISIBLE);
            } else {
                driverImageView.setVisibility(View.GONE);
            }
            // An existing rating is shown read-only, and the rate button is hidden.
            if (orderModel.getRating() != null) {
                rateDriverButton.setVisibility(View.GONE);
                ratingLayout.setVisibility(View.VISIBLE);
                ratingTextView.setText(String.format(Locale.US, "%.01f", orderModel.getRating().getDriverRating()));
                ratingBarWidget.setRating(orderModel.getRating().getDriverRating());
            } else {
                // When rating is not allowed, the button keeps whatever visibility the layout gave
                // it.
                if (canRate)
                    rateDriverButton.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.GONE);
            }
            driverDetailCv.setVisibility(View.VISIBLE);
            driverDetailLabelTv.setVisibility(View.VISIBLE);
        }

        // The vehicle image is set here and again inside the vehicle-number branch below.
        if (!orderModel.getVehicleImage().isEmpty()) {
            Picasso.get()
                    .load(orderModel.getVehicleImage())
                    .into(vehicleImageView);
            vehicleImageView.setVisibility(View.VISIBLE);
        } else {
            vehicleImageView.setVisibility(View.GONE);
        }
        // An empty vehicle number hides the vehicle card and its label, even when there is an
        // image.
        if (orderModel.getVehicleNumber().isEmpty()) {
            vehicleDetailCv.setVisibility(View.GONE);
            vehicleDetailLabelTv.setVisibility(View.GONE);
        } else {
            vehicleNameTv.setText(orderModel.getVehicleName());
            vehicleNumberTv.setText(orderModel.getVehicleNumber());
            if (!orderModel.getVehicleImage().isEmpty()) {
                Picasso.get()
                        .load(orderModel.getVehicleImage())
                        .into(vehicleImageView);
                vehicleImageView.setVisibility(View.VISIBLE);
            } else {
                vehicleImageView.setVisibility(View.GONE);
            }
            vehicleDetailCv.setVisibility(View.VISIBLE);
            vehicleDetailLabelTv.setVisibility(View.VISIBLE);
        }

        pickUpAddress.setText(orderModel.getPickupLocation());
        dropOffAddress.setText(orderModel.getDropoffLocation());
        String amountText = StringUtils.formatAmount(currencyUnit, orderModel.getTripAmount());
        proposedAmount.setText(amountText);

        transporterNameTv.setText(orderModel.getTransporterName());

        // The same pickup time is split into three texts: the clock time, the day of month, and
        // the month and year.
        timeTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickupTime(), "hh:mm a"));
        dayTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickupTime(), "dd"));
        monthYearTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickupTime(), "MM-yyyy"));

        // The model's own location objects are tagged in place, type 1 for pickups and type 2 for
        // drop-offs. Pickups come first in the merged list. The adapter uses the type to choose
        // the row label.
        List<LocationDetail> list = new ArrayList<>();
        for (LocationDetail detail : orderModel.getPickupLocations()) {
            detail.setType(1);
            list.add(detail);
        }
        for (LocationDetail detail : orderModel.getDropoffLocations()) {
            detail.setType(2);
            list.add(detail);
        }

        // With no pickup or drop-off locations, the whole attachments section is hidden.
        if (list.size() > 0) {
            AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(list);
            attachmentList.setAdapter(attachmentsAdapter);
            attachmentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            attachmentTextView.setVisibility(View.VISIBLE);
            attachmentsCardView.setVisibility(View.VISIBLE);
        } else {
            attachmentTextView.setVisibility(View.GONE);
            attachmentsCardView.setVisibility(View.GONE);
        }

        try {
            // The status-times string is parsed with Gson and re-serialized for org.json so its
            // keys can be iterated. Each key becomes the status text and its value the timestamp.
            JsonObject gsonObject = new JsonParser().parse(orderModel.getStatusTimes()).getAsJsonObject();
            JSONObject jsonObject = new JSONObject(gsonObject.toString());

            List<StatusLogModel> statusLogModels = new ArrayList<>();

            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                statusLogModels.add(new StatusLogModel(key, jsonObject.getString(key)));
            }
            if (statusLogModels.size() > 0) {
                StatusLogAdapter statusLogAdapter = new StatusLogAdapter(statusLogModels);
                statusList.setAdapter(statusLogAdapter);
                statusList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                statusLogTextView.setVisibility(View.VISIBLE);
                statusCardView.setVisibility(View.VISIBLE);
            } else {
                statusLogTextView.setVisibility(View.GONE);
                statusCardView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A malformed status-times string hides the status section instead of failing the
            // screen.
            e.printStackTrace();
            statusLogTextView.setVisibility(View.GONE);
            statusCardView.setVisibility(View.GONE);
        }

        // Markers are drawn a second after the details are shown, or when the map becomes ready.
        // refreshMap does nothing while mMap is still null.
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, which is the main thread here
        // because updateInfo runs from the main-thread subscriber.
        handler.postDelayed(this::refreshMap, 1000);

        // The content is revealed only after every field above has been filled.
        rootLayout.setVisibility(View.VISIBLE);
        // The dialog opens on its own only when all three hold: no rating yet, opened from a
        // notification, and within the rating window.
        if (orderModel.getRating() == null && isFromNotification && canRate) {
            onRateDriver();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Setting mMap before refreshMap lets the call draw at once if the order has already
        // loaded.
        mMap = googleMap;
        refreshMap();
    }

    /**
     * Needs both the map and the order; otherwise it returns without drawing, and a later caller
     * draws instead.
     */
    public void refreshMap() {
        if (mMap != null) {
            if (orderModel == null) {
                return;
            }

            // Anchor (0.5, 0) puts the top centre of the marker icon on the coordinate.
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(
                            orderModel.getPickupLatitude(),
                            orderModel.getPickupLongitude()))
                    .anchor(0.5f, 0)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker)));
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(
                            orderModel.getDropoffLatitude(),
                            orderModel.getDropoffLongitude()))
                    .anchor(0.5f, 0)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_dropoff_marker)));

            // The bounds cover both points, so the camera frames the pickup and the drop-off
            // together.
            LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .include(new LatLng(orderModel.getDropoffLatitude(), orderModel.getDropoffLongitude()))
                    .include(new LatLng(orderModel.getPickupLatitude(), orderModel.getPickupLongitude()))
                    .build();

            try {
                // If the move with 150-pixel padding throws, it is retried with no padding. An
                // exception from the retry is not caught.
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150));
            } catch (Exception e) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
            }

            // With every gesture off, the map acts as a fixed preview of the route ends.
            mMap.getUiSettings().setAllGesturesEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows one row per status key from the order's status-times JSON, in the order built by
     * updateInfo.
     */
    private class StatusLogAdapter extends RecyclerView.Adapter<StatusLogViewHolder> {
        private final List<StatusLogModel> list;

        public StatusLogAdapter(List<StatusLogModel> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public StatusLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            View view = getLayoutInflater().inflate(R.layout.row_status_log, parent, false);
            return new StatusLogViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StatusLogViewHolder holder, int position) {
            // Hyphens in the status key become spaces, e.g. "a-b" shows as "a b". The timestamp is
            // reformatted to date plus 12-hour time.
            holder.status.setText(list.get(position).getStatusText().replace("-", " "));
            String timestamp = mStringUtils.convertTimeStringFormat(list.get(position).getTimestamp(), "yyyy-MM-dd hh:mm a");
            holder.timestamp.setText(timestamp);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class StatusLogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.timestamp)
        TextView timestamp;

        public StatusLogViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills status and timestamp from the row view, through the generated
            // binding for this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows one row per pickup or drop-off location, with its signature and photo when they are
     * present.
     */
    private class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsViewHolder> {
        private final List<LocationDetail> list;

        public AttachmentsAdapter(List<LocationDetail> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public AttachmentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            View view = getLayoutInflater().inflate(R.layout.row_attachment, parent, false);
            return new AttachmentsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AttachmentsViewHolder holder, int position) {
            // Type 1 rows are labelled with the pickup text and any other type with the drop-off
            // text, each followed by the location's sort number, e.g. "<pickup text> 2".
            if (list.get(position).getType() == 1) {
                holder.labelTextView.setText(String.format(Locale.US, "%s %d",
                        getString(R.string.text_pick_up), list.get(position).getSort()));
            } else {
                holder.labelTextView.setText(String.format(Locale.US, "%s %d",
                        getString(R.string.text_drop_off), list.get(position).getSort()));
            }

            holder.locationTextView.setText(list.get(position).getLocation());

            // Signatures and photos skip Picasso's memory cache for both reading and writing, so
            // each bind loads the image again.
            if (!list.get(position).getSignature().isEmpty()) {
                Picasso.get()
                        .load(list.get(position).getSignature())
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(holder.signatureImageView);
                holder.signatureCardView.setVisibility(View.VISIBLE);
            } else {
                // A card is hidden when its URL is empty; the URL must not be null.
                holder.signatureCardView.setVisibility(View.GONE);
            }

            if (!list.get(position).getPicture().isEmpty()) {
                Picasso.get()
                        .load(list.get(position).getPicture())
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(holder.pictureImageView);
                holder.pictureCardView.setVisibility(View.VISIBLE);
            } else {
                holder.pictureCardView.setVisibility(View.GONE);
            }

            // The listeners capture the bound position and open the image full screen, with the
            // location text as the title.
            holder.signatureCardView.setOnClickListener(v -> zoomImage(list.get(position).getLocation(), list.get(position).getSignature()));
            holder.pictureCardView.setOnClickListener(v -> zoomImage(list.get(position).getLocation(), list.get(position).getPicture()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Passes the image URL and the title as the "path" and "title" extras of the zoom screen.
         */
        private void zoomImage(String title, String path) {
            Intent in = new Intent(CompletedOrderDetailActivity.this, ImageZoomActivity.class);
            in.putExtra("path", path);
            in.putExtra("title", title);
            startActivity(in);
        }
    }

    class AttachmentsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label)
        TextView labelTextView;
        @BindView(R.id.location)
        TextView locationTextView;

        @BindView(R.id.signature_layout)
        MaterialCardView signatureCardView;
        @BindView(R.id.signature)
        ImageView signatureImageView;

        @BindView(R.id.picture_layout)
        MaterialCardView pictureCardView;
        @BindView(R.id.picture)
        ImageView pictureImageView;

        AttachmentsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only the first call that finds the root view adds the error view; after that, rootView is
     * non-null and later calls do nothing. If the view is not found, rootView stays null and the
     * next call tries again.
     */
    public void getNoInternetView(String text, int resource) {
        if (rootView == null)
            internetView = NetworkUtils.addInternetErrorView(text, resource, rootView = findViewById(R.id.root_view), this);
    }
}
