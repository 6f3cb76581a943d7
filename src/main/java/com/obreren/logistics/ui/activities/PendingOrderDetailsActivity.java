package com.obreren.logistics.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.widget.EmptyView;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import javax.inject.Inject;

/**
 * A pending order (extra "trip_id", a String) with the transporters' live bids. Opened for a result
 * from the pending list, which also sends the row's "position".
 */
public class PendingOrderDetailsActivity extends BaseActivity {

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

    @BindView(R.id.oda_pu_address_tv)
    TextView pickUpAddress;
    @BindView(R.id.oda_do_address_tv)
    TextView dropOffAddress;
    @BindView(R.id.oda_time_tv)
    TextView timeTv;
    @BindView(R.id.oda_month_year_tv)
    TextView monthYearTv;
    @BindView(R.id.oda_day_tv)
    TextView dayTv;
    @BindView(R.id.oda_taxi_type_tv)
    TextView taxiTypeTv;
    @BindView(R.id.oda_do_goods_info_tv)
    TextView goodsInfoTv;
    @BindView(R.id.oda_confirm_btn)
    TextView confirmOrderBtn;
    @BindView(R.id.spacer)
    View actionSpacer;
    @BindView(R.id.oda_cancel_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.oda_proposed_layout)
    LinearLayout proposedAmountLayout;
    @BindView(R.id.oda_proposed_amount_tv)
    TextView proposedAmountTv;
    @BindView(R.id.oda_estimated_layout)
    LinearLayout estimatedAmountLayout;
    @BindView(R.id.oda_estimated_amount_tv)
    TextView estimatedAmountTv;
    @BindView(R.id.oda_estimated_notes_tv)
    TextView estimatedNotesTv;
    @BindView(R.id.oda_pu_booking_id_tv)
    TextView bookingIdTv;
    @BindView(R.id.oda_biding_rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.oda_top_layout)
    LinearLayout topLayout;
    @BindView(R.id.root_view)
    RelativeLayout bidsLayout;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.progress_layout)
    LinearLayoutCompat progressLayout;
    @BindView(R.id.progress_message)
    TextView progressMessage;
    @BindView(R.id.progress_view)
    RelativeLayout progressView;
    @BindView(R.id.progress)
    CircularProgressIndicator progress;
    @BindView(R.id.countdown_timer)
    TextView countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order_details);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.oda_confirm_btn)
    void confirmBtnClick() {
    }

    @OnClick(R.id.oda_cancel_btn)
    void cancelBtnClick() {
    }
}
