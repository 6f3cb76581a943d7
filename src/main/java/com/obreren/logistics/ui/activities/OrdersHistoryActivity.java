/*
 * Shows the logged-in customer's order history as a paged list and opens a completed-order detail
 * screen when a row is tapped. onCreate injects dependencies, binds views, loads countries from
 * cached splash data, builds the adapter and requests the first page at offset 0. Later pages are
 * requested when the adapter's load-more callback fires while loadMoreFlag is true. Each non-empty
 * page is appended to list, and offset becomes the list size, so the next request continues after
 * the rows already shown. The response handlers run on the main thread through observeOn and share
 * offset, loadMoreFlag and loadingView with the callback.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.HistoryModel;
import com.obreren.logistics.data.db.models.HistoryResponseModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.adapters.OrdersHistoryAdapter;
import com.obreren.logistics.ui.widget.EmptyView;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.NetworkUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class OrdersHistoryActivity extends BaseActivity {

    @BindView(R.id.ohf_order_rv_list)
    RecyclerView recyclerView;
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

    /**
     * Response rows are appended to list and then announced to the adapter with
     * notifyDataSetChanged.
     */
    OrdersHistoryAdapter adapter;

    Context context;
    RelativeLayout rootView = null;
    View internetView = null;
    /**
     * Holds every page loaded so far; its size becomes the next request's offset.
     */
    List<HistoryModel> list = new ArrayList<>();
    List<Country> countries = new ArrayList<>();

    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /**
     * Footer view passed in by the load-more callback; it is null until the first load-more and is
     * hidden when a later page is empty or fails.
     */
    View loadingView;
    /**
     * The number of orders already loaded; 0 marks the first page, which alone shows the
     * full-screen loading indicator and the empty view.
     */
    int offset = 0;
    /**
     * Stops overlapping page requests: it is false until a page arrives and cleared when a
     * load-more starts. An empty later page leaves it false, which ends paging.
     */
    boolean loadMoreFlag = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrdersHistoryActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_history);
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        context = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_orders_history);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        countries.addAll(mPreferencesHelper.getSplashDataResult().getCountries());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // listener is a field initialised at construction, so it is already set here even though
        // it is declared at the bottom.
        adapter = new OrdersHistoryAdapter(context, list, countries, animationUtils, mStringUtils, listener);
        recyclerView.setAdapter(adapter);

        // Ids are sent as strings by prefixing ""; for example, trip id 42 becomes "42".
        adapter.setItemClickListener((view, model) -> {
            Intent intent = new Intent(context, CompletedOrderDetailActivity.class);
            intent.putExtra("trip_id", "" + model.getTripId());
            intent.putExtra("address_id", "" + model.getPickAddressId());
            context.startActivity(intent);
        });

        ordersHistoryRequest();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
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

    public void ordersHistoryRequest() {

        if (offset == 0) {
            showLoading(getString(R.string.msg_loading));
        }

        // offset is read here when the request is built, so the handlers below still see the same
        // value until a successful page changes it.
        Disposable disposable = mNetworkHelper.ordersHistory("" + mPreferencesHelper.getLoggedInCustomer().getCustomerId(),
                "" + offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {

                    try {
                        if (offset == 0)
                            hideLoading();
                        // The response is read into org.json to check the status, then parsed
                        // again with Gson to map it onto HistoryResponseModel.
                        JSONObject respJson = new JSONObject(object.toString());

                        // Status 1 means success; any other status shows the server's response
                        // text in an error dialog.
                        if (mJsonParseUtils.getStatus(respJson) == 1) {
                            JsonElement element = JsonParser.parseString(respJson.toString());
                            JsonObject jsonObject = element.getAsJsonObject();

                            HistoryResponseModel responseModel = new GsonBuilder().create().fromJson(jsonObject, HistoryResponseModel.class);

                            if (responseModel.getOrders().size() > 0) {
                                list.addAll(responseModel.getOrders());

                                // For example, a first page of 10 rows makes offset 10, and a
                                // second page of 10 makes it 20.
                                offset = list.size();

                                adapter.notifyDataSetChanged();

                                loadMoreFlag = true;

                            } else if (offset == 0) {
                                // An empty first page shows the no-orders empty view instead of a
                                // list.
                                adapter.notifyDataSetChanged();
                                emptyView.setTitle(getString(R.string.text_no_order));
                                emptyView.setImageDrawable(R.drawable.ic_no_orders);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                               // An empty later page hides the footer and leaves loadMoreFlag
                               // false, so no further requests are made.
                               loadingView.setVisibility(View.GONE);
                            }

                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(respJson), true);
                        }
                    } catch(Exception e) {
                        // A parse failure is logged, that response is dropped and the user is told.
                        e.printStackTrace();
                        // loadingView is only set by load-more, so it can be null here;
                        // re-enabling the flag lets the user retry that page.
                        if (offset != 0 && loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                            loadMoreFlag = true;
                        }
                        mUiUtils.showGeneralErrorDialog("", "Unable to load orders", true);
                    }
                }, throwable -> {

                    // On a request error, loading is hidden whatever the offset, a later page's
                    // footer and flag are restored, and the no-internet view is added.
                    throwable.printStackTrace();
                    hideLoading();
                    if (offset != 0 && loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                        loadMoreFlag = true;
                    }

                    getNoInternetView("No Internet Connection", R.drawable.ic_no_internet);

                });

        addToDisposable(disposable);
    }

    public void getNoInternetView(String message, int resId) {

        // The error view is added only on the first failure; rootView is non-null afterwards, so
        // later failures add nothing.
        if (rootView == null) {

            rootView = findViewById(R.id.root_view);
            internetView = NetworkUtils.addInternetErrorView(message, resId, rootView, context);

        }
    }


    OrdersHistoryAdapter.LoadMoreListener listener = new OrdersHistoryAdapter.LoadMoreListener() {
        @Override
        public void onLoadMore(View view) {

            // Callbacks are ignored while a request is in flight or after paging has ended.
            if (loadMoreFlag) {
                // Stored before the request so the handlers can hide this footer when the page is
                // empty or fails.
                loadingView = view;
                ordersHistoryRequest();

                // Cleared after the call is made; the results arrive in a later main-thread pass
                // through observeOn, so they cannot set the flag again before this line.
                loadMoreFlag = false;

            }
        }
    };

}
