/*
 * Takes a payment for a trip or booking through one of two wallet routes, named ep and jc in the
 * code, each with a mobile-account option and a shop option. onCreate reads the amount, trip id,
 * pId, and either a method type or a preset option from the intent that a newIntent overload
 * built. It then shows one route's buttons and either selects a default option or hides the
 * choice. onPaymentTypeClick sets pId and type; onPayNow validates the input, then passes these
 * through epTransaction or jcTransaction. Those methods send the request on an IO thread and
 * handle the reply on the main thread, ending with RESULT_OK and the amount on success.
 */
package com.obreren.logistics.ui.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

public class EasyPaisaAndJazzCashPaymentActivity extends BaseActivity {
    /**
     * The extra keys are private, so a caller must build its intent through a newIntent overload
     * for onCreate to find the values.
     */
    private static final String EXTRA_BOOKING_ID = "booking_id";
    /**
     * PAY_FOR_INTERCITY is the only method type that opens the ep route in onCreate; every other
     * value opens jc, including PAY_FOR_TOPUP, which is the default when no type extra is present.
     */
    public static final int PAY_FOR_INTERCITY = 2;
    public static final int PAY_FOR_HOTEL = 3;
    private static final String EXTRA_OPEN_FOR = "open_for";
    public static final int PAY_FOR_TOPUP = 1;
    private static final String EXTRA_PID = "p_id";
    private static final String EXTRA_TRIP_ID = "trip_id";
    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_HOTEL_ID = "hotel_id";

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    NetworkHelper mNetworkHelper;

    @Inject
    JsonParseUtils mJsonParseUtils;

    @Inject
    UiUtils mUiUtils;

    /**
     * Bound to the phone-number prompt view; onPaymentTypeClick rewrites its text for each option.
     */
    @BindView(R.id.phone_number_input)
    TextView descriptionMessage;

    @BindView(R.id.ep_mobile_account)
    RadioButton epAccountRadioButton;

    @BindView(R.id.ep_shop)
    RadioButton epShopRadioButton;

    @BindView(R.id.jc_mobile_account)
    RadioButton jcAccountRadioButton;

    @BindView(R.id.jc_shop)
    RadioButton jcShopButton;

    @BindView(R.id.phone_number)
    PhoneNumberEditText phoneNumber;

    @BindView(R.id.invalid_phone_number)
    TextView invalidPhoneNumber;

    @BindView(R.id.pay_now_button)
    MaterialButton payNowButton;

    @BindView(R.id.payment_type)
    RadioGroup paymentTypeRadioGroup;

    @BindView(R.id.cnic_label)
    TextView cnicLabel;

    @BindView(R.id.cnic)
    EditText cnic;

    @BindView(R.id.invalid_cnic)
    TextView invalidCnic;

    /**
     * tripId and amount come from the intent. pId selects the route and option, and type selects
     * only the option (1 for account, 2 for shop). onPayNow reads both after either onCreate or
     * onPaymentTypeClick has set them.
     */
    private String tripId;
    private double amount;
    /**
     * Read only in onCreate, to choose which route's buttons and title are shown.
     */
    private int methodType;
    private int pId;
    /**
     * Zero when the first newIntent overload was used, because that overload writes no open-for
     * extra; any other value is an option the caller has fixed.
     */
    private int payFor;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any helper is used, and ButterKnife.bind must follow
        // setContentView because it looks up views in the layout that was just set.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_easy_paisa_and_jazz_cash_payment);
        ButterKnife.bind(this);

        String title = getString(R.string.app_name);


        // If any of these three extras is missing, the else branch cancels and closes the
        // activity.
        if (getIntent().hasExtra(EXTRA_TRIP_ID) && getIntent().hasExtra(EXTRA_PID) && getIntent().hasExtra(EXTRA_AMOUNT)) {

            methodType = getIntent().getIntExtra(EXTRA_TYPE, PAY_FOR_TOPUP);
            tripId = getIntent().getStringExtra(EXTRA_TRIP_ID);
            amount = getIntent().getDoubleExtra(EXTRA_AMOUNT, 0);
            pId = getIntent().getIntExtra(EXTRA_PID, 0);
            payFor = getIntent().getIntExtra(EXTRA_OPEN_FOR,0);
            if (methodType == PAY_FOR_INTERCITY) {
                epAccountRadioButton.setVisibility(View.VISIBLE);
                epShopRadioButton.setVisibility(View.VISIBLE);

                jcAccountRadioButton.setVisibility(View.GONE);
                jcShopButton.setVisibility(View.GONE);

                title = getString(R.string.label_ep);

            } else {
                epAccountRadioButton.setVisibility(View.GONE);
                epShopRadioButton.setVisibility(View.GONE);

                jcAccountRadioButton.setVisibility(View.VISIBLE);
                jcShopButton.setVisibility(View.VISIBLE);

                title = getString(R.string.label_jc);
            }

            // With no preset, performClick on the first account option fires its bound click
            // listener, which runs onPaymentTypeClick. This sets pId and type before the user taps
            // anything and overwrites the pId taken from the intent.
            if (payFor==0) {
                // selecting the first option by default
                if (methodType == PAY_FOR_INTERCITY)
                    epAccountRadioButton.performClick();
                else jcAccountRadioButton.performClick();
            paymentTypeRadioGroup.setVisibility(View.VISIBLE);
            } else {
                // With a preset, type takes the caller's value while pId keeps the intent's value,
                // and hiding the group stops the user from changing either one; onPayNow then
                // routes on that pId.
                type = payFor;
                paymentTypeRadioGroup.setVisibility(View.GONE);
            }
        } else {
            // error data
            setResult(Activity.RESULT_CANCELED);
            // finish does not end onCreate, so the title, action bar and error-view setup below
            // still run before the activity closes.
            finish();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Numbers are parsed and validated against the PK region.
        phoneNumber.setCountryISOCode("PK");
        invalidPhoneNumber.setText(getString(R.string.msg_e_invalid_phone));
        invalidPhoneNumber.setVisibility(View.GONE);
        invalidCnic.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving through the up arrow sets no result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.ep_mobile_account, R.id.ep_shop, R.id.jc_mobile_account, R.id.jc_shop})
    public void onPaymentTypeClick(View view) {
        // pId encodes route and option: 1 is ep account, 2 is ep shop, 3 is jc account, 4 is jc
        // shop. Only jc account shows the cnic field, and onPayNow checks that field only when pId
        // is 3.
        switch (view.getId()) {
            case R.id.ep_mobile_account:
                pId = 1;
                type = 1;
                descriptionMessage.setText(getString(R.string.msg_enter_payment_mobile_account_number));
                cnicLabel.setVisibility(View.GONE);
                cnic.setVisibility(View.GONE);
                break;
            case R.id.ep_shop:
                pId = 2;
                type = 2;
                descriptionMessage.setText(R.string.msg_enter_mobile_number);
                cnicLabel.setVisibility(View.GONE);
                cnic.setVisibility(View.GONE);

                break;
            case R.id.jc_mobile_account:
                pId = 3;
                type = 1;
                descriptionMessage.setText(getString(R.string.msg_enter_payment_mobile_account_number));
                cnicLabel.setVisibility(View.VISIBLE);
                cnic.setVisibility(View.VISIBLE);


                break;

            case R.id.jc_shop:
                pId = 4;
                type = 2;
                descriptionMessage.setText(R.string.msg_enter_mobile_number);
                cnicLabel.setVisibility(View.GONE);
                cnic.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.pay_now_button)
    public void onPayNow(View view) {

        // Disabled at once to block a second submission; each early return turns it back on, and
        // the response handlers set it again once a reply or error arrives.
        view.setEnabled(false);

        if (!phoneNumber.validateNumber()) {
            invalidPhoneNumber.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            return;
        }

        invalidPhoneNumber.setVisibility(View.GONE);

        String enteredCnic = cnic.getText().toString();
        // Only pId 3 checks the cnic text, which must be exactly 6 characters; for example,
        // "12345" shows the error and returns. Every other option passes the field's text on
        // unchecked.
        if (pId == 3)
            if (enteredCnic != null && enteredCnic.length() != 6) {
                invalidCnic.setVisibility(View.VISIBLE);
                view.setEnabled(true);
                return;
            }
        invalidCnic.setVisibility(View.GONE);

        // The NATIONAL format may include spaces; both transaction methods remove them before
        // sending.
        String phNumber = phoneNumber.getPhoneNumber(PhoneNumberUtil.PhoneNumberFormat.NATIONAL);

        // Formats with one decimal and a dot separator whatever the device locale; for example,
        // 1500 becomes "1500.0" and 250.75 rounds to "250.8".
        String trxAmount = String.format(Locale.US, "%.01f", amount);

        // pId 1 or 2 goes to ep; any other value, including a preset pId outside 1 to 4, goes to
        // jc along with the cnic text.
        if (pId == 1 || pId == 2)
            epTransaction(type, trxAmount, phNumber, tripId);
        else jcTransaction(type, trxAmount, phNumber, tripId, enteredCnic);
    }

    private void epTransaction(int type, final String amount,
                               String phoneNumber, String bookingId) {
        showLoading(getString(R.string.trans_completing_wait));
        // Removes every space by splitting and rejoining; for example, "12 34 5" becomes "12345",
        // and a number with no spaces is sent unchanged.
        StringBuilder builder = new StringBuilder(phoneNumber);
        if (builder.toString().contains(" ")) {
            String arr[] = builder.toString().split(" ");
            builder = new StringBuilder();
            for (String str : arr) {
                builder.append(str);
            }
        }

        // Customer id and email are read from the logged-in customer in preferences. The request
        // runs on the IO scheduler, the reply is delivered on the main thread, and the
        // subscription is registered through addToDisposable.
        addToDisposable(mNetworkHelper.performEasyPayPayment(type, builder.toString(), bookingId, amount, String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()), mPreferencesHelper.getLoggedInCustomer().getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // Turned back on before the reply is parsed; the catch below turns it off
                    // again if the payment was already confirmed.
                    payNowButton.setEnabled(true);
                    boolean paid = false;

                    try {
                        // The reply is converted through its string form into an org.json object,
                        // so a missing or non-numeric success key throws into the catch below.
                        JsonObject jsonObject = new JsonParser().parse(response.toString()).getAsJsonObject();
                        JSONObject jsonObj = new JSONObject(jsonObject.toString());
                        if (jsonObj.getInt("success") == 1) {
                            paid = true;
                            hideLoading();
                            Intent intent = new Intent();
                            // This intent serves only the shop dialog's buttons; the account case
                            // builds its own intent in showPaymentCompleted.
                            intent.putExtra(EXTRA_AMOUNT, amount);

                            switch (type) {
                                case 1:
                                    // EP success message
                                    showPaymentCompleted(amount);
                                    break;
                                case 2:
                                    // show the payment token and its expiry
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    JSONObject respObject = dataObject.getJSONObject("resp");
                                    String token = respObject.getString("paymentToken");
                                    String expDT = respObject.getString("paymentTokenExiryDateTime");
                                    // Removes only the last colon, so an offset written as
                                    // "+05:00" becomes "+0500", which the Z pattern accepts. If
                                    // the text has no colon, substring throws and the paid path in
                                    // the catch runs.
                                    expDT = expDT.substring(0, expDT.lastIndexOf(":"))
                                            + expDT.substring(expDT.lastIndexOf(":")).replace(":", "");

                                    // Parses in the US locale, then reformats for display as a
                                    // short month name, day, year and 12-hour time with an AM/PM
                                    // marker.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                                    Date date = sdf.parse(expDT);

                                    sdf = new SimpleDateFormat("MMM dd,yyyy h:mm aa", Locale.US);
                                    String expDate = sdf.format(date);
                                    String epSuccessMessage = getString(R.string.ep_sussess_message, "PKR " + amount, token, expDate);
                                    // Both buttons set RESULT_OK with the amount and finish; the
                                    // negative button first copies the amount, token and expiry to
                                    // the clipboard as plain text.
                                    mUiUtils.getAlertDialogBuilder(getString(R.string.app_name), false)
                                            .setMessage(Html.fromHtml(epSuccessMessage))
                                            .setPositiveButton(R.string.label_ok, (dialog1, which) -> {
                                                setResult(EasyPaisaAndJazzCashPaymentActivity.RESULT_OK, intent);
                                                finish();
                                            })
                                            .setNegativeButton(R.string.text_copy_and_close, (dialog12, which) -> {
                                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                                ClipData clip = ClipData.newPlainText("eps_success_text",
                                                        "Amount: PKR " + amount + "\nToken #: " + token + "\nExpiry Date: " + expDate);
                                                clipboard.setPrimaryClip(clip);
                                                setResult(EasyPaisaAndJazzCashPaymentActivity.RESULT_OK, intent);
                                                finish();
                                                dialog12.dismiss();
                                            })
                                            .create()
                                            .show();
                                    break;
                            }

                        } else {

                            // show error message
                            hideLoading();
                            // The success value is not 1, so the transaction failed; the button
                            // was already turned back on above, so the user can retry.
                            mUiUtils.showGeneralErrorDialog(getString(R.string.app_name),
                                    getString(R.string.trans_failed_msg), true);
                        }
                    } catch (Exception e) {
                        // A parse failure before success is confirmed shows the same connection
                        // message as a network error.
                        e.printStackTrace();
                        // Once paid is true the server has accepted the payment, so the button
                        // stays off and the plain completed dialog replaces the token dialog
                        // rather than inviting a second charge.
                        hideLoading();
                        if (paid) {
                            payNowButton.setEnabled(false);
                            showPaymentCompleted(amount);
                            return;
                        }
                        payNowButton.setEnabled(true);
                        mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), false);
                    }
                }, error -> {
                    // A transport or stream error closes the loader and turns the button back on
                    // for a retry.
                    hideLoading();
                    payNowButton.setEnabled(true);
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), false);
                }));
    }

    /**
     * Follows the same flow as epTransaction, but calls the network helper's jc payment method
     * with the cnic text and reads a different shop reply.
     */
    private void jcTransaction(int type, final String amount,
                               String phoneNumber, String bookingId, String cnic) {
        showLoading(getString(R.string.trans_completing_wait));
        StringBuilder builder = new StringBuilder(phoneNumber);
        if (builder.toString().contains(" ")) {
            String arr[] = builder.toString().split(" ");
            builder = new StringBuilder();
            for (String str : arr) {
                builder.append(str);
            }
        }

        addToDisposable(mNetworkHelper.performJazzCastPayment(type, builder.toString(), bookingId, amount, String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()), mPreferencesHelper.getLoggedInCustomer().getEmail(), cnic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    payNowButton.setEnabled(true);
                    boolean paid = false;

                    try {
                        JsonObject jsonObject = new JsonParser().parse(response.toString()).getAsJsonObject();
                        JSONObject jsonObj = new JSONObject(jsonObject.toString());
                        if (jsonObj.getInt("success") == 1) {
                            paid = true;
                            hideLoading();
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_AMOUNT, amount);

                            switch (type) {
                                case 1:
                                    // JC success message
                                    showPaymentCompleted(amount);
                                    break;
                                case 2:
                                    // show the reference number and its expiry
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    JSONObject respObject = dataObject.getJSONObject("resp");
                                    // For the jc shop option, the value shown as the token is the
                                    // retrieval reference number from data.resp.
                                    String token = respObject.getString("pp_RetreivalReferenceNo");
                                    String expDT = respObject.getString("token_expiry");
                                    // The expiry is read as an unseparated digit string, year
                                    // first, and split at positions 4, 6, 8, 10 and 12 into
                                    // "yyyy-MM-dd HH:mm:ss". A string shorter than 12 characters
                                    // throws, which leads to the paid path in the catch.
                                    expDT =
                                            expDT.substring(0, 4)
                                                    + "-" + expDT.substring(4, 6)
                                                    + "-" + expDT.substring(6, 8)
                                                    + " " + expDT.substring(8, 10)
                                                    + ":" + expDT.substring(10, 12)
                                                    + ":" + expDT.substring(12);

                                    // The pattern has no zone, so the expiry is read in the
                                    // device's default time zone.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                    Date date = sdf.parse(expDT);

                                    sdf = new SimpleDateFormat("MMM dd,yyyy h:mm aa", Locale.US);
                                    String expDate = sdf.format(date);
                                    String jcSuccessMessage = getString(R.string.jc_sussess_message, "PKR " + amount, token, expDate);
                                    mUiUtils.getAlertDialogBuilder(getString(R.string.app_name), false)
                                            .setMessage(Html.fromHtml(jcSuccessMessage))
                                            .setPositiveButton(R.string.label_ok, (dialog1, which) -> {
                                                setResult(EasyPaisaAndJazzCashPaymentActivity.RESULT_OK, intent);
                                                finish();
                                            })
                                            .setNegativeButton(R.string.text_copy_and_close, (dialog12, which) -> {
                                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                                ClipData clip = ClipData.newPlainText("eps_success_text",
                                                        "Amount: PKR " + amount + "\nToken #: " + token + "\nExpiry Date: " + expDate);
                                                clipboard.setPrimaryClip(clip);
                                                setResult(EasyPaisaAndJazzCashPaymentActivity.RESULT_OK, intent);
                                                finish();
                                                dialog12.dismiss();
                                            })
                                            .create()
                                            .show();
                                    break;
                            }

                        } else {

                            // show error message
                            hideLoading();
                            mUiUtils.showGeneralErrorDialog(getString(R.string.app_name),
                                    getString(R.string.trans_failed_msg), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                        // As in epTransaction, a failure after success is confirmed keeps the
                        // button off and shows the completed dialog.
                        if (paid) {
                            payNowButton.setEnabled(false);
                            showPaymentCompleted(amount);
                            return;
                        }
                        payNowButton.setEnabled(true);
                        mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), false);
                    }
                }, error -> {
                    hideLoading();
                    payNowButton.setEnabled(true);
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), false);
                }));
    }

    /**
     * The completed-payment dialog. It is not cancelable, so the only exit is OK, which sets the
     * result with the amount before finishing.
     */
    private void showPaymentCompleted(String amount) {
        Intent intent = new Intent();
        // The extra holds the formatted string, not the double the activity was started with, so
        // the caller must read it with getStringExtra.
        intent.putExtra(EXTRA_AMOUNT, amount);
        AlertDialog dialog = mUiUtils.getSingleButtonDialog("",
                getString(R.string.transaction_comp_msg),
                getString(R.string.label_ok),
                (dialog1, which) -> {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The route follows methodType and no open-for extra is written, so the user picks the option;
     * onCreate's default click replaces the pId passed here.
     */
    public static Intent newIntent(Context context, int methodType, String tripId, double amount, int pId) {
        Intent intent = new Intent(context, EasyPaisaAndJazzCashPaymentActivity.class);
        intent.putExtra(EXTRA_TYPE, methodType);
        intent.putExtra(EXTRA_TRIP_ID, tripId);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_PID, pId);
        return intent;
    }
    /**
     * Writes no method type, so onCreate falls back to PAY_FOR_TOPUP and shows the jc route. A
     * nonzero type fixes the option and hides the choice, and the pId given here then decides ep
     * or jc in onPayNow.
     */
    public static Intent newIntent(Context context, String tripId, double amount, int pId,int type) {
        Intent intent = new Intent(context, EasyPaisaAndJazzCashPaymentActivity.class);
        intent.putExtra(EXTRA_TRIP_ID, tripId);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_PID, pId);
        intent.putExtra(EXTRA_OPEN_FOR, type);
        return intent;
    }
}
