/*
 * Shows a bottom-anchored confirmation dialog that asks for the user's password, checks it
 * locally, and sends a delete-account request for the logged-in customer. A tap on the delete
 * button runs onDeleteAccount, which validates the trimmed password and passes the customer id and
 * password to performAccountDeletion. That method locks the dialog, runs the request on the io
 * scheduler and handles the reply on the main thread. A reply with status 1 passes the server
 * message to the callback given to getInstance and dismisses the dialog. Any other status, a parse
 * failure or a stream error shows a message in errorTextView and unlocks the controls.
 */
package com.obreren.logistics.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

public class AccountDeletionDialog extends BaseDialog {
    /**
     * Set only through getInstance and may be null; on success a null callback just means the
     * dialog dismisses without notifying anyone.
     */
    private OnSuccessCallback callback;

    @Inject NetworkHelper mNetworkHelper;
    @Inject PreferencesHelper mPreferencesHelper;
    @Inject JsonParseUtils mJsonParseUtils;
    @Inject UiUtils mUiUtils;
    @Inject StringUtils mStringUtils;

    @BindView(R.id.error_message) TextView errorTextView;
    @BindView(R.id.password) TextInputEditText passwordEditText;
    @BindView(R.id.progress) LinearProgressIndicator progressIndicator;
    @BindView(R.id.delete_account_button) MaterialButton deleteAccountButton;
    @BindView(R.id.cancel_button) MaterialButton cancelButton;

    /**
     * Callers use this factory; the callback is stored in a field on this instance rather than in
     * the arguments bundle.
     */
    public static AccountDeletionDialog getInstance(OnSuccessCallback callback) {
        AccountDeletionDialog dialog = new AccountDeletionDialog();
        dialog.setOnSuccessCallback(callback);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields from the activity component; this has to run before setUp or
        // any click handler reads the helpers.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_account_deletion, container, false);
    }

    @Override
    protected void setUp(View v) {
        ButterKnife.bind(this, v);
        // Moves the window to the bottom of the screen, overriding the centre gravity set in
        // BaseDialog.onCreateDialog.
        setGravity(Gravity.BOTTOM);
    }

    @OnClick(R.id.delete_account_button)
    public void onDeleteAccount() {
        // Leading and trailing spaces are dropped before both validation and sending, so " secret
        // " is checked and sent as "secret".
        final String password = passwordEditText.getText().toString().trim();

        // A rejected password stops here with a long toast; no request is made and the controls
        // stay enabled.
        if (!mStringUtils.isValidPassword(password)) {
            Toast toast = Toast.makeText(requireContext(), getString(R.string.msg_e_invalid_password, 6), Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        // Relies on a logged-in customer being stored in preferences at the time of the click.
        int customerId = mPreferencesHelper.getLoggedInCustomer().getCustomerId();
        performAccountDeletion(customerId, password);
    }

    @OnClick(R.id.cancel_button)
    public void onCancel() {
        dismiss();
    }

    private void setOnSuccessCallback(OnSuccessCallback onSuccessCallback) {
        this.callback = onSuccessCallback;
    }

    private void performAccountDeletion(int customerId, String password) {
        // Locks the dialog while the request runs: back and outside dismissal are blocked and both
        // buttons are disabled, so a second request or a cancel cannot start. Both result branches
        // undo every one of these steps.
        hideKeyboard();
        setCancelable(false);
        deleteAccountButton.setEnabled(false);
        cancelButton.setEnabled(false);
        progressIndicator.setVisibility(View.VISIBLE);
        // The subscription goes into the base class's CompositeDisposable, which is cleared in
        // onDestroy, so a reply arriving after the dialog is destroyed is not handled.
        addToDisposable(
            mNetworkHelper.deleteAccount(customerId, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Controls are restored before parsing, so they come back even when the JSON
                    // handling below throws.
                    setCancelable(true);
                    progressIndicator.setVisibility(View.GONE);
                    deleteAccountButton.setEnabled(true);
                    cancelButton.setEnabled(true);
                    try {
                        // The result is reparsed from its string form, and status and message are
                        // then read through JsonParseUtils.
                        JSONObject jsonObject = new JSONObject(result.toString());
                        int status = mJsonParseUtils.getStatus(jsonObject);
                        String message = mJsonParseUtils.getResponse(jsonObject);
                        // Status 1 is the only success value; a reply with status 0, for example,
                        // keeps the dialog open and shows its message in errorTextView.
                        if (status == 1) {
                            if (callback != null) {
                                callback.onSuccess(message);
                            }

                            dismiss();
                        } else {
                            errorTextView.setText(message);
                            errorTextView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // Any parse or handling failure is reported with the same no-connection
                        // text as a network error.
                        ex.printStackTrace();
                        errorTextView.setText(R.string.text_no_internet_connection);
                        errorTextView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // Network or stream errors get the same unlock steps as the success path, then
                    // the no-connection message.
                    setCancelable(true);
                    progressIndicator.setVisibility(View.GONE);
                    deleteAccountButton.setEnabled(true);
                    cancelButton.setEnabled(true);
                    errorTextView.setText(R.string.text_no_internet_connection);
                    errorTextView.setVisibility(View.VISIBLE);
                })
        );
    }

    /**
     * Called once, on the main thread, with the server message when deletion succeeds, just before
     * the dialog dismisses.
     */
    public interface OnSuccessCallback {
        void onSuccess(String message);
    }
}
