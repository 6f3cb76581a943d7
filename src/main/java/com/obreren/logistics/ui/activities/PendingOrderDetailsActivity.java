/*
 * Shows one pending order fetched from the server with the bids made on it. The customer can
 * accept or reject a bid, confirm the order once a bid is accepted, or cancel it.
 * orderDetailRequest is the single load path: it replaces the bid list, stores the accepted bid,
 * repaints through showOrder and then marks unseen open bids read. Accepting a bid and an incoming
 * bid broadcast both rerun it without the full-screen progress. Reject and cancel go through
 * activities started for results, and the static AppConstants flags and the local receiver live
 * only between onResume and onPause.
 */
package com.obreren.logistics.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.BidModel;
import com.obreren.logistics.data.db.models.OrderModel;
import com.obreren.logistics.data.db.models.WeightType;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.interfaces.BidAcceptRejectListener;
import com.obreren.logistics.ui.adapters.BidingsAdapter;
import com.obreren.logistics.ui.widget.EmptyView;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * A pending order (extra "trip_id", a String) with the transporters' live bids. Opened for a result
 * from the pending list, which also sends the row's "position"; a cancelled order goes back to it
 * with tag "cancelOrder" and that position. While it is in front, new bids for its trip reach it
 * through the messaging service's local broadcast.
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

    /**
     * This activity itself, used for intents, the layout manager and the adapter's callers.
     */
    private Context context;
    /**
     * Taken from the "trip_id" extra and used in every request and to filter bid broadcasts.
     */
    private String tripId;
    /**
     * Row of the opening list, -1 when not sent, and only echoed back when the order is cancelled.
     */
    private int position;
    /**
     * Null until the first successful load. showOrder and goodsInfo read it, so they run only
     * after it is set.
     */
    private OrderModel orderModel;
    /**
     * Null means no bid is accepted. It decides whether the confirm button shows and whether rows
     * can be answered.
     */
    private BidModel acceptedBid;
    /**
     * Cleared and refilled in place on each load rather than replaced, and the adapter is notified
     * afterwards.
     */
    private final List<BidModel> list = new ArrayList<>();
    /** Bids already marked read on the server from this screen. */
    private final Set<Integer> readBids = new HashSet<>();
    private BidingsAdapter adapter;
    /**
     * Created in onCreate and registered only while the screen is resumed.
     */
    private BroadcastReceiver broadcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order_details);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        context = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_order_details);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tripId = getIntent().getStringExtra("trip_id");
        position = getIntent().getIntExtra("position", -1);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new BidingsAdapter(list, mStringUtils, listener);
        recyclerView.setAdapter(adapter);
        // Hidden until showOrder finds an accepted bid. The countdown is hidden and not touched
        // again anywhere in this class.
        confirmOrderBtn.setVisibility(View.GONE);
        countdownTimer.setVisibility(View.GONE);

        // A bid the service hands over for this trip reloads the order with its bids.
        broadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checks the action and the trip id, so a bid broadcast for another order is
                // dropped.
                if ("pending_order_bid_by_transporter".equals(intent.getAction())
                        && tripId.equals(intent.getStringExtra("trip_id"))) {
                    orderDetailRequest(false);
                }
            }
        };
        // The first load covers the screen with the progress view.
        orderDetailRequest(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The messaging service hands new bids to this screen only while these say it shows this trip.
        AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY = true;
        AppConstants.CURRENT_PENDING_ORDER_TRIP_ID = tripId;
        // Bids that arrive while paused are not delivered here, and resuming does not reload.
        registerLocalReceiver(broadcast, new IntentFilter("pending_order_bid_by_transporter"));
    }

    @Override
    public void onPause() {
        super.onPause();
        AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY = false;
        // An empty id matches no trip, so the service stops routing bids to this screen.
        AppConstants.CURRENT_PENDING_ORDER_TRIP_ID = "";
        unregisterLocalReceiver(broadcast);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String customerId() {
        // Appending "" turns the customer id into the String the requests take.
        return mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "";
    }

    /** Loads the order, its bids and its accepted bid; the first load covers the screen with its progress view. */
    private void orderDetailRequest(boolean showProgress) {
        // Every reply hides the progress view, whether or not it was shown.
        if (showProgress) progressView.setVisibility(View.VISIBLE);
        addToDisposable(mNetworkHelper.pendingOrderDetail(customerId(), tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressView.setVisibility(View.GONE);
                    try {
                        JSONObject mainJson = new JSONObject(response.toString());
                        // Any status other than 1 shows the server's message and leaves the
                        // previous order and bids on screen. Parse errors are only logged.
                        if (mJsonParseUtils.getStatus(mainJson) == 1) {
                            orderModel = mJsonParseUtils.getPendingOrderDetail(mainJson);
                            list.clear();
                            // Bids and the accepted bid are built with the order's currency code.
                            list.addAll(mJsonParseUtils.getBidingList(mainJson, orderModel.getCurrencyCode()));
                            acceptedBid = mJsonParseUtils.getAcceptedBids(mainJson, orderModel.getCurrencyCode());
                            showOrder();
                            markBidsRead();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(mainJson), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    progressView.setVisibility(View.GONE);
                    // A failed request shows the no-internet empty view instead of the order.
                    emptyView.setTitle(R.string.text_no_internet_connection);
                    emptyView.setImageDrawable(R.drawable.ic_no_internet);
                    emptyView.setVisibility(View.VISIBLE);
                }));
    }

    private void showOrder() {
        String currency = orderModel.getCurrencyCode();
        bookingIdTv.setText(String.valueOf(orderModel.getTripId()));
        pickUpAddress.setText(orderModel.getPickUpAddress());
        dropOffAddress.setText(orderModel.getDestAddress());
        // The same pickup time string is formatted three times: "hh:mm a" for the time, "dd" for
        // the day and "MM-yyyy" for month and year.
        timeTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickUpTime(), "hh:mm a"));
        dayTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickUpTime(), "dd"));
        monthYearTv.setText(mStringUtils.convertTimeStringFormat(orderModel.getPickUpTime(), "MM-yyyy"));
        taxiTypeTv.setText(orderModel.getVehicleName());
        goodsInfoTv.setText(goodsInfo());

        // The proposed amount is shown only when it is above zero.
        if (orderModel.getProposedAmount() > 0) {
            proposedAmountTv.setText(StringUtils.formatAmount(currency, orderModel.getProposedAmount()));
            proposedAmountLayout.setVisibility(View.VISIBLE);
        } else {
            proposedAmountLayout.setVisibility(View.GONE);
        }
        if (!mStringUtils.isEmpty(orderModel.getEstimates())) {
            // Shown as the currency code, a space and the raw estimate text, for example "USD
            // 1200".
            estimatedAmountTv.setText(currency + " " + orderModel.getEstimates());
            estimatedNotesTv.setText(orderModel.getEstimatedNotes());
            estimatedAmountLayout.setVisibility(View.VISIBLE);
        } else {
            estimatedAmountLayout.setVisibility(View.GONE);
        }

        // Once a bid is accepted the order waits for confirmation, and the other bids can't be answered.
        confirmOrderBtn.setVisibility(acceptedBid != null ? View.VISIBLE : View.GONE);
        // The adapter is told first and then redrawn, so every row picks up the new answerable
        // state.
        adapter.setAnswerable(acceptedBid == null);
        adapter.notifyDataSetChanged();
        // With no bids, the empty view shows the bidding text in place of the list.
        if (list.isEmpty()) {
            emptyView.setTitle(R.string.text_biding);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /** The goods type, then the weight in the config's weight type. */
    private String goodsInfo() {
        // Uses the name of the last configured weight type whose id matches, in the customer's
        // language, and stays empty when none matches. For example, "Furniture", weight 1500 and
        // type "kg" give "Furniture, 1,500 kg", and with no match trim drops the trailing space to
        // give "Furniture, 1,500".
        String weightType = "";
        for (WeightType type : mPreferencesHelper.getSplashDataResult().getWeightTypeList()) {
            if (type.getId() == orderModel.getGoodsWeightType()) {
                weightType = type.getName(mPreferencesHelper.getLoggedInCustomer().getLang());
            }
        }
        return (orderModel.getGoodsType() + ", "
                + NumberFormat.getNumberInstance(Locale.ENGLISH).format(orderModel.getGoodsWeight()) + " " + weightType).trim();
    }

    /** The open bids now shown count as seen. */
    private void markBidsRead() {
        for (BidModel bid : list) {
            // Set.add returns false for an id already seen, so a reload never sends the same bid
            // again. An id stays in the set even if its request fails, so that bid is not retried.
            if (bid.getStatus() == 0 && readBids.add(bid.getTid())) {
                // The reply is ignored, and errors are only logged.
                addToDisposable(mNetworkHelper.updateBidReadStatus(customerId(), bid.getTid() + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                        }, Throwable::printStackTrace));
            }
        }
    }

    /** Accept (1) answers the bid here; reject (2) goes through RejectOrderActivity with a reason and an offer. */
    final BidAcceptRejectListener listener = (position, status) -> {
        // position here is the adapter's row, not the field. A status of 2 opens
        // RejectOrderActivity with request code 109 and that row, so the result can update the
        // same row.
        BidModel bid = list.get(position);
        if (status == 2) {
            startActivityForResult(RejectOrderActivity.newIntent(context, position, 2, tripId, bid.getTid() + ""), 109);
            return;
        }
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.acceptOrRejectBid(customerId(), bid.getTid() + "", "1", tripId, 0, "", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    try {
                        JSONObject mainJson = new JSONObject(response.toString());
                        if (mJsonParseUtils.getStatus(mainJson) == 1) {
                            mUiUtils.showGeneralSuccessDialog("", mJsonParseUtils.getResponse(mainJson), true);
                            // Reloading after an accept brings back the accepted bid, which shows
                            // the confirm button and locks the other rows.
                            orderDetailRequest(false);
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(mainJson), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog(R.string.text_no_internet_connection);
                }));
    };

    @OnClick(R.id.oda_confirm_btn)
    void confirmBtnClick() {
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.confirmOrder(customerId(), tripId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    try {
                        JSONObject mainJson = new JSONObject(response.toString());
                        if (mJsonParseUtils.getStatus(mainJson) == 1) {
                            // Pressing the success dialog's button finishes the screen. A refusal
                            // keeps it open with the server's message.
                            mUiUtils.showGeneralSuccessDialogWithListener("", mJsonParseUtils.getResponse(mainJson), false,
                                    (dialog, which) -> finish());
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(mainJson), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog(R.string.text_no_internet_connection);
                }));
    }

    @OnClick(R.id.oda_cancel_btn)
    void cancelBtnClick() {
        // Request code 110 marks the cancel flow in onActivityResult.
        startActivityForResult(CancelOrderActivity.newIntent(context, tripId), 110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 109 && data != null) {
            // The rejected bid takes the answer's type as its status.
            int index = data.getIntExtra("index", -1);
            // The list may have been reloaded while the reject screen was open, so an index
            // outside it is skipped. The status defaults to 2 when "type" is missing, and the
            // message is shown either way.
            if (index >= 0 && index < list.size()) {
                list.get(index).setStatus(data.getIntExtra("type", 2));
                adapter.notifyItemChanged(index);
            }
            mUiUtils.showGeneralSuccessDialog("", data.getStringExtra("message"), true);
        } else if (requestCode == 110) {
            // Returns the "cancelOrder" tag and the original row to the opener and closes; the
            // returned data is not read.
            Intent intent = new Intent();
            intent.putExtra("tag", "cancelOrder");
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
