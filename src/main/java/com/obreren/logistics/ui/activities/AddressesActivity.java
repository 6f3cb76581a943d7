/*
 * Shows the logged-in customer's saved addresses as a paged list and opens the add and edit
 * screens. onCreate injects dependencies, binds views, attaches the adapter and loads the first
 * page through getAddressesList, and the adapter's load-more callback asks for further pages. The
 * fields offset and loadMoreFlag are shared between the request code and the callbacks: they track
 * where the next page starts and whether another page may be requested. Results from the add and
 * edit screens arrive in onActivityResult, which either fetches again from the current offset or
 * updates one row in place.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.AddressModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.adapters.AddressesAdapter;
import com.obreren.logistics.ui.widget.EmptyView;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class AddressesActivity extends BaseActivity {

    @BindView(R.id.addresses_rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.addresses_layout_addNew)
    LinearLayout addAddressLayout;
    @BindView(R.id.loading_progress)
    LinearLayout loadingProgress;
    /**
     * Footer view handed over by the adapter through loadMoreListener, which is the only place it
     * is assigned; the empty-page branch hides it.
     */
    View loadingView;
    /**
     * Rows given to the adapter; pages are appended here and edited rows are changed in place by
     * their position.
     */
    List<AddressModel> list = new ArrayList<>();
    /**
     * Count of rows already loaded, sent as the start of the next page request; it is set from
     * list.size() after each non-empty page and is never reset.
     */
    int offset = 0;
    /**
     * Load-more gate: set true after a page with rows arrives or a later-page request fails, and
     * cleared as soon as a load-more request is sent, so repeated adapter callbacks start only one
     * request until its response comes back.
     */
    boolean loadMoreFlag = false;
    AddressesAdapter addressesAdapter;

    @Inject
    StringUtils mStringUtils;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    UiUtils mUiUtils;

    Context context;

    public static Intent newIntent(Context context) {
        return new Intent(context, AddressesActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addresses_addresses);
        // Must come after BaseActivity.onCreate, which builds the component, and before
        // getAddressesList, which uses the injected helpers.
        getActivityComponent().inject(this);
        // The returned binder is kept so BaseActivity.onDestroy can unbind the views.
        setUnbinder(ButterKnife.bind(this));
        context = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_addresses);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        addressesAdapter = new AddressesAdapter(context, list, editListener, loadMoreListener);
        recyclerView.setAdapter(addressesAdapter);

        // First page, requested with offset 0.
        getAddressesList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The Up arrow acts like Back and plays the same slide-out animation as onBackPressed.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private void getAddressesList() {
        // Requests the page starting at offset on an IO thread and handles the result on the main
        // thread; the subscription goes into BaseActivity's composite, so it is disposed in
        // onDestroy.
        addToDisposable(mNetworkHelper.getAddresses(
                "" + mPreferencesHelper.getLoggedInCustomer().getCustomerId(),
                "0",
                "" + offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        loadingProgress.setVisibility(View.GONE);
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (mJsonParseUtils.getStatus(jsonObject) == 1) {
                            List<AddressModel> addressModelList = mJsonParseUtils.getAddressesResponse(jsonObject);
                            if (addressModelList.size() > 0) {
                                this.list.addAll(addressModelList);
                                // Example: offset 0 and the server returns 10 rows, so list size
                                // and offset become 10 and the next request sends "10"; five more
                                // rows make it 15.
                                offset = this.list.size();
                                addressesAdapter.notifyDataSetChanged();
                                loadMoreFlag = true;
                            } else if (offset == 0) {
                                getNoInternetView(
                                        getString(R.string.text_no_address),
                                        R.drawable.ic_no_address
                                );
                            }
                            else {
                                loadingView.setVisibility(View.GONE);
                            }
                        } else {
                            // Any status other than 1 shows the server's message in a dialog, and
                            // the list stays unchanged.
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }
                    } catch (Exception e) {
                        // Parse failures are only logged; the list is unchanged and loadMoreFlag
                        // keeps its old value.
                        e.printStackTrace();
                    }

                }, error -> {
                    error.printStackTrace();
                    loadingProgress.setVisibility(View.GONE);
                    // A failed first page shows the no-internet empty view; a failed later page
                    // reopens the gate, so the next load-more callback retries the same offset.
                    if (offset == 0) {
                        getNoInternetView(
                                getString(R.string.text_no_internet_connection),
                                R.drawable.ic_no_internet
                        );
                    } else {
                        loadMoreFlag = true;
                    }
                }));
    }

    @OnClick(R.id.addresses_layout_addNew)
    void addAddressClick(View view) {
        Intent i = new Intent(context, AddNewAddressActivity.class);
        i.putExtra("tag", "addAddress");
        // Add and edit both use request code 101; onActivityResult tells them apart by the "tag"
        // extra, not by the code.
        startActivityForResult(i, 101);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data intent are ignored.
        if (data != null) {
            String tag = data.getStringExtra("tag");
            if (tag.equals("addAddress")) {
                emptyView.setVisibility(View.GONE);
                // Fetches from the current offset and appends whatever is returned; if nothing was
                // shown yet, offset is 0 and the first page loads.
                getAddressesList();
            } else if (tag.equals("editAddress")) {
                // The position is the one sent to the edit screen as "a_position"; -1 means the
                // extra is absent and no row is changed.
                int position = data.getIntExtra("a_position", -1);
                if (position != -1) {
                    list.get(position).setStatus(data.getIntExtra("a_status", -1));
                    list.get(position).setAddressTitle(data.getStringExtra("a_title"));
                    list.get(position).setAddress(data.getStringExtra("a_address"));
                    list.get(position).setAddressDetail(data.getStringExtra("a_detail"));
                    list.get(position).setPhone(data.getStringExtra("a_number"));
                    list.get(position).setLatitude(data.getDoubleExtra("lat", 0.00));
                    list.get(position).setLongitude(data.getDoubleExtra("lng", 0.00));
                    list.get(position).setCityId(data.getStringExtra("city_id"));
                    list.get(position).setCityName(data.getStringExtra("city_name"));
                    addressesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sends the row's fields and its position to the edit screen; the position comes back in the
     * result so the edited values can be written into the same row. The city id, kept as a string,
     * is parsed to an int for its extra.
     */
    AddressesAdapter.EditListener editListener = position -> {
        Intent i = new Intent(context, EditAddressActivity.class);
        i.putExtra("tag", "editAddress");
        i.putExtra("a_title", list.get(position).getAddressTitle());
        i.putExtra("a_address", list.get(position).getAddress());
        i.putExtra("a_detail", list.get(position).getAddressDetail());
        i.putExtra("a_number", list.get(position).getPhone());
        i.putExtra("a_status", list.get(position).getStatus());
        i.putExtra("a_id", list.get(position).getAddressId());
        i.putExtra("a_position", position);
        i.putExtra("a_city_id", Integer.parseInt(list.get(position).getCityId()));
        i.putExtra("a_city_name", list.get(position).getCityName());
        i.putExtra("lat", list.get(position).getLatitude());
        i.putExtra("lng", list.get(position).getLongitude());
        startActivityForResult(i, 101);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    };

    AddressesAdapter.LoadMoreListener loadMoreListener = loadingView -> {
        // The response is delivered through the main-thread scheduler after this lambda returns,
        // so clearing the flag after the call still takes effect before the result arrives.
        if (loadMoreFlag) {
            this.loadingView = loadingView;
            getAddressesList();
            loadMoreFlag = false;
        }
    };

    /**
     * Used for both the no-address and the no-internet cases; it only sets the title and image and
     * makes the empty view visible.
     */
    public void getNoInternetView(String title, int drawable_id) {
        emptyView.setTitle(title);
        emptyView.setImageDrawable(drawable_id);
        emptyView.setVisibility(View.VISIBLE);
    }
}
