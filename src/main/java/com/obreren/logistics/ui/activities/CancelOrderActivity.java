/*
 * Lets the customer cancel one trip. onCreate builds a radio list from the cached config's
 * reasons, or a yes/no prompt when none apply, and the check listener stores the picked id in
 * selectedReasonId. Submit then runs onOk and cancelOrder, which validates that id, resolves the
 * reason text and posts it through NetworkHelper.cancelOrder. In selectedReasonId, -1 means
 * nothing picked, 0 means a typed reason or the no-list case, and any other value is a listed
 * reason's id.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.OrderCancellationReason;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivityCancelOrderBinding;
import com.obreren.logistics.utils.JsonParseUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Cancels a pending order with a reason picked from the list or typed in. RESULT_OK once the
 * server has cancelled it.
 */
public class CancelOrderActivity extends BaseActivity {

    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    PreferencesHelper mPreferencesHelper;

    private ActivityCancelOrderBinding binding;

    private String tripId;
    /**
     * Starts at -1, so submitting before any pick fails validation in cancelOrder.
     */
    private int selectedReasonId = -1;
    /**
     * Text sent as the reason; cancelOrder fills it from a listed title or from the typed field.
     */
    private String selectedReason = "";
    /**
     * Holds only the reasons kept by the filter in onCreate; its size chooses the layout and is
     * checked again in onOk and cancelOrder.
     */
    private final List<OrderCancellationReason> cancellationReasons = new ArrayList<>();

    /**
     * The trip id travels under the "tripId" key, the same key onCreate reads back.
     */
    public static Intent newIntent(Context context, String tripId) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("tripId", tripId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to come before the config is read below, since mPreferencesHelper is null
        // until then.
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_cancel_order);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tripId = getIntent().getStringExtra("tripId");

        // Cancel reasons are the config's type 1 reasons with status 1.
        for (OrderCancellationReason reason : mPreferencesHelper.getSplashDataResult().getCancellationReasons()) {
            if (reason.getStatus() == 1 && reason.getType() == 1) {
                cancellationReasons.add(reason);
            }
        }

        // With reasons, the screen shows a radio list with Submit/Cancel; without any, it becomes
        // a yes/no confirmation with the list and text field hidden.
        if (cancellationReasons.size() > 0) {
            for (OrderCancellationReason reason : cancellationReasons) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(reason.getTitle(mPreferencesHelper.getLoggedInCustomer().getLang()));
                // The tag is the listener's only link back to the reason: id 7 is stored, read as
                // "7" and parsed to 7.
                radioButton.setTag(reason.getId());
                int padding = getResources().getDimensionPixelSize(R.dimen.radio_button_padding);
                radioButton.setPadding(0, padding, 0, padding);
                binding.rgReasons.addView(radioButton);
            }

            // The "other" entry is always added after the listed reasons.
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(R.string.label_other);
            radioButton.setTag(0);
            binding.rgReasons.addView(radioButton);
            binding.rgReasons.setVisibility(View.VISIBLE);

            binding.messageTv.setText(R.string.text_select_cancel_reason_msg);
            binding.actionSubmit.setText(R.string.label_submit);
            binding.actionCancel.setText(R.string.label_cancel);
        } else {
            binding.messageTv.setText(R.string.text_cancel_order_msg);
            binding.actionSubmit.setText(R.string.label_yes);
            binding.actionCancel.setText(R.string.label_no);
            binding.rgReasons.setVisibility(View.GONE);
            binding.otherReasonTv.setVisibility(View.GONE);
        }

        // Tag 0 marks the "other" option, which needs a typed reason.
        binding.rgReasons.setOnCheckedChangeListener((group, checkedId) -> {
            // RadioGroup gives each added button without an id its own view id, so checkedId finds
            // the button and its tag.
            selectedReasonId = Integer.parseInt(group.findViewById(checkedId).getTag().toString());
            binding.otherReasonTv.setVisibility(selectedReasonId == 0 ? View.VISIBLE : View.GONE);
        });
        binding.actionSubmit.setOnClickListener(v -> onOk());
        // Leaving through Cancel or Up sets no result, so the caller gets RESULT_CANCELED.
        binding.actionCancel.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onOk() {
        // With no reasons listed, submit sends id 0 and an empty reason.
        if (cancellationReasons.size() == 0) {
            selectedReasonId = 0;
        }
        cancelOrder();
    }

    /**
     * The buttons stay locked while a request runs, so a second tap cannot send a second
     * cancellation.
     */
    private void enableInteraction(boolean enable) {
        binding.actionSubmit.setEnabled(enable);
        binding.actionCancel.setEnabled(enable);
    }

    /**
     * Every failure path ends here, undoing the loading state that cancelOrder sets at its start.
     */
    private void showError(String message) {
        binding.error.setText(message);
        binding.error.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        enableInteraction(true);
    }

    /**
     * Shows progress and locks the buttons before validating; each early return below goes through
     * showError, which reverses both.
     */
    private void cancelOrder() {
        binding.error.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        enableInteraction(false);

        if (selectedReasonId == -1) {
            showError(getString(R.string.text_select_valid_cancel_reason_msg));
            return;
        }

        if (selectedReasonId != 0) {
            for (OrderCancellationReason reason : cancellationReasons) {
                if (reason.getId() == selectedReasonId) {
                    selectedReason = reason.getTitle();
                    break;
                }
            }
        } else {
            selectedReason = binding.otherReasonTv.getText().toString();
            // Blank typed text is refused only when the list is shown; in the yes/no case an empty
            // reason is sent.
            if (cancellationReasons.size() > 0 && selectedReason.trim().isEmpty()) {
                showError(getString(R.string.text_select_valid_cancel_reason_msg));
                return;
            }
        }

        // The customer id becomes a string by concatenation. The request runs on the io scheduler,
        // and the response is handled on the main thread, where views may be changed.
        addToDisposable(mNetworkHelper.cancelOrder(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "", tripId,
                selectedReasonId, selectedReason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        enableInteraction(true);
                        // A parse failure anywhere in this block is reported with the same
                        // no-connection message as a network error.
                        JSONObject responseObject = new JSONObject(response.toString());
                        if (mJsonParseUtils.getStatus(responseObject) == 1) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showError(mJsonParseUtils.getResponse(responseObject));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(getString(R.string.text_no_internet_connection));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    showError(getString(R.string.text_no_internet_connection));
                }));
    }
}
