/*
 * Form for adding a delivery address. The user picks a city (request 107), then a map location
 * within it (105), and optionally a phone country (106), then submits. onActivityResult branches
 * on the request code; choosing a new city clears the address text and coordinates, so a location
 * from the previous city cannot be submitted. addAddressClick validates the fields in order and
 * addAddress posts them. On status 1 the activity returns RESULT_OK with tag "addAddress" to its
 * caller. The countries offered to the city picker are only those with service.
 */
package com.obreren.logistics.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.interfaces.CityFilterListener;
import com.obreren.logistics.ui.adapters.CitiesListAdapter;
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

public class AddNewAddressActivity extends BaseActivity {


    CitiesListAdapter adapter = null;
    String checkTag = "";
    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    NetworkHelper mNetworkHelper;

    @Inject
    JsonParseUtils mJsonParseUtils;

    @Inject
    StringUtils mStringUtils;

    @Inject
    UiUtils mUiUtils;

    @BindView(R.id.add_address_btn)
    Button addressBtn;
    @BindView(R.id.ana_address_title_et)
    EditText addressTitleEt;
    @BindView(R.id.ana_phone_et)
    PhoneNumberEditText phoneNumberWidget;
    @BindView(R.id.ana_address_et)
    EditText addressEt;
    @BindView(R.id.ana_city_tv)
    TextView cityTv;
    @BindView(R.id.ana_address_details_et)
    EditText addressDetailEt;

    /**
     * Filled once in onCreate by loadCitiesList; a copy is passed to the city picker.
     */
    private List<Country> countriesList = new ArrayList<>();
    private String addressTitle;
    private String phone;
    private String address;
    private String cityName;
    private String addressDetail;

    /**
     * 0.0 means no map location has been picked yet; the touch listener uses this to choose where
     * the map opens.
     */
    Double latitude = 0.0;
    Double longitude = 0.0;
    /**
     * cityId stays 0 and city stays null until a city result arrives, which sets both together.
     */
    int cityId = 0;
    City city;

    /**
     * isoCode is the phone widget's starting country, and addressCountryCode is the chosen city's
     * country, passed to the map picker.
     */
    private String isoCode;
    private String addressCountryCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);

        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_add_new_address);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        checkTag = getIntent().getStringExtra("tag");
        isoCode = mPreferencesHelper.getLoggedInCustomer().getCountryIsoCode();
        // An empty customer ISO code falls back to the stored default, so the phone widget always
        // gets a country.
        if (isoCode.isEmpty()) {
            isoCode = mPreferencesHelper.getDefaultCountryIsoCode();
        }
        addressEt.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hideKeyboard();
                // The map is blocked until a city is chosen, because the fallback coordinates
                // below are read from city, which is null before that.
                if (cityId < 1) {
                    mUiUtils.showGeneralErrorDialog(R.string.msg_select_city_first);
                    return true;
                }
                Intent intent = new Intent(AddNewAddressActivity.this, MapAddressSelectionActivity.class);
                // A location already picked reopens the map there. Right after a city is chosen
                // the coordinates are reset to 0.0, so the map centres on that city's coordinates.
                if (latitude!=0.0){
                    intent.putExtra("lat", latitude);
                    intent.putExtra("lng", longitude);

                }
                else {
                    intent.putExtra("lat", city.getLatitude());
                    intent.putExtra("lng", city.getLongitude());
                }

                intent.putExtra("tag", "address");
                intent.putExtra("city", city);
                intent.putExtra("iso_code", addressCountryCode);
                // 105: location picked on the map
                startActivityForResult(intent, 105);
            }
            return true;
        });

        // The list is filled before the city click listener is set, so the picker always receives
        // the filtered countries.
        loadCitiesList();
        // Passes the current cityId, which is 0 when none is chosen, with a fresh copy of
        // countriesList.
        cityTv.setOnClickListener(view -> {
            // 107: city selection
            startActivityForResult(CitySelectionActivity.newIntent(this, new ArrayList<>(countriesList), cityId, CitySelectionActivity.CityType.OTHER), 107);
        });

        phoneNumberWidget.setCountryISOCode(isoCode);
        phoneNumberWidget.setCountryClickListener(view -> {
            // 106: country code selection
            startActivityForResult(SearchCountriesActivity.newIntent(this), 106);
        });

    }


    @OnClick(R.id.add_address_btn)
    void addAddressClick(View view) {
        addressTitle = addressTitleEt.getText().toString().trim();
        phone = phoneNumberWidget.getPhoneNumber();
        address = addressEt.getText().toString().trim();
        addressDetail = addressDetailEt.getText().toString().trim();

        // Stops at the first failure. The city needs both an id and a name, and the phone must be
        // present and pass the widget's own check.
        if (mStringUtils.isEmpty(addressTitle)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_address_title), true);
        } else if (mStringUtils.isEmpty(address)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_address), true);
        } else if (cityId == 0 || mStringUtils.isEmpty(cityName)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_city), true);
        } else if (mStringUtils.isEmpty(addressDetail)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_address_detail), true);
        } else if (mStringUtils.isEmpty(phone)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_phone), true);
        } else if (!phoneNumberWidget.validateNumber()) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_phone), true);
        } else {
            phone = StringUtils.formatPhoneNumber(phone);
            addAddress();
        }
    }

    private void addAddress() {
        showLoading(getString(R.string.msg_loading));
        // city cannot be null here, because validation requires a non-zero cityId and cityId is
        // only set together with city. Coordinates are sent as strings, for example "0.0".
        addToDisposable(mNetworkHelper.addNewAddress(addressTitle, address, addressDetail, String.valueOf(latitude), String.valueOf(longitude), phone, "0",
                "" + mPreferencesHelper.getLoggedInCustomer().getCustomerId(), cityId,cityName,city.getCountryIsoCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        hideLoading();
                        JSONObject responseJson = new JSONObject(response.toString());
                        // Status 1 hands a result back to the caller and closes the screen; any
                        // other status shows the server's message.
                        if (mJsonParseUtils.getStatus(responseJson) == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("tag", "addAddress");
                            setResult(RESULT_OK, intent);
                            AddNewAddressActivity.this.finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(responseJson), true);
                        }
                    } catch (Exception e) {
                        // hideLoading has already run at the top of the try block, so a parse
                        // error only prints the trace.
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            // Plays the left-to-right transition when leaving through the home button.
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);

        }
        return super.onOptionsItemSelected(item);
    }


    CityFilterListener listener = size -> {
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {


            // These codes match the ones used in onCreate; a null data Intent, as with a cancelled
            // picker, is ignored.
            if (requestCode == 107) {
                City selectedCity = data.getParcelableExtra("city");
                String iSOCode = data.getStringExtra("iso_code");
                // A new city clears the address and resets the coordinates to 0.0, so the map
                // reopens at the new city and the old location is not submitted.
                if (selectedCity != null) {
                    addressCountryCode = iSOCode;
                    city = selectedCity;
                    cityId = city.getCityId();
                    cityName = city.getName();
                    cityTv.setText(cityName);
                    addressEt.setText("");
                    latitude = 0.0;
                    longitude = 0.0;
                }
            } else if (requestCode == 106) {
                String countryCode = data.getStringExtra("code");

                phoneNumberWidget.setCountryISOCode(countryCode);
            } else if (requestCode == 105) {
                String address = data.getStringExtra("address");

                addressEt.setText(address);
                latitude = data.getDoubleExtra("lat", 0.0);
                longitude = data.getDoubleExtra("lng", 0.0);
            }
        }
    }


    public void loadCitiesList() {
        // Appends to countriesList only the countries whose hasService() is true, taken from the
        // stored splash data.
        for (Country country : mPreferencesHelper.getSplashDataResult().getCountries()) {
            if (country.hasService()) {
                countriesList.add(country);
            }
        }
    }
}
