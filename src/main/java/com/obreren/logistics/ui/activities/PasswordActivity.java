/*
 * Shows a password screen for the phone number passed in EXTRA_PHONE, and from it either signs the
 * user in or starts a forgotten-password PIN flow. onCreate binds the views, injects the helpers
 * and works out countryIsoCode from that number. onSubmit runs from the button or from the
 * keyboard's Go or enter action; it checks the password and calls performSignin. onForgot starts
 * the SMS retriever and then asks the server to send a PIN. Both requests run on an IO thread and
 * report back on the main thread, where the JSON status chooses between opening PincodeActivity,
 * saving the customer and restarting at SplashActivity, or showing an error dialog.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;
import com.yariksoffice.lingver.Lingver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

public class PasswordActivity extends BaseActivity {
    private static final String KEY_FROM = "from";
    private static final String EXTRA_PHONE = "phoneNumber";

    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    StringUtils mStringUtils;
    @Inject
    UiUtils mUiUtils;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;

    /**
     * The same object as this, set in onCreate and passed wherever a Context is needed, including
     * inside the Rx and task lambdas.
     */
    private Context mContext;

    @BindView(R.id.password_toolbar)
    Toolbar toolbar;
    @BindView(R.id.password_tv_title)
    TextView titleTextView;
    @BindView(R.id.password_tv_message)
    TextView messageTextView;
    @BindView(R.id.password_et_password)
    AppCompatEditText passwordEditText;
    @BindView(R.id.password_et_oldPassword)
    AppCompatEditText oldPasswordEditText;
    @BindView(R.id.password_et_newPassword)
    AppCompatEditText newPasswordEditText;
    @BindView(R.id.password_et_newPasswordRepeat)
    AppCompatEditText newPasswordRepeatEditText;
    @BindView(R.id.password_layout_forgot)
    LinearLayout forgotLayout;
    @BindView(R.id.password_layout_update)
    LinearLayout updateLayout;

    /**
     * phoneNumber is kept exactly as received and is sent with both the login and PIN requests;
     * countryIsoCode is used only by the PIN request.
     */
    private String phoneNumber, countryIsoCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Binding must come after setContentView, because the binding looks up every view in the
        // window's decor view and fails if one is missing; the returned Unbinder is handed to
        // BaseActivity.
        setUnbinder(ButterKnife.bind(this));
        // The injected helpers are null until this call, so nothing that uses an m-field may run
        // before it.
        getActivityComponent().inject(this);

        mContext = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A null here, when the extra was never set, makes startsWith throw; the catch below then
        // picks the default region.
        phoneNumber =  getIntent().getStringExtra(EXTRA_PHONE);
        try {
            // The "+" prefix is only needed for parsing; the stored number stays as given
            String formattedNumber = phoneNumber;
            if (!formattedNumber.startsWith("+")){
                formattedNumber = "+" + formattedNumber;
            }
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // With an empty default region, libphonenumber can only find the country from the
            // digits after a leading plus, so "447..." must be read as "+447..." or parsing
            // throws.
            PhoneNumber phone = phoneUtil.parse(formattedNumber, "");
            countryIsoCode = phoneUtil.getRegionCodeForNumber(phone);
        } catch (Exception e) {
            // Any failure, whether a null number, a parse error or an unknown region, leaves the
            // fixed default in countryIsoCode.
            e.printStackTrace();
            // Default region when the number can't be parsed
            countryIsoCode = "PK";
        }
    }

    @OnClick(R.id.password_btn_submit)
    void onSubmit() {
        // The text is trimmed before checking, so leading or trailing spaces are neither validated
        // nor sent.
        String password = String.valueOf(passwordEditText.getText()).trim();
        // An invalid password shows the dialog and returns before the keyboard is hidden or any
        // request is made.
        if (!mStringUtils.isValidPassword(password)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password_4), true);
            return;
        }

        hideKeyboard();

        performSignin(phoneNumber, password);
    }

    @OnClick(R.id.password_tv_forgetPwdLink)
    void onForgot() {
        sendPinMessage();
    }

    @OnEditorAction(R.id.password_et_password)
    boolean onPasswordEditorAction(EditText editText, int actionId, KeyEvent keyEvent) {
        // Hardware enter keys report IME_NULL rather than IME_ACTION_GO, so both trigger a submit;
        // returning true consumes the event, and any other action falls through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_NULL) {
            onSubmit();

            return true;
        }

        return false;
    }

    private void performSignin(String phone, String passwd) {
        // Stays empty if the package lookup fails, and the login is still sent with that empty
        // version.
        String appVersion = "";
        try {
            PackageManager pckManager = getPackageManager();
            PackageInfo pckInfo = pckManager.getPackageInfo(getPackageName(), 0);
            appVersion = pckInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it: MANUFACTURER "Maker"
        // with MODEL "X1" gives "Maker X1", while MODEL "Maker X1" is used unchanged.
        String deviceName = model.startsWith(manufacturer) ? model :
                manufacturer + " " + model;

        // The login callbacks below hide this indicator on both success and error.
        showLoading(getString(R.string.msg_loading));

        // The request is built on the io scheduler and its callbacks run on the main thread, so
        // they can touch views and start activities; the subscription goes to BaseActivity through
        // addToDisposable. The two "0.0" strings and the empty string are sent as fixed values.
        addToDisposable(
                mNetworkHelper.login(phone, passwd,
                                mPreferencesHelper.getDeviceToken(),
                                "android",
                                mPreferencesHelper.getDeviceId(),
                                appVersion,
                                String.valueOf(0.0),
                                String.valueOf(0.0),
                                "",
                                deviceName,
                                mPreferencesHelper.getDefaultAppLanguage())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                // Hidden first, so that every status branch and the catch below
                                // start with the indicator gone.
                                hideLoading();
                                JSONObject jsonObject = new JSONObject(response.toString());
                                int status = mJsonParseUtils.getStatus(jsonObject);
                                if (status == 2) {
                                    // Sign-in has to be confirmed with a PIN first
                                    String pin = mJsonParseUtils.getPin(jsonObject);
                                    // This local shadows the field, so PincodeActivity gets the
                                    // number from the server response rather than the one typed
                                    // earlier; the trailing 1 is the value this login path passes,
                                    // while the forgot path passes 2.
                                    String phoneNumber = mJsonParseUtils.getPhoneNumber(jsonObject);
                                    Intent intent = PincodeActivity.newIntent(mContext, PincodeActivity.TYPE_PHONE_NUMBER_VERIFICATION, phoneNumber, pin, 1);
                                    startActivity(intent);

                                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

                                } else if (status == 1) {
                                    Customer customer = mJsonParseUtils.getLoginResponse(jsonObject);
                                    // The customer, organization id, organization name and
                                    // book-order flag are all saved to preferences before the app
                                    // restarts at SplashActivity.
                                    mPreferencesHelper.setLoggedInCustomer(customer);
                                    String organizationId = mJsonParseUtils.getOrganizationId(jsonObject);
                                    mPreferencesHelper.setOrganizationId(organizationId);
                                    String organizationName = mJsonParseUtils.getOrganizationName(jsonObject);
                                    mPreferencesHelper.setOrganizationName(organizationName);
                                    mPreferencesHelper.setBookOrderForCompany(mJsonParseUtils.getBookOrderForCompany(jsonObject));

                                    // The customer's language is saved first, and the locale
                                    // applied next is then read back through
                                    // LocaleUtils.getLanguage.
                                    LocaleUtils.persistLanguage(mContext, customer.getLang());
                                    Lingver.getInstance().setLocale(mContext, LocaleUtils.getLanguage(mContext));

                                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                    firebaseAnalytics.logEvent("login", null);

                                    Intent intent = SplashActivity.getNewIntent(mContext);
                                    startActivity(intent);

                                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

                                    // Finishing removes this screen, so Back from the restarted
                                    // flow does not return to the password entry.
                                    finish();

                                } else {
                                    // For any status other than 1 or 2, the server's response text
                                    // is shown as the error.
                                    String message = mJsonParseUtils.getResponse(jsonObject);
                                    mUiUtils.showGeneralErrorDialog("",
                                            message, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A JSON or parsing failure while handling a successful response
                                // is reported with the no-connection message.
                                mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                            }
                        }, throwable -> {
                            // A failed request only hides the loading indicator; no dialog is
                            // shown on this path.
                            throwable.printStackTrace();
                            hideLoading();
                        }));
    }

    private void sendPinMessage() {
        // The indicator stays visible through both the retriever start and the server call, and is
        // hidden only in sendPinMessageFromServer.
        showLoading(getString(R.string.sending_pin_code));

        // The SMS retriever is started before the PIN is requested, so that it is already
        // listening when the SMS arrives; the server call runs when the task completes, whether it
        // succeeded or failed.
        SmsRetriever.getClient(mContext)
                .startSmsRetriever()
                .addOnCompleteListener(task -> sendPinMessageFromServer());
    }

    private void sendPinMessageFromServer(){
        // Sends the number as received along with the parsed countryIsoCode and the stored device
        // id, token and auth code; the 2 is the fixed value used on this path.
        addToDisposable(
                mNetworkHelper.checkPhoneNumberNew(phoneNumber, 2, countryIsoCode, mPreferencesHelper.getDeviceId(),
                        mPreferencesHelper.getDeviceToken(), mPreferencesHelper.getAuthCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                int status = mJsonParseUtils.getStatus(jsonObject);
                                String message = mJsonParseUtils.getResponse(jsonObject);
                                // Status 1 means a PIN was issued; any other status shows the
                                // server message in a dialog.
                                if (status == 1) {
                                    hideLoading();
                                    // Throws if the response has no "pin" key, which lands in the
                                    // catch below and shows the no-connection dialog.
                                    String pin = jsonObject.getString("pin");
                                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                    firebaseAnalytics.logEvent("forgot_password", null);
                                    Intent intent = PincodeActivity.newIntent(
                                            mContext,
                                            PincodeActivity.TYPE_PHONE_NUMBER_VERIFICATION,
                                            phoneNumber,
                                            pin,
                                            2
                                    );
                                    startActivity(intent);
                                    // This screen is finished once the PIN screen opens, so Back
                                    // from PincodeActivity skips it.
                                    finish();
                                } else {
                                    hideLoading();
                                    // The OK button both dismisses the dialog and closes this
                                    // screen, so a refused PIN request returns the user to the
                                    // previous screen.
                                    mUiUtils.getAlertDialogBuilder("", false)
                                            .setMessage(message)
                                            .setPositiveButton(R.string.label_ok, (dialog, i) -> {
                                                dialog.dismiss();
                                                finish();
                                            })
                                            .create()
                                            .show();
                                }
                            } catch (Exception e) {
                                // Both the parsing-failure path here and the request-error path
                                // below hide the indicator and show the same no-connection dialog.
                                hideLoading();
                                mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                            }
                        }, throwable -> {
                            hideLoading();
                            mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; it closes the screen with the right-to-left
        // exit animation used for Back.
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
        // finish and the reverse transition are applied before the superclass's own back handling
        // runs.
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);

        super.onBackPressed();
    }

    /**
     * Puts the caller's int under KEY_FROM and sets no phone extra.
     */
    public static Intent getNewIntent(Context context, int from) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra(KEY_FROM, from);

        return intent;
    }

    /**
     * The only factory here that sets EXTRA_PHONE, which onCreate reads to fill phoneNumber.
     */
    public static Intent newIntent(Context context, String phoneNumber) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra(EXTRA_PHONE, phoneNumber);

        return intent;
    }
}
