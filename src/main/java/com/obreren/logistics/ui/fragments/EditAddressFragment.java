/*
 * Edits a saved address and sends the edited values back to the host activity. onCreate reads the
 * current values from "a_"-prefixed argument keys. setUp injects dependencies, binds the views,
 * fills the fields, and wires the status switch and three pickers started for a result: the map
 * with code 105, country dialing code with 106 and city with 107. onActivityResult applies each
 * pick. The save button validates the form, and editAddress sends it; on success it sets an OK
 * result carrying the new values and finishes the activity. A City object must be resolved, either
 * by loadCitiesList's id match or by the city picker, before the map picker or saving works.
 */
package com.obreren.logistics.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.activities.CitySelectionActivity;
import com.obreren.logistics.ui.activities.MapAddressSelectionActivity;
import com.obreren.logistics.ui.activities.SearchCountriesActivity;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class EditAddressFragment extends BaseFragment {

    /**
     * addressStatus 1 means active; any other value, including the -1 default, is shown as
     * inactive.
     */
    int addressPositon, addressId, addressStatus;
    private String addressTitle, address, addressDetail, phone;
    @BindView(R.id.ana_address_title_et)
    EditText addressTitleEt;
    @BindView(R.id.ana_address_et)
    EditText addressEt;
    @BindView(R.id.ana_address_details_et)
    EditText addressDetailEt;
    @BindView(R.id.ef_edit_address_btn)
    Button editAddressBtn;
    @BindView(R.id.ana_status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.ana_status_switch)
    Switch statusSwitch;
    @BindView(R.id.ana_address_status_tv)
    TextView addressStatusTv;
    @BindView(R.id.ana_phone_et)
    PhoneNumberEditText phoneNumberWidget;
    @BindView(R.id.ana_city_tv)
    TextView cityTv;
    City city;
    /**
     * 0.0 for both means no point has been picked; changing the city resets them to this.
     */
    Double latitude = 0.0, longitude = 0.0;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    StringUtils mStringUtils;
    @Inject
    UiUtils mUiUtils;
    Context context;
    /**
     * Holds only countries with service, appended by loadCitiesList and copied into the city
     * picker's intent.
     */
    private List<Country> countriesList = new ArrayList<>();
    int cityId = 0;
    String cityName = "";

    /**
     * Sets an empty bundle, so onCreate falls back to defaults: -1 for id, position and status, 0
     * for city id and coordinates, and null for the strings.
     */
    public static EditAddressFragment newInstance(String email, String notificationType) {
        EditAddressFragment fragment = new EditAddressFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            addressTitle = getArguments().getString("a_title");
            address = getArguments().getString("a_address");
            addressDetail = getArguments().getString("a_detail");
            phone = getArguments().getString("a_number");
            // -1 when the key is absent; editAddress sends it as the string "-1".
            addressId = getArguments().getInt("a_id", -1);
            addressPositon = getArguments().getInt("a_position", -1);
            addressStatus = getArguments().getInt("a_status", -1);
            cityId = getArguments().getInt("a_city_id");
            // May be null when absent; with cityId 0, loadCitiesList puts this value straight into
            // cityTv.
            cityName = getArguments().getString("a_city_name");
            latitude = getArguments().getDouble("lat");
            longitude = getArguments().getDouble("lng");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_address, container, false);
    }

    @Override
    protected void setUp(View view) {
        // Requires a BaseActivity host, since getActivityComponent returns null otherwise and this
        // call would throw.
        getActivityComponent().inject(this);
        // Hands the unbinder to BaseFragment so onDestroy releases the bound views.
        setUnbinder(ButterKnife.bind(this, view));
        context = getContext();

        addressTitleEt.setText(addressTitle);
        addressEt.setText(address);
        addressDetailEt.setText(addressDetail);
        phoneNumberWidget.setPhoneNumber(phone);

        // For example, status 1 shows a checked switch and the Active label; 0 or -1 shows an
        // unchecked switch and Inactive.
        if (addressStatus == 1) {
            statusSwitch.setChecked(true);
            addressStatusTv.setText(getString(R.string.text_active));
        } else {
            statusSwitch.setChecked(false);
            addressStatusTv.setText(getString(R.string.text_inactive));
        }
        // Toggling writes 1 or 0 back to addressStatus, which editAddress sends and returns in the
        // result.
        statusSwitch.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                addressStatusTv.setText(getString(R.string.text_active));
                addressStatus = 1;
            } else {
                addressStatusTv.setText(getString(R.string.text_inactive));
                addressStatus = 0;
            }
        });

        addressTitleEt.setOnClickListener(v -> {
            addressTitleEt.setCursorVisible(true);
        });

        // Consumes every touch, so the text field's own touch handling never runs; its text comes
        // only from the map picker's result.
        addressEt.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The map picker needs the City and its country ISO code, so nothing opens until a
                // city is resolved.
                if (city == null) {
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_city), true);
                    return true;
                }
                Intent intent = new Intent(context, MapAddressSelectionActivity.class);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                intent.putExtra("city", city);
                intent.putExtra("iso_code", city.getCountryIsoCode());
                intent.putExtra("tag", "address");
                startActivityForResult(intent, 105);
                hideKeyboard();
            }
            return true;
        });

        cityTv.setOnClickListener(v -> {
            ArrayList<Country> countries = new ArrayList<>(countriesList);
            Intent intent = CitySelectionActivity.newIntent(context, countries, cityId, CitySelectionActivity.CityType.OTHER);
            startActivityForResult(intent, 107);
        });
        phoneNumberWidget.setCountryClickListener(v -> {
            Intent intent = SearchCountriesActivity.newIntent(context);
            startActivityForResult(intent, 106);
        });

        loadCitiesList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked, not resultCode; any returned intent with data is
        // applied.
        if (data != null) {
            if (requestCode == 107) {
                City selectedCity = data.getParcelableExtra("city");
                if (selectedCity != null) {
                    // Picking a city clears the address and coordinates, so an address picked for
                    // the previous city is never sent with the new one.
                    city = selectedCity;
                    cityId = selectedCity.getCityId();
                    cityName = city.getName();
                    cityTv.setText(cityName);
                    addressEt.setText("");
                    latitude = 0.0;
                    longitude = 0.0;
                }
            } else if (requestCode == 106) {
                phoneNumberWidget.setCountryDialingCode(data.getStringExtra("code"));
            } else if (requestCode == 105) {
                addressEt.setText(data.getStringExtra("address"));
                // A missing extra gives 0, the same value as no point picked.
                latitude = data.getDoubleExtra("lat", 0);
                longitude = data.getDoubleExtra("lng", 0);
            }
        }
    }

    @OnClick(R.id.ef_edit_address_btn)
    void editAddressBtnClick() {
        addressTitle = addressTitleEt.getText().toString().trim();
        phone = phoneNumberWidget.getPhoneNumber();
        address = addressEt.getText().toString().trim();
        addressDetail = addressDetailEt.getText().toString().trim();
        // cityName is taken from the visible text rather than from the City object.
        cityName = cityTv.getText().toString().trim();

        // The checks run in order and only the first failure is reported; for example, an empty
        // title and an empty phone show just the title message.
        if (mStringUtils.isEmpty(addressTitle)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_address_title), true);
        } else if (mStringUtils.isEmpty(address)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_address), true);
        } else if (cityId == 0 || city == null || mStringUtils.isEmpty(cityName)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_city), true);
        } else if (mStringUtils.isEmpty(addressDetail)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_address_detail), true);
        } else if (mStringUtils.isEmpty(phone)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_phone), true);
        } else if (!phoneNumberWidget.validateNumber()) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_phone), true);
        } else {
            // The formatted number is both sent to the server and returned in the result intent.
            phone = StringUtils.formatPhoneNumber(phone);
            editAddress();
        }
    }

    public void editAddress() {
        showLoading(getString(R.string.msg_loading));
        // Coordinates go as strings through String.valueOf, so 0.0 becomes "0.0"; the customer id,
        // address id and status are concatenated into strings, and the fourth-from-first string is
        // the fixed "0".
        addToDisposable(mNetworkHelper.editAddress(addressTitle, address, addressDetail, String.valueOf(latitude), String.valueOf(longitude), phone, "0", "" + mPreferencesHelper.getLoggedInCustomer().getCustomerId(), "" + addressId, "" + addressStatus, cityId, cityName , city.getCountryIsoCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        // The loading dialog is hidden first, so it closes whether parsing
                        // succeeds, the server rejects the edit, or parsing throws.
                        hideLoading();
                        JSONObject data = new JSONObject(response.toString());
                        // Status 1 returns the values and finishes the host; any other status
                        // shows the server's response text.
                        if (mJsonParseUtils.getStatus(data) == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("tag", "editAddress");
                            intent.putExtra("a_title", addressTitle);
                            intent.putExtra("a_address", address);
                            intent.putExtra("a_number", phone);
                            intent.putExtra("a_detail", addressDetail);
                            intent.putExtra("a_position", addressPositon);
                            intent.putExtra("a_status", addressStatus);
                            intent.putExtra("lat", latitude);
                            intent.putExtra("lng", longitude);
                            // city_id goes back as a String, unlike a_city_id, which onCreate
                            // reads as an int.
                            intent.putExtra("city_id", "" + cityId);
                            intent.putExtra("city_name", cityName);

                            getBaseActivity().setResult(Activity.RESULT_OK, intent);
                            getBaseActivity().finish();
                        } else {
                            mUiUtils
                                    .showGeneralErrorDialog("", mJsonParseUtils.getResponse(data), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Network errors are printed and the loading dialog closed, with no message
                    // shown.
                    throwable.printStackTrace();
                    hideLoading();
                }));

    }

    public void loadCitiesList() {
        // Only countries whose hasService is true are kept; the city picker and the id lookup
        // below see only these.
        for (Country country : mPreferencesHelper.getSplashDataResult().getCountries()) {
            if (country.hasService()) {
                countriesList.add(country);
            }
        }

        // With no city id there is no lookup, so city stays null and both the map picker and
        // saving require picking a city first.
        if (cityId == 0) {
            cityTv.setText(cityName);
        } else {
            for (Country c : countriesList) {
                for (City city : c.getCities()) {
                    // The break leaves only the inner loop, so the remaining countries are still
                    // scanned, and a later match with the same id would replace this one.
                    if (city.getCityId() == cityId) {
                        // The loop variable shadows the field, hence the explicit this.
                        this.city = city;
                        cityTv.setText(city.getName());
                        break;
                    }
                }
            }
        }
    }

}
