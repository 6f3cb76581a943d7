package com.obreren.logistics.ui.activities;

import android.os.Bundle;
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

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * A booked order: status, transporter, driver, vehicle, map and payment. Extras "trip_id" and
 * "address_id" (Strings) and "is_from_notification" (boolean).
 */
public class BookedOrderDetailActivity extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booked_order_detail);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.call_transporter, R.id.call_driver})
    void onCall(View view) {
    }

    @OnClick(R.id.bod_confirm_loaded_unload)
    void confirmLoadedUnLoadedBtnClick(View view) {
    }

    @OnClick(R.id.actionAdditionalPickups)
    void onAdditionalPickups() {
    }

    @OnClick(R.id.actionAdditionalDropOffs)
    void onAdditionalDropOffs() {
    }

    @OnClick(R.id.pay_now_button)
    void onPayNow() {
    }

    @OnClick(R.id.expand_button)
    void expandBtnClick(View view) {
    }
}
