/*
 * Screen where the logged-in customer adds a user to an address, with a fixed phone number taken
 * from the launch intent and name, email and password typed in. onCreate binds the views, runs
 * injection and fills the read-only phone widget. addAddressUserClick reads and checks the form in
 * a fixed order and, if every check passes, calls addAddressUser. That method sends the request on
 * a background thread and handles the reply on the main thread. The fields name, number, email and
 * countryCode hold the last submitted input and are reused when onActivityResult builds the result
 * for the caller.
 */
package com.obreren.logistics.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

public class AddUserActivity extends BaseActivity {
    @BindView(R.id.aua_full_name_et)
    EditText nameEt;
    @BindView(R.id.aua_email_et)
    EditText emailEt;
    @BindView(R.id.aua_password_et)
    EditText passwordEt;
    @BindView(R.id.aua_phone_et)
    PhoneNumberEditText phoneNumberEditText;
    @BindView(R.id.add_user_btn)
    Button addressBtn;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    UiUtils mUiUtils;
    @Inject
    StringUtils mStringUtils;
    @Inject
    PreferencesHelper mPreferencesHelper;
    /**
     * Address the new user is attached to; onCreate sets it from AppConstants.USER_ADDRESS_ID and
     * it is sent as a string.
     */
    int addressId;
    int userAddressId;
    /**
     * Snapshot of the form taken on each click; the request and the result intent read these
     * fields, not the views.
     */
    private String name;
    private String number;
    private String countryCode;
    private String email;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.text_add_user);
        // Views are bound before phoneNumberEditText is used below, and the unbinder is handed to
        // the base class.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // requireNonNull throws when the theme gives no action bar, whereas the title call above
        // merely skips that case.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.addressId = AppConstants.USER_ADDRESS_ID;
        // The phone number is passed in and cannot be edited here
        String phone = getIntent().getStringExtra("phone");
        phoneNumberEditText.setPhoneNumber(phone);
        phoneNumberEditText.setEnabled(false);
    }

    private void addAddressUser() {
        // The loader is hidden again in both the success and the error callback.
        showLoading(getString(R.string.msg_loading));
        // Ids are turned into strings by concatenating with an empty string, so customer id 42 is
        // sent as "42". The call runs on the I/O scheduler, and its result is handled on the main
        // thread, where dialogs and activities may be started.
        addToDisposable(mNetworkHelper.addAddressUser(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "", name, number, email,password,
                countryCode, addressId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        hideLoading();
                        // The response is parsed again from its toString text, so it must print as
                        // JSON. A parse failure goes to the catch below, after the loader is
                        // already hidden.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // Status 1 means success: go back to the open EditAddressActivity (its
                        // extras kept; its users tab reloads on resume) and close this screen. Any
                        // other status shows the server's message in a dialog.
                        if (mJsonParseUtils.getStatus(jsonObject) == 1) {
                            Intent intent = new Intent(this,EditAddressActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            finish();
                        } else
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);

                    } catch (Exception e) {
                        // Failures here are only logged, and the user sees no dialog.
                        e.printStackTrace();
                    }

                }, throwable -> {
                    // Every request failure, whatever its cause, is shown to the user as a missing
                    // internet connection.
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));

    }

    @OnClick(R.id.add_user_btn)
    void addAddressUserClick(View v) {
        // The form is read on every click before validation, so these fields also hold input that
        // later fails the checks.
        name = nameEt.getText().toString().trim();
        number = phoneNumberEditText.getPhoneNumber();
        email  = emailEt.getText().toString().trim();
        countryCode = phoneNumberEditText.getCountryISOCode();
        password  = passwordEt.getText().toString().trim();
        // Checks run in order and only the first failure is shown: empty name, invalid email,
        // empty phone, a number the widget rejects, then the password. The password message takes
        // 6 as its format argument.
        if (mStringUtils.isEmpty(name))
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_name), true);
        else if (!mStringUtils.isValidEmail(email))
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_email), true);
        else if (mStringUtils.isEmpty(number))
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_phone), true);
        else if (!phoneNumberEditText.validateNumber())
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_phone), true);
        else if (!mStringUtils.isValidPassword(password))
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password, 6), true);
        else {
            // Reformatting happens only after validation, so the checks above saw the raw widget
            // value.
            number = StringUtils.formatPhoneNumber(number);
            addAddressUser();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen with the reverse of the slide used after a successful
        // add, and the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; a result that does carry data must include a tag
        // extra, since equals is called on it.
        if (data != null) {
            if (data.getStringExtra("tag").equals("countryCode")) {
                phoneNumberEditText.setCountryDialingCode(data.getStringExtra("code"));
            }else if(data.getStringExtra("tag").equals("verifyAddressUser")){
                // A verifyAddressUser result passes the submitted details back to this screen's
                // caller with RESULT_OK. It copies the status extra, defaulting to 0, and tags the
                // result userAdded.
                Intent intent = new Intent();
                intent.putExtra("name",name);
                intent.putExtra("email",email);
                intent.putExtra("number",number);
                intent.putExtra("user_id",userAddressId);
                intent.putExtra("status",  data.getIntExtra("status",0));
                intent.putExtra("tag","userAdded");
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }
}
