/*
 * Lists the logged-in customer's booked orders and reloads them on demand. The request carries the
 * customer id and address id read from preferences. On success it refills one shared list in place
 * and notifies the adapter built on that list. An empty result or a failed request shows the empty
 * view instead, whose refresh action repeats the request. Pull-to-refresh stays off until a load
 * returns at least one order, and leaving the screen by the up arrow or back plays the same
 * reverse slide animation.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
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
import com.obreren.logistics.ui.adapters.BookedOrdersAdapter;
import com.obreren.logistics.ui.widget.EmptyView;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class BookedOrdersActivity extends BaseActivity {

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

    @BindView(R.id.bof_order_rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    View mView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    Context context;
    BookedOrdersAdapter adapter;
    RelativeLayout rootView = null;
    View internetView = null;
    /**
     * This same instance is handed to the adapter; loads clear and refill it rather than replace
     * it, so the adapter keeps seeing the current data.
     */
    List<OrderModel> list = new ArrayList<>();
    public static Intent newIntent(Context activity) {
        return new Intent(activity, BookedOrdersActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booked_orders);

        // Injection runs before the request below, which uses the injected network, preference,
        // JSON and UI helpers.
        getActivityComponent().inject(this);
        // Binding must follow setContentView, since the views are looked up in the window that the
        // content view fills.
        setUnbinder(ButterKnife.bind(this));
        context = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_booked_orders);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BookedOrdersAdapter(context, list, mStringUtils);
        recyclerView.setAdapter(adapter);
        // Off until the first load that returns orders enables it.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A swipe reuses the same request; because the spinner is already showing, no loading
        // dialog is added.
        refreshLayout.setOnRefreshListener(this::bookedOrdersRequest);
        // The result arrives later on the main thread, so the empty view's action set on the next
        // line is in place before any result is shown.
        bookedOrdersRequest();
        emptyView.setAction(R.string.label_refresh, view-> bookedOrdersRequest());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen with the same animation as the back button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    public void bookedOrdersRequest(){
        // Shows the loading dialog only when no swipe spinner is running, so the user never sees
        // two progress indicators at once.
        if(!refreshLayout.isRefreshing()) showLoading(getString(R.string.msg_loading));
        // The ids are turned into strings by concatenating them with an empty string. The work
        // runs on the io scheduler and the results are delivered on the main thread, so the
        // callbacks can touch views directly.
        addToDisposable(mNetworkHelper.bookedOrders(""+mPreferencesHelper.getLoggedInCustomer().getCustomerId(),
                ""+mPreferencesHelper.getLoggedInCustomer().getAddressId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        // Both indicators are cleared before parsing, so a parse exception caught
                        // below does not leave them visible.
                        refreshLayout.setRefreshing(false);
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(o.toString());
                        // Status 1 counts as success; any other status shows the server's response
                        // message in an error dialog and leaves the current list unchanged.
                        if(mJsonParseUtils.getStatus(jsonObject) == 1){
                            list.clear();
                            list.addAll(mJsonParseUtils.getBookedOrders(jsonObject));
                            // With, say, 3 orders the refresh gesture is enabled and the empty
                            // view hidden; with 0 the adapter is notified of the cleared list and
                            // the no-orders view appears. Once enabled, refresh is not disabled
                            // again by a later empty result.
                            if(list.size()>0){
                                refreshLayout.setEnabled(true);
                                adapter.notifyDataSetChanged();
                                emptyView.setVisibility(View.GONE);
                            } else {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                emptyView.setTitle(getString(R.string.text_no_order));
                                emptyView.setImageDrawable(R.drawable.ic_no_orders);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    refreshLayout.setRefreshing(false);
                    emptyView.setTitle(R.string.text_no_internet_connection);
                    emptyView.setImageDrawable(R.drawable.ic_no_internet);
                    emptyView.setVisibility(View.VISIBLE);
                }));
    }

}
