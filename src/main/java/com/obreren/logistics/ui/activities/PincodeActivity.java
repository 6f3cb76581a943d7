/*
 * Shows a PIN entry screen for phone or email verification, compares the typed PIN with the one
 * passed in the launching intent, and on a match calls the server flow picked by the intent's type
 * value. onCreate reads the extras, turns the phone number into a region code and a display hint,
 * starts the resend countdown and registers a receiver that can fill in and submit the PIN by
 * itself. The countdown and the resend link take turns on screen: startResendTimer shows the
 * countdown and resetTimer shows the link. resendPinCode replaces the expected PIN with the one
 * the server returns, so only the latest PIN passes onSubmit.
 */
package com.obreren.logistics.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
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
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

public class PincodeActivity extends BaseActivity {

    /**
     * Values for the verification-type extra. Anything other than TYPE_EMAIL_VERIFICATION is
     * handled as phone verification in both onCreate and onSubmit.
     */
    public static final int TYPE_PHONE_NUMBER_VERIFICATION = 1;
    public static final int TYPE_EMAIL_VERIFICATION = 2;

    /**
     * Intent extra keys. newIntent writes the PIN under KEY_PIN and the email under KEY_EMAIL, and
     * onCreate reads them back with the same keys.
     */
    private static final String EXTRA_VERIFICATION_TYPE = "verification_type";
    private static final String EXTRA_PIN = "pin";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_NUMBER = "number";
    private static final String EXTRA_ISO_CODE = "iso_code";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PIN = "pin";

    @Inject
    UiUtils mUiUtils;
    @Inject
    StringUtils mStringUtils;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @BindView(R.id.pincode_toolbar)
    Toolbar toolbar;
    @BindView(R.id.pincode_pet_pincode)
    PinEntryEditText pinCodeWidget;
    @BindView(R.id.pincode_tv_countdown)
    TextView countdownTextView;
    @BindView(R.id.pincode_tv_resendPin)
    TextView resendPinTextView;
    @BindView(R.id.pincode_layout_countdown)
    LinearLayout countdownLayout;
    @BindView(R.id.pin_hint)
    TextView pinHintView;
    @BindView(R.id.pincode_btn_submit)
    Button submitButton;

    /**
     * One timer instance is reused for every countdown. It is built on first use and cancelled and
     * nulled in onDestroy.
     */
    private CountDownTimer resendTimer;
    /**
     * Chooses email or phone handling. It is set once in onCreate and defaults to phone.
     */
    private int verificationType;
    /**
     * Region code of the parsed number, or "PK" when parsing fails. It stays null when no number
     * was passed. It is sent with both the login check and the resend request.
     */
    private String countryIsoCode;
    /**
     * The PIN the user must type. It is "0" when the intent carries none, and it is replaced by
     * the server's value after a successful resend.
     */
    private String pinCode;
    /**
     * After onCreate this holds the number without a leading plus. It stays empty in email mode or
     * when the number extra is missing.
     */
    private String number = "";
    /**
     * Selects the flow after a PIN match: 3 sends a new number to the server. In checkPhoneNumber,
     * 4 picks the add-user screen over sign-up, and 1 picks the splash screen over
     * forgot-password.
     */
    private int type;
    private String email;

    /**
     * True while a resend request is in flight. resendPinCode returns early while it is set, and
     * every response path clears it.
     */
    private boolean resendClicked;

    /**
     * Listens for local "otp_received" broadcasts. A status of 1 with a non-empty otp fills the
     * PIN box and submits; any other status ends the visible countdown.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("otp_received")) {
                if (intent.getIntExtra("status", 0) == 1) {
                    String otp = intent.getStringExtra("otp");
                    if (otp != null && !otp.isEmpty()) {
                        pinCodeWidget.setText(otp);
                        // Runs the same local PIN comparison as the submit button. In read-only
                        // OTP mode, where the box and button are hidden, this is the way
                        // submission happens.
                        onSubmit();
                    }
                } else {
                    // Shows the resend link at once. The timer keeps running underneath, and its
                    // onFinish calls resetTimer again.
                    resetTimer();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode);
        // Binding has to come before the view fields are touched below, and injection before any
        // helper such as mPreferencesHelper is read.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_verification));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        verificationType = intent.getIntExtra(EXTRA_VERIFICATION_TYPE, TYPE_PHONE_NUMBER_VERIFICATION);
        // Defaults to "0" when the intent has no PIN extra.
        pinCode = intent.hasExtra(KEY_PIN) ? intent.getStringExtra(KEY_PIN) : "0";
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_PHONE_NUMBER_VERIFICATION);
        // Only the contact for the chosen mode is filled. The other keeps its initial value:
        // number stays "" and email stays null.
        if (verificationType == TYPE_EMAIL_VERIFICATION) {
            if (getIntent().hasExtra(KEY_EMAIL))
                email = getIntent().getStringExtra(KEY_EMAIL);
            else
                email = "";
        } else {
            if (getIntent().hasExtra(EXTRA_NUMBER))
                number = getIntent().getStringExtra(EXTRA_NUMBER);
            else
                number = "";
        }

        // In email mode number is empty, so the region lookup and the hint text are skipped and
        // countryIsoCode stays null.
        if (!number.isEmpty()) {
            try {
                String fullNumber = number;
                // PhoneNumberUtil.parse with an empty default region needs the number in
                // international form, so a plus is added; for example "15551234567" becomes
                // "+15551234567".
                if (!fullNumber.startsWith("+"))
                    fullNumber = "+" + fullNumber;
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                Phonenumber.PhoneNumber phoneInstance = phoneUtil.parse(fullNumber, "");
                countryIsoCode = phoneUtil.getRegionCodeForNumber(phoneInstance);
                // NATIONAL format drops the country code for display; "+15551234567" is shown as
                // "(555) 123-4567".
                String phoneNumber = phoneUtil.format(phoneInstance, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                // Read-only OTP mode uses its own hint string. Html.fromHtml renders any markup
                // inside the formatted string resource.
                if (mPreferencesHelper.isOtpReadOnly())
                    pinHintView.setText(
                            Html.fromHtml(getString(R.string.hint_pin_verification_readonly, phoneNumber))
                    );
                else
                    pinHintView.setText(
                            Html.fromHtml(getString(R.string.hint_pin_verification, phoneNumber))
                    );
            } catch (NumberParseException e) {
                e.printStackTrace();
                // If parsing fails, the region falls back to "PK" and the hint shows the number
                // exactly as it was passed.
                countryIsoCode = "PK";
                if (mPreferencesHelper.isOtpReadOnly())
                    pinHintView.setText(
                            Html.fromHtml(getString(R.string.hint_pin_verification_readonly, number))
                    );
                else
                    pinHintView.setText(
                            Html.fromHtml(getString(R.string.hint_pin_verification, number))
                    );
            }
        }

        // The countdown starts when the screen opens. The resend link stays hidden until the
        // countdown runs out or the receiver reports a status other than 1.
        startResendTimer();

        // Read-only mode hides the entry box and the submit button, so the PIN can only arrive
        // through the broadcast receiver.
        if (mPreferencesHelper.isOtpReadOnly()) {
            pinCodeWidget.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            hideKeyboard();
        }

        // Hides the keyboard once four characters are entered. It does not submit; the user still
        // presses the button.
        pinCodeWidget.setOnPinEnteredListener(str -> {
            if (str.length() == 4) {
                hideKeyboard();
            }
        });

        // The plus is stripped only after parsing, because parse needs it. Every later server call
        // and screen extra gets the number without it, e.g. "15551234567".
        if (number.startsWith("+")) number = number.substring(1);
        // Paired with unregisterLocalReceiver in onDestroy.
        registerLocalReceiver(receiver, new IntentFilter("otp_received"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen with the same reverse slide animation used for
        // the back key.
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

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to the countdown view after the screen is gone.
        // Removing the receiver keeps a late broadcast from auto-submitting.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        unregisterLocalReceiver(receiver);
        super.onDestroy();
    }

    @OnClick(R.id.pincode_tv_resendPin)
    void onResendPin() {
        resendPinCode();
    }

    @OnClick(R.id.pincode_btn_submit)
    void onSubmit() {
        // The typed text is trimmed and compared with the expected PIN on the device, and only a
        // match reaches a network call. Email mode is checked first, so type 3 leads to
        // verifyNewNumber only in phone mode.
        if (pinCodeWidget.getText().toString().trim().equals(pinCode)) {
            if (verificationType == TYPE_EMAIL_VERIFICATION) {
                verifyForEmail();
            } else if (type == 3) {
                verifyNewNumber();
            } else {
                checkPhoneNumber();
            }
        } else {
            // On a mismatch only the dialog is shown. No state changes, so the user can retype.
            mUiUtils.showGeneralErrorDialog(getString(R.string.app_name), getString(R.string.msg_e_invalid_pin_code), true);
        }
    }

    private void verifyForEmail() {}

    /** Type 3, a new number from UpdateActivity: the server takes it with the PIN, then the caller stores it. */
    private void verifyNewNumber() {
        showLoading(getString(R.string.msg_verifying));
        // Sends the stored customer's id, the number without its plus, and the expected PIN. This
        // needs a customer already saved in preferences.
        addToDisposable(mNetworkHelper.numberVerfication(String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                number, pinCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    // If this constructor throws a JSONException, RxJava's lambda observer passes
                    // it to the error consumer below, which shows the no-internet dialog.
                    JSONObject jsonResponse = new JSONObject(response.toString());
                    if (mJsonParseUtils.getStatus(jsonResponse) == 1) {
                        // On status 1 the caller gets RESULT_OK with tag "personal_phone". Any
                        // other status shows the server's message and keeps the screen open.
                        setResult(RESULT_OK, new Intent().putExtra("tag", "personal_phone"));
                        finish();
                    } else {
                        mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonResponse), true);
                    }
                }, e -> {
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog(getString(R.string.app_name), getString(R.string.text_no_internet_connection), true);
                }));
    }

    private void checkPhoneNumber() {
        showLoading(getString(R.string.msg_verifying));
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker name: manufacturer "Acme" with model "X1" gives "Acme X1",
        // while model "Acme X1" is left as it is.
        if (!model.startsWith(manufacturer)) {
            model = manufacturer + " " + model;
        }
        // Sends the number, platform, device id, model, device token, region and app language. The
        // fixed version string, empty strings and zero coordinates are passed as they are.
        addToDisposable(mNetworkHelper.checkPhoneNumberOrLogin(number, "android",
                mPreferencesHelper.getDeviceId(), model, mPreferencesHelper.getDeviceToken(),
                countryIsoCode, mPreferencesHelper.getDefaultAppLanguage(),
                "1.1.66", "", "", 0.0, 0.0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Parsing, saving and navigation all run on the main thread. Any exception
                    // here ends in the no-internet dialog.
                    try {
                        JSONObject jsonResponse = new JSONObject(response.toString());
                        int status = mJsonParseUtils.getStatus(jsonResponse);
                        if (status == 1) {
                            hideLoading();
                            // Status 1: type 4 opens AddUserActivity with the number under the
                            // "phone" key, and every other type opens SignUpActivity.
                            if (type == 4) {
                                Intent intent = new Intent(this, AddUserActivity.class);
                                intent.putExtra(KEY_PHONE, number);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                finish();
                            } else {
                                startActivity(SignUpActivity.getNewIntent(this, number));
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                finish();
                            }
                        } else if (status == 2) {
                            // Status 2: the customer, organization id and name, and the
                            // company-booking flag are saved before navigating, so the next screen
                            // can read them.
                            Customer customer = mJsonParseUtils.getLoginResponse(jsonResponse);
                            mPreferencesHelper.setLoggedInCustomer(customer);

                            String orgId = mJsonParseUtils.getOrganizationId(jsonResponse);
                            mPreferencesHelper.setOrganizationId(orgId);
                            String orgName = mJsonParseUtils.getOrganizationName(jsonResponse);
                            mPreferencesHelper.setOrganizationName(orgName);
                            mPreferencesHelper.setBookOrderForCompany(mJsonParseUtils.getBookOrderForCompany(jsonResponse));

                            // Saves the customer's language first, then applies the saved language
                            // through Lingver.
                            LocaleUtils.persistLanguage(this, customer.getLang());
                            Lingver.getInstance().setLocale(this, LocaleUtils.getLanguage(this));
                            hideLoading();
                            if (type == 1) {
                                startActivity(SplashActivity.getNewIntent(this));
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                // finishAffinity also closes the activities below this one in the
                                // task, so back cannot return into the verification flow.
                                finishAffinity();
                            } else {
                                // Any type other than 1 continues to the forgot-password screen
                                // with the number.
                                startActivity(ForgotPasswordActivity.getForgotIntent(this, ForgotPasswordActivity.FROM_FORGOT_PASSWORD, number));
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                finish();
                            }
                        } else {
                            hideLoading();
                            // Any status other than 1 or 2 shows the server's message and leaves
                            // the user on this screen.
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonResponse), true);
                        }
                    } catch (Exception e) {
                        hideLoading();
                        e.printStackTrace();
                        mUiUtils.showGeneralErrorDialog(getString(R.string.app_name), getString(R.string.text_no_internet_connection), true);
                    }
                }, e -> {
                    e.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog(getString(R.string.app_name), getString(R.string.text_no_internet_connection), true);
                }));
    }

    private void resendPinCode() {
        if (resendClicked)
            return;
        resendClicked = true;
        showLoading(getString(R.string.sending_pin_code));
        // Sends the current expected PIN together with the number, region, device id and auth
        // code.
        addToDisposable(mNetworkHelper.resendPinMessage(number, pinCode, countryIsoCode,
                mPreferencesHelper.getDeviceId(), mPreferencesHelper.getAuthCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    try {
                        JSONObject jsonResponse = new JSONObject(response.toString());
                        int status = mJsonParseUtils.getStatus(jsonResponse);
                        String message = mJsonParseUtils.getResponse(jsonResponse);
                        if (status == 1) {
                            FirebaseAnalytics.getInstance(this).logEvent("pin_code_resent", null);
                            // The returned PIN replaces the old one, so the PIN sent earlier no
                            // longer passes onSubmit. If "pin" is missing, getString throws and
                            // the catch below runs.
                            pinCode = jsonResponse.getString("pin");
                            mUiUtils.getSingleButtonDialog("",
                                    message, getString(R.string.label_ok), (dialog, which) -> dialog.dismiss())
                                    .show();
                            // Restarts the countdown from its full length after a successful
                            // resend.
                            startResendTimer();
                        } else {
                            mUiUtils.showGeneralErrorDialog(getString(R.string.app_name), message, true);
                        }
                        resendClicked = false;
                    } catch (Exception e) {
                        // Passes the exception to RxJavaPlugins' global error handler before
                        // cleaning up and showing the dialog.
                        RxJavaPlugins.onError(e);
                        hideLoading();
                        resendClicked = false;
                        mUiUtils.showGeneralErrorDialog(getString(R.string.app_name), getString(R.string.text_no_internet_connection), true);
                    }
                }, e -> {
                    hideLoading();
                    resendClicked = false;
                    mUiUtils.showGeneralErrorDialog(getString(R.string.app_name), getString(R.string.text_no_internet_connection), true);
                }));
    }

    private void startResendTimer() {
        // Hides the resend link while a countdown is shown.
        resendPinTextView.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.VISIBLE);

        // An existing timer is cancelled and started again, which runs it from the full duration.
        // That duration was fixed when the timer was built, so a later change to the stored resend
        // time is not picked up.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer.start();
        } else {
            // The stored time is in seconds. For example, 90 gives a 90000 ms timer that ticks
            // every 1000 ms.
            long time = mPreferencesHelper.getResendSmsTime();
            resendTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into minutes and leftover seconds. At 90000 ms
                    // that is 1 and 90 − 60 = 30; at 59500 ms it is 0 and 59, because toSeconds
                    // truncates.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(minutes);
                    countdownTextView.setText(String.format(getString(R.string.placeholder_countdown), minutes, seconds));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the resend link takes its place.
                    resetTimer();
                    if (resendTimer != null)
                        resendTimer.cancel();
                }
            }.start();
        }
    }

    private void resetTimer() {
        // Writes 0 and 0 into the countdown text and swaps the countdown for the resend link. It
        // does not cancel the timer.
        countdownTextView.setText(getString(R.string.placeholder_countdown, 0, 0));
        countdownLayout.setVisibility(View.GONE);
        resendPinTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the launching intent. contact goes under the email key in email mode and under the
     * number key otherwise, matching what onCreate reads; type is passed through as the flow
     * selector.
     */
    public static Intent newIntent(Context context, int verificationType,
                                   String contact, String pin, int type) {
        Intent intent = new Intent(context, PincodeActivity.class);
        intent.putExtra(EXTRA_VERIFICATION_TYPE, verificationType);
        if (verificationType == TYPE_EMAIL_VERIFICATION) {
            intent.putExtra(KEY_EMAIL, contact);
        } else {
            intent.putExtra(EXTRA_NUMBER, contact);
        }
        intent.putExtra(KEY_PIN, pin);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }
}
