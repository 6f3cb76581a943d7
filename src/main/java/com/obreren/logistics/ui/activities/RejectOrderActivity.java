/*
 * Screen for rejecting a bid on a trip. The caller builds the launch intent with newIntent, and
 * onCreate reads those extras back and turns the matching cached cancellation reasons into radio
 * buttons. The submit button leads to rejectBid, which checks the chosen reason and the offer
 * amount and then sends both through NetworkHelper. The fields selectedReasonId and selectedReason
 * are shared by the radio-group listener, onOk and rejectBid: -1 means nothing has been picked
 * yet, and 0 means the free-text "other" option. On success the activity returns RESULT_OK with
 * the server message and the original type and index.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.OrderCancellationReason;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class RejectOrderActivity extends BaseActivity {

    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    PreferencesHelper mPreferencesHelper;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.error)
    TextView errorTextView;
    @BindView(R.id.action_submit)
    MaterialButton submitButton;
    @BindView(R.id.action_cancel)
    MaterialButton cancelButton;
    @BindView(R.id.message_tv)
    TextView messageTextView;
    @BindView(R.id.rg_reasons)
    RadioGroup reasonsRadioGroup;
    @BindView(R.id.other_reason_tv)
    EditText otherReasonEditText;
    @BindView(R.id.offer_tv)
    EditText offerEditText;

    /**
     * Holds this activity and is used as the Context for the radio buttons built in onCreate.
     */
    private Context mContext;
    /**
     * Sent back unchanged in the result intent; a value of -1 read from the extras makes onCreate
     * finish the screen.
     */
    private int index;
    private String tripId, bidId;
    /**
     * selectedReasonId starts at -1 so rejectBid can tell that no choice was made.
     */
    private int type, selectedReasonId = -1;
    private String selectedReason = "";
    /**
     * Holds only the reasons that pass the filter in onCreate; its size picks the reason-picker
     * layout or the plain yes/no layout, both at setup and in onOk.
     */
    private final List<OrderCancellationReason> cancellationReasons = new ArrayList<>();

    /**
     * Stores the four values under the keys onCreate reads back; an index of -1, or a trip or bid
     * id that is empty or null, makes onCreate call finish.
     */
    public static Intent newIntent(Context context, int index, int type, String tripId, String bidId) {
        Intent intent = new Intent(context, RejectOrderActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("type", type);
        intent.putExtra("bidId", bidId);
        intent.putExtra("tripId", tripId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_order);
        ButterKnife.bind(this);
        // Injection must happen before the preference reads below, because mPreferencesHelper is
        // null until then; ButterKnife.bind likewise has to come before any view is touched.
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_reject_bid);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mContext = this;

        Bundle bundle = getIntent().getExtras();
        // With no extras both ids fall back to "", so the check below finishes the activity.
        if (bundle != null && bundle.size() > 0) {
            index = bundle.getInt("index", -1);
            type = bundle.getInt("type", 0);
            bidId = bundle.getString("bidId", "");
            tripId = bundle.getString("tripId", "");
        } else {
            index = 0;
            type = 0;
            bidId = "";
            tripId = "";
        }

        // finish only schedules the close; the rest of onCreate still runs.
        if (index == -1 || tripId.isEmpty() || bidId.isEmpty()) {
            finish();
        }

        // Keeps only reasons whose status is 1 and whose type is 2.
        for (OrderCancellationReason reason : mPreferencesHelper.getSplashDataResult().getCancellationReasons()) {
            if (reason.getStatus() == 1 && reason.getType() == 2) {
                cancellationReasons.add(reason);
            }
        }

        // The offer field is shown in both layouts, and rejectBid always requires it to parse as a
        // number.
        offerEditText.setVisibility(View.VISIBLE);
        if (cancellationReasons.size() > 0) {
            for (OrderCancellationReason reason : cancellationReasons) {
                RadioButton radioButton = new RadioButton(mContext);
                radioButton.setText(reason.getTitle(mPreferencesHelper.getLoggedInCustomer().getLang()));
                // The reason id is stored as the tag; the checked-change listener reads it back
                // with Integer.parseInt(getTag().toString()).
                radioButton.setTag(reason.getId());
                int padding = getResources().getDimensionPixelSize(R.dimen.radio_button_padding);
                radioButton.setPadding(0, padding, 0, padding);
                reasonsRadioGroup.addView(radioButton);
            }

            // Adds an "other" button after the listed reasons; its tag 0 makes rejectBid read the
            // free-text field.
            RadioButton radioButton = new RadioButton(mContext);
            radioButton.setText(R.string.label_other);
            radioButton.setTag(0);
            reasonsRadioGroup.addView(radioButton);
            reasonsRadioGroup.setVisibility(View.VISIBLE);

            messageTextView.setText(R.string.text_select_rejection_reason_msg);
            submitButton.setText(R.string.label_submit);
            cancelButton.setText(R.string.label_cancel);
        } else {
            messageTextView.setText(R.string.text_cancel_order_msg);
            submitButton.setText(R.string.label_yes);
            cancelButton.setText(R.string.label_no);
            reasonsRadioGroup.setVisibility(View.GONE);
            otherReasonEditText.setVisibility(View.GONE);
        }

        // Tag 0 marks the "other" option, which needs a free-text reason
        reasonsRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View radioButton = group.findViewById(checkedId);
            selectedReasonId = Integer.parseInt(radioButton.getTag().toString());
            if (selectedReasonId == 0) {
                otherReasonEditText.setVisibility(View.VISIBLE);
            } else {
                otherReasonEditText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The toolbar up arrow closes the screen without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When reasons are on screen, the current selection is checked as it stands. Otherwise the id
     * is forced to 0 and the text cleared, so the -1 check in rejectBid passes.
     */
    @OnClick(R.id.action_submit)
    void onOk() {
        if (cancellationReasons.size() > 0) {
            rejectBid();
        } else {
            selectedReasonId = 0;
            selectedReason = "";
            rejectBid();
        }
    }

    @OnClick(R.id.action_cancel)
    void onCancel() {
        finish();
    }

    /**
     * Turns both buttons off while a request is in flight. Every return path of rejectBid turns
     * them back on.
     */
    private void enableInteraction(boolean enable) {
        submitButton.setEnabled(enable);
        cancelButton.setEnabled(enable);
    }

    /**
     * Checks run in a fixed order: a reason is chosen, the offer parses, and the "other" text is
     * not empty. Each failure shows an error, hides the progress bar and re-enables the buttons
     * before returning.
     */
    private void rejectBid() {

        errorTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        enableInteraction(false);

        // Only reachable when reasons exist and none is checked, because onOk sets 0 in the
        // no-reason case.
        if (selectedReasonId == -1) {
            errorTextView.setText(R.string.text_select_valid_rejection_reason_msg);
            errorTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            enableInteraction(true);
            return;
        }

        double offerAmount;

        // For example, "150" parses to 150.0 and is later sent as the string "150.0"; an empty
        // field throws NumberFormatException and stops here.
        try {
            offerAmount = Double.parseDouble(offerEditText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            errorTextView.setText(R.string.enter_valid_offer_amount);
            errorTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            enableInteraction(true);
            return;
        }

        // Looks the title up by id in the filtered list, using the no-argument getTitle rather
        // than the language-specific one shown on the button. If no id matches, selectedReason
        // keeps its previous value.
        if (selectedReasonId != 0) {
            for (OrderCancellationReason reason : cancellationReasons) {
                if (reason.getId() == selectedReasonId) {
                    selectedReason = reason.getTitle();
                    break;
                }
            }
        } else {
            // Empty text is refused only when reasons exist. In the yes/no layout this field is
            // hidden, and an empty reason is sent.
            selectedReason = otherReasonEditText.getText().toString();
            if (cancellationReasons.size() > 0 && selectedReason.isEmpty()) {
                errorTextView.setText(R.string.text_select_valid_rejection_reason_msg);
                errorTextView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                enableInteraction(true);
                return;
            }
        }

        // Customer id, type and offer go out as strings. The request runs on the IO scheduler and
        // the result is handled on the main thread, so the callbacks can touch views. The
        // subscription is handed to addToDisposable.
        addToDisposable(mNetworkHelper.acceptOrRejectBid(mPreferencesHelper.getLoggedInCustomer().getCustomerId() + "", bidId, type + "",
                tripId, selectedReasonId, selectedReason, offerAmount + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        progressBar.setVisibility(View.GONE);
                        enableInteraction(true);
                        // The response is turned into text and parsed as JSON; any parsing failure
                        // falls to the catch below and shows the no-connection message.
                        JSONObject responseObject = new JSONObject(response.toString());
                        int status = mJsonParseUtils.getStatus(responseObject);
                        String message = mJsonParseUtils.getResponse(responseObject);
                        if (status == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("message", message);
                            intent.putExtra("type", type);
                            intent.putExtra("index", index);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            errorTextView.setText(message);
                            errorTextView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorTextView.setText(R.string.text_no_internet_connection);
                        errorTextView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    errorTextView.setText(R.string.text_no_internet_connection);
                    errorTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    enableInteraction(true);
                }));
    }

}
