/*
 * Shows the users linked to one address in a vertical list, and lets the user change a user's
 * status or add a new user. setUp injects dependencies, binds the views, attaches an adapter over
 * the shared list and sends the first address-detail request. onResume sends that request again
 * only when the add-user flow has left the static AppConstants.USER_ADDRESS_ID flag positive.
 * Network calls run on the io scheduler and deliver their results on the main thread, where they
 * change the list and notify the adapter; each subscription is registered through addToDisposable.
 */
package com.obreren.logistics.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.User;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.interfaces.UserActiveOrInActiveListener;
import com.obreren.logistics.ui.activities.PhoneNumberActivity;
import com.obreren.logistics.ui.adapters.UsersAdapter;
import com.obreren.logistics.ui.widget.EmptyView;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class UserFragment extends BaseFragment {
    @BindView(R.id.fu_user_rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.fab)
    FloatingActionButton addUserBtn;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    StringUtils     mStringUtils;
    @Inject
    UiUtils         mUiUtils;
    @Inject
    AnimationUtils  animationUtils;
    Context          context;
    View             mView;
    UsersAdapter     adapter;
    RelativeLayout   rootView   = null;
    View             internetView = null;
    /**
     * Address whose users are shown; it stays -1 unless the fragment arguments carry an int under
     * "a_id".
     */
    int              addressId = -1;
    /**
     * The UsersAdapter holds this same list, so the list must be changed in place (clear, addAll,
     * add) and never reassigned, and each change needs a notify call afterwards.
     */
    List<User> list = new ArrayList<>();
    public static UserFragment newInstance(String location, String temp) {
        UserFragment fragment = new UserFragment();
        Bundle       args     = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional: with no Bundle, or with no "a_id" key, addressId keeps -1.
        if (getArguments() != null) {
            this.addressId = getArguments().getInt("a_id", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    /**
     * Adapter callback for a row's status change; position is an index into list.
     */
    UserActiveOrInActiveListener listener = (position, status) -> userActiveOrInActiveRequest(position, status);

    @Override
    protected void setUp(View view) {
        // Injection must run before any injected helper is used, and binding must run before
        // recyclerView is touched below.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this, view));
        this.context = getContext();
        this.mView = view;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance that the network callbacks later clear and fill.
        adapter = new UsersAdapter(context, list, animationUtils, listener);
        this.recyclerView.setAdapter(adapter);
        this.addressDetailRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // addUserBtnClick sets this flag before leaving. A positive value on return triggers one
        // reload, and the reset to -1 stops further reloads on later resumes; for example address
        // 12 sets the flag to 12, the resume reloads, and the flag becomes -1.
        if (AppConstants.USER_ADDRESS_ID > 0) {
            addressDetailRequest();
            AppConstants.USER_ADDRESS_ID = -1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The customer id, "0" and addressId are each sent as decimal strings built by concatenation,
     * so an addressId of -1 is sent as "-1".
     */
    public void addressDetailRequest() {
        /* Loading the users of this address */
        addToDisposable(mNetworkHelper.addressDetail(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "", "0", addressId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // The list is cleared and the adapter notified before the status check, so
                        // a non-success reply leaves the list empty rather than showing old rows.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        if (mJsonParseUtils.getStatus(jsonObject) == 1) {
                            list.addAll(mJsonParseUtils.getAddressUser(jsonObject));
                            // A successful reply with zero users shows the empty view with the
                            // no-user text and icon.
                            if (list.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                getNoInternetView(getString(R.string.text_no_user), R.drawable.ic_no_user);
                            }
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }
                    } catch (Exception e) {
                        // Failures in parsing or handling are only logged; the user sees no
                        // message.
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace));
    }

    public void userActiveOrInActiveRequest(int position, int status) {
        // The loading indicator is hidden again in both the success handler and the error handler
        // below.
        showLoading(getString(R.string.msg_loading));
        // list.get(position) runs now, while the request is built, so position must be in range
        // for list at the time of the call.
        addToDisposable(mNetworkHelper.updateUserAddressStatus(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "", this.addressId + "", list.get(position).getId() + "", status + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (mJsonParseUtils.getStatus(jsonObject) == 1) {
                            // The row's status changes locally only after the server replies with
                            // status 1, so the row matches what the server accepted.
                            list.get(position).setStatus(status);
                            adapter.notifyDataSetChanged();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    error.printStackTrace();
                    hideLoading();
                }));
    }

    @OnClick(R.id.fab)
    void addUserBtnClick() {
        Intent intent = PhoneNumberActivity.getNewIntent(context, 4);
        // Sets the flag that onResume checks, so coming back from the activity reloads this
        // address's users.
        AppConstants.USER_ADDRESS_ID = this.addressId;
        startActivity(intent);
        if (getActivity() != null)
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Fills emptyView with the given title and image and shows it; addressDetailRequest uses it
     * for the no-user case.
     */
    public void getNoInternetView(String title, int drawable) {
        emptyView.setTitle(title);
        emptyView.setImageDrawable(drawable);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results tagged "userAdded" are handled; a null data intent is ignored.
        if (data != null && "userAdded".equals(data.getStringExtra("tag"))) {
            // Int extras that are missing default to 0.
            User model = new User(data.getStringExtra("name"), data.getStringExtra("number"), data.getStringExtra("email"),
                    data.getIntExtra("user_id", 0), data.getIntExtra("status", 0));
            // The new user goes to the top of the list, so it shows first without a reload from
            // the server.
            list.add(0, model);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
            if (rootView != null)
                rootView.removeView(internetView);
        }
    }
}
