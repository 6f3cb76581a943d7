/*
 * Collects a customer's company details, checks them and posts them to the server. onCreate binds
 * the views, then injects dependencies, then sets up the screen. The address field cannot be typed
 * into. Tapping it opens MapAddressSelectionActivity with the current coordinates, and
 * onActivityResult writes back the chosen address, latitude and longitude. When the returned tag
 * is "countryCode", it sets the phone widget's country instead. addInfoClick copies the field text
 * into the String fields and validates it. addInfo sends those fields and, on status 1, copies
 * them onto the logged-in Customer saved in preferences before closing.
 */
package com.obreren.logistics.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

public class AddCompanyDetailsActivity extends BaseActivity {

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

    @BindView(R.id.acd_ntn_cnic_et)
    EditText ntnEt;
    @BindView(R.id.acd_company_et)
    EditText companyNameEt;
    @BindView(R.id.acd_company_address_et)
    EditText companyAddressEt;
    @BindView(R.id.acd_company_desc_et)
    EditText companyDescEt;
    @BindView(R.id.acd_cnic_et)
    EditText cNicEt;
@BindView(R.id.acd_phone_et)
PhoneNumberWidget phoneNumberWidget;

    private String ntn;
    private String companyName;
    private String companyAddress;
    private String companyDesc;
    private String cNic;
    private String companyPhone;
    /**
     * Both stay 0 until a map result arrives, and 0 is what gets sent if none ever does.
     */
    double latitude = 0;
    double longitude = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_companydetails);
        // Binding and injection both run before the listener below, which uses companyAddressEt
        // and mPreferencesHelper.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);// for back button on action bar
        phoneNumberWidget.setExampleLandLineNumber();
        // Without focus the keyboard cannot edit the field, so its text comes only from the map
        // result.
        companyAddressEt.setFocusable(false);
        companyAddressEt.setOnTouchListener((v, event) -> {
            // Acting only on ACTION_UP opens the picker once per tap instead of for every touch
            // event, and returning true consumes all touches.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hideKeyboard();

                Intent intent = new Intent(AddCompanyDetailsActivity.this, MapAddressSelectionActivity.class);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                intent.putExtra("tag", "company");
                intent.putExtra("iso_code", mPreferencesHelper.getLoggedInCustomer().getCountryIsoCode());
                // The result handler does not check this code; it branches on the returned "tag"
                // extra instead.
                startActivityForResult(intent, 105);
            }
            return true;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }




    @OnClick(R.id.add_info_btn)
    void addInfoClick(View view) {
        ntn = ntnEt.getText().toString().trim();
        cNic = cNicEt.getText().toString().trim();
        companyName = companyNameEt.getText().toString().trim();
        companyPhone = phoneNumberWidget.getPhoneNumber();
        companyAddress = companyAddressEt.getText().toString().trim();
        companyDesc = companyDescEt.getText().toString().trim();

        // Checks stop at the first failure, so only one dialog shows. Name and address are
        // required, while CNIC, NTN and phone are optional but checked when present. For example,
        // a CNIC of "12345" has length 5, not 13, so the invalid-CNIC dialog appears; an empty
        // CNIC skips that check.
        if (mStringUtils.isEmpty(companyName))
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_comp_name), true);
        else if (mStringUtils.isEmpty(companyAddress))
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_comp_address), true);
        else if (!mStringUtils.isEmpty(cNic) && cNic.length() != 13)
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_cnic), true);
        else if (!mStringUtils.isEmpty(ntn) && ntn.length() != 7)
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_enter_ntn), true);
        else if (!mStringUtils.isEmpty(companyPhone) && !phoneNumberWidget.validateLandLineNumber()) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_land_line), true);
        } else {
            // Formatting runs only after validation, and this formatted number is both sent and
            // saved on the customer.
            companyPhone = StringUtils.formatPhoneNumber(companyPhone);
            addInfo();
        }
    }

    private void addInfo() {
        showLoading(getString(R.string.msg_loading));
        // The customer id becomes a String through concatenation, and coordinates pass through
        // String.valueOf, so 0 becomes "0.0". The request runs on the io scheduler and results
        // arrive on the main thread so dialogs can be shown. Registering the subscription with
        // addToDisposable ties it to the activity.
        addToDisposable(mNetworkHelper.addCompanyInfo("" + mPreferencesHelper.getLoggedInCustomer().getCustomerId(), ntn, companyName, companyAddress, companyDesc, String.valueOf(latitude), String.valueOf(longitude), companyPhone, cNic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        hideLoading();
                        JSONObject responseJson = new JSONObject(response.toString());
                        // On status 1 the stored customer is read, updated with the submitted
                        // values and the server's company id, and written back so later reads see
                        // the company.
                        if (mJsonParseUtils.getStatus(responseJson) == 1) {
                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setCompanyAddress(companyAddress);
                            customer.setCompanyPhone(companyPhone);
                            customer.setCompanyDesc(companyDesc);
                            customer.setcNic(cNic);
                            customer.setNtn(ntn);
                            customer.setCompanyName(companyName);
                            customer.setCompanyId(mJsonParseUtils.getCompanyId(responseJson));
                            mPreferencesHelper.setLoggedInCustomer(customer);

                            // The activity closes only when the success dialog's button is
                            // pressed.
                            mUiUtils.showGeneralSuccessDialogWithListener("", mJsonParseUtils.getResponse(responseJson), true, (dialog, which) -> finish());
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(responseJson), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A response that cannot be parsed gets the same no-connection message as
                        // a failed request.
                        mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            // Any tag other than "countryCode" is treated as a map result, and a missing
            // coordinate defaults to 0.
            if(data.getStringExtra("tag").equals("countryCode")){
                phoneNumberWidget.setCountryISOCode(data.getStringExtra("code"));
                }
            else {
                companyAddressEt.setText(data.getStringExtra("address"));
                latitude = data.getDoubleExtra("lat",0);
                longitude = data.getDoubleExtra("lng",0);
            }
        }
    }
}
