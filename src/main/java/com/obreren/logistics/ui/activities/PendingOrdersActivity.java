/*
 * Shows the logged-in customer's pending orders in a list and opens the details screen for a
 * chosen order. onCreate binds views, builds an adapter over the list field and calls
 * pendingOrdersRequest. That request refills the list on success and shows an empty view when
 * there is no data or the request fails. While the screen is resumed, a local broadcast of a new
 * transporter bid clears the list and reloads it. A cancel result from the details screen removes
 * that order by position, and each change to the list is followed by notifyDataSetChanged.
 */
package com.obreren.logistics.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.OrderModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.adapters.PendingOrdersAdapter;
import com.obreren.logistics.ui.widget.EmptyView;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.NetworkUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class PendingOrdersActivity extends BaseActivity {

  @Inject AnimationUtils animationUtils;
  @Inject StringUtils mStringUtils;
  @Inject JsonParseUtils mJsonParseUtils;
  @Inject NetworkHelper mNetworkHelper;
  @Inject PreferencesHelper mPreferencesHelper;
  @Inject UiUtils mUiUtils;
  @BindView(R.id.pof_order_rv_list) RecyclerView recyclerView;
  @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.empty_view) EmptyView emptyView;
  PendingOrdersAdapter adapter;
  Context context;
  RelativeLayout rootView = null;
  View internetView = null;
  /**
   * Cleared and refilled in place and never reassigned, so it stays the object that was passed to
   * the adapter in onCreate.
   */
  List<OrderModel> list = new ArrayList<>();
  /**
   * True until the first bid broadcast arrives; after that, reloads run without the loading
   * dialog.
   */
  boolean loadingFlag = true;
  private BroadcastReceiver broadcast;
  /**
   * Trip id from the launching intent. It opens the matching order when several orders load, and
   * is then cleared.
   */
  private String tripId = null;

  public static boolean IS_FIRST_TIME = true;

  /**
   * Building the intent also sets the static IS_FIRST_TIME flag to false.
   */
  public static Intent newIntent(Context context) {
    IS_FIRST_TIME = false;
    return new Intent(context, PendingOrdersActivity.class);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_pending_orders);
    // Injection and binding must follow setContentView, because the binder searches the inflated
    // layout and later steps use both the helpers and the views.
    getActivityComponent().inject(this);
    setUnbinder(ButterKnife.bind(this));
    context = this;
    tripId = getIntent().getStringExtra("trip_id");
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.title_pending_orders);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(manager);
    adapter = new PendingOrdersAdapter(context, list, mStringUtils, listener);
    recyclerView.setAdapter(adapter);

    // Pull-to-refresh stays disabled until a request returns at least one order.
    refreshLayout.setEnabled(false);
    refreshLayout.setColorSchemeResources(R.color.colorPrimary);
    refreshLayout.setOnRefreshListener(() -> pendingOrdersRequest());
    pendingOrdersRequest();

    // The receiver is registered in onResume and unregistered in onPause, and it also checks
    // IN_PENDING_ORDER_FRAGMENT, which those same methods set, so it reloads only while this
    // screen is in front.
    broadcast = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("pending_order_bid_by_transporter")) {
          if (AppConstants.IN_PENDING_ORDER_FRAGMENT) {
            loadingFlag = false;
            list.clear();
            adapter.notifyDataSetChanged();
            pendingOrdersRequest();
          }
        }
      }
    };
    emptyView.setAction(R.string.label_refresh, v -> pendingOrdersRequest());
  }

  /**
   * Opening an order clears its bid count locally, then starts the details screen with the trip id
   * as a string and the list position. onActivityResult uses that position to remove a cancelled
   * order, and it matches the result by its tag extra, not by request code 108.
   */
  PendingOrdersAdapter.DetailsListener listener = position -> {
    if (list.get(position).getBidsCount() > 0) {
      list.get(position).setBidsCount(0);
      adapter.notifyDataSetChanged();
    }
    Intent intent = new Intent(context, PendingOrderDetailsActivity.class);
    intent.putExtra("trip_id", "" + list.get(position).getTripId());
    intent.putExtra("position", position);
    startActivityForResult(intent, 108);
    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
  };

  @Override public void onResume() {
    super.onResume();
    AppConstants.IN_PENDING_ORDER_FRAGMENT = true;
    registerLocalReceiver(broadcast, new IntentFilter("pending_order_bid_by_transporter"));
  }

  @Override public void onPause() {
    super.onPause();
    AppConstants.IN_PENDING_ORDER_FRAGMENT = false;
    unregisterLocalReceiver(broadcast);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
      return true;
    } else return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
  }

  public void pendingOrdersRequest() {
    // Skips the blocking dialog during a swipe refresh, where the spinner already shows progress,
    // and after the first bid broadcast.
    if (loadingFlag && !refreshLayout.isRefreshing()) showLoading(getString(R.string.msg_loading));
    // The customer id is sent as a string. The call runs on the io scheduler and its result is
    // handled on the main thread, where the views are changed, and the subscription is handed to
    // addToDisposable.
    addToDisposable(mNetworkHelper.pendingOrders(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          try {
            hideLoading();
            refreshLayout.setRefreshing(false);
            JSONObject mainJson = new JSONObject(response.toString());
            // Status 1 means success. Any other status shows the response message in an error
            // dialog and leaves the list unchanged.
            if (mJsonParseUtils.getStatus(mainJson) == 1) {
              list.clear();
              list.addAll(mJsonParseUtils.getPendingOrders(mainJson));
              if (list.size() > 0) {
                refreshLayout.setEnabled(true);
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                // This runs on every successful load, reloads included. A single order opens its
                // details at once and leaves tripId untouched. With several orders, the trip id
                // opens its match and is then cleared: for two orders and tripId "42", where the
                // second order has trip id 42, position 1 opens.
                if (list.size() == 1)
                  listener.onClickDetails(0);
                else if (tripId != null) {
                  openOrderDetailsForTripId(tripId, list);
                  tripId = null;
                }

              } else {
                list.clear();
                adapter.notifyDataSetChanged();
                emptyView.setTitle(getString(R.string.text_no_order));
                emptyView.setImageDrawable(R.drawable.ic_no_orders);
                emptyView.setVisibility(View.VISIBLE);
              }
            } else {
              mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(mainJson), true);
            }
          } catch (Exception e) {
            // The loading dialog and spinner are already hidden, so a parse failure just shows
            // whatever the list holds at that point.
            e.printStackTrace();
            adapter.notifyDataSetChanged();
          }
        }, throwable -> {
          // On a request error the list is left as it was and the no-internet empty view is shown.
          throwable.printStackTrace();
          hideLoading();
          refreshLayout.setRefreshing(false);
          emptyView.setTitle(R.string.text_no_internet_connection);
          emptyView.setImageDrawable(R.drawable.ic_no_internet);
          emptyView.setVisibility(View.VISIBLE);
        }));
  }

  /**
   * Compares each order's trip id as a string. The first match opens, and when nothing matches
   * nothing happens.
   */
  private void openOrderDetailsForTripId(String tripId, List<OrderModel> list) {
    for (int i = 0; i < list.size(); i++) {
      if (String.valueOf(list.get(i).getTripId()).equals(tripId)) {
        listener.onClickDetails(i);
        return;
      }
    }
  }

  /*internet issue view*/
  public void getNoInternetView(String message, int imageResId) {
    // The error view is created only on the first call; later calls change neither the message nor
    // the image.
    if (rootView == null) {
      rootView = findViewById(R.id.root_view);
      internetView = NetworkUtils.addInternetErrorView(message, imageResId, rootView, context);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Handled whatever the request code is. For example, with three orders and position 1, the
    // second order is removed, two remain, and the empty view stays hidden. A position of -1
    // removes nothing. Results without the tag go to the superclass.
    if (data != null && "cancelOrder".equals(data.getStringExtra("tag"))) {
      int pos = data.getIntExtra("position", -1);
      if (list.size() > 0 && pos != -1) {
        list.remove(pos);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
          emptyView.setTitle(R.string.text_no_order);
          emptyView.setImageDrawable(R.drawable.ic_no_orders);
          emptyView.setVisibility(View.VISIBLE);
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
