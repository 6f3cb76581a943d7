/*
 * Pays by card in two server requests. onCreate checks the extras and asks for the card fee, and a
 * good answer enables the pay button. onPay reads the card, asks for a payment token covering
 * amount and fee, and confirms the payment with Stripe using the returned publishable key and
 * client secret. Stripe reports back through onActivityResult, which either finishes with the
 * amount or calls paymentFailed, where loading is cleared and paying is allowed again.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivityCardPaymentBinding;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.StripeIntentResult;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Pays an order's amount by card: shows the amount, the card fee and the total, and takes the card
 * in a CardInputWidget. The server gives the fee (payments/getCardChargesAmount) and a payment
 * token for the total (payments/getPaymentTokenStp); the card is then charged against that token.
 * Finishes with RESULT_OK and "amount" once paid.
 */
public class CardPaymentActivity extends BaseActivity {

    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    UiUtils mUiUtils;

    private ActivityCardPaymentBinding binding;

    private String tripId;
    /**
     * Read from the double extra "amount"; a value of 0 or less closes the screen at once.
     */
    private double amount;
    private String currency;
    /**
     * Set only by a successful fee response; onPay cannot run earlier because the button is still
     * disabled.
     */
    private double fee;
    /**
     * Null until a token arrives, so onActivityResult ignores results that come before a payment
     * has started.
     */
    private Stripe stripe;

    public static Intent newIntent(Context context, String tripId, double amount, String currency) {
        Intent intent = new Intent(context, CardPaymentActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("amount", amount);
        intent.putExtra("currency", currency);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tripId = getIntent().getStringExtra("trip_id");
        amount = getIntent().getDoubleExtra("amount", 0);
        currency = getIntent().getStringExtra("currency");
        // A missing trip or currency, or an amount of 0 or less (0 is also the default when the
        // extra is absent), ends the screen with RESULT_CANCELED before any request.
        if (tripId == null || currency == null || amount <= 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        binding.amount.setText(StringUtils.formatAmount(currency, amount));
        // Paying waits for the fee: the token is asked for amount and fee together.
        binding.actionButton.setEnabled(false);
        binding.actionButton.setOnClickListener(v -> onPay());
        cardChargesRequest();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void cardChargesRequest() {
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.getPaymentChargesAmount(tripId, currency, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    // A JSONException thrown here reaches the error consumer below and shows up as
                    // the no-connection dialog.
                    JSONObject json = new JSONObject(response.toString());
                    if (json.getInt("status") == 1) {
                        fee = json.getDouble("fee");
                        binding.fee.setText(StringUtils.formatAmount(currency, fee));
                        // The total shown is the server's figure; it is not summed on the device.
                        binding.totalAmount.setText(StringUtils.formatAmount(currency, json.getDouble("total")));
                        binding.actionButton.setEnabled(true);
                    } else {
                        // On any status other than 1 the button stays disabled, so paying is not
                        // possible on this screen.
                        mUiUtils.showGeneralErrorDialog("", json.optString("response"), true);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }

    /** The card must be complete; the widget marks what is missing. */
    private void onPay() {
        PaymentMethodCreateParams card = binding.cardInputWidget.getPaymentMethodCreateParams();
        // Returning before the button is disabled leaves it usable for another try.
        if (card == null)
            return;
        // Stays disabled until paymentFailed runs or the screen finishes, so one tap sends one
        // token request.
        binding.actionButton.setEnabled(false);
        showLoading(getString(R.string.trans_completing_wait));
        addToDisposable(mNetworkHelper.getPaymentToken(tripId, currency, amount, fee,
                mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject json = new JSONObject(response.toString());
                    if (json.getInt("status") == 1) {
                        // The token is the payment's client secret; the card is charged against it.
                        stripe = new Stripe(getApplicationContext(), json.getString("publishable_key"));
                        // confirmPayment may open another screen to authenticate the card; the
                        // outcome comes back through onActivityResult.
                        stripe.confirmPayment(this, ConfirmPaymentIntentParams
                                .createWithPaymentMethodCreateParams(card, json.getString("client_secret")));
                    } else {
                        paymentFailed(json.optString("response"));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    paymentFailed(getString(R.string.text_no_internet_connection));
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (stripe == null)
            return;
        stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(@NonNull PaymentIntentResult result) {
                if (result.getOutcome() == StripeIntentResult.Outcome.SUCCEEDED) {
                    hideLoading();
                    // The amount goes back as a String, so 25.5 becomes "25.5" and callers must
                    // read it with getStringExtra.
                    setResult(RESULT_OK, new Intent().putExtra("amount", String.valueOf(amount)));
                    finish();
                } else {
                    // Any outcome other than SUCCEEDED, such as a cancelled authentication, passes
                    // an empty message, so the general failure text is shown.
                    paymentFailed("");
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                // The exception message may be null; paymentFailed then falls back to the general
                // text.
                paymentFailed(e.getMessage());
            }
        });
    }

    /** The payment did not go through: the reason (or the general failure), and the card may be tried again. */
    private void paymentFailed(String message) {
        hideLoading();
        binding.actionButton.setEnabled(true);
        mUiUtils.showGeneralErrorDialog(getString(R.string.app_name),
                message == null || message.isEmpty() ? getString(R.string.trans_failed_msg) : message, true);
    }
}
