/*
 * Screen that lets a user set a new password, in one of two modes chosen by the from extra in the
 * launching intent: after forgetting it, or by changing a known one. onCreate binds views, injects
 * dependencies, and shows or hides the current-password section for the chosen mode. The submit
 * button, or the Go key on either new-password field, runs the matching validator. On success the
 * validator sends a request through NetworkHelper. Each request shows a loading indicator, runs on
 * an IO thread and delivers on the main thread. It then reads a status and message from the JSON
 * reply, where status 1 means success, and its subscription is handed to addToDisposable.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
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

public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Mode values for the from extra. Any other value leaves the layout as inflated and makes
     * submit do nothing, since neither switch has a default case.
     */
    public static final int FROM_FORGOT_PASSWORD = 1;
    public static final int FROM_UPDATE_PASSWORD = 2;
    /**
     * Intent extra keys shared by onCreate and the two intent factories.
     */
    private static final String KEY_PHONE = "phone";
    private static final String KEY_FROM = "from";
    @BindView(R.id.password_toolbar)
    Toolbar toolbar;
    @BindView(R.id.password_tv_message)
    TextView messageTextView;
    @BindView(R.id.password_et_email)
    AppCompatEditText emailEditText;
    @BindView(R.id.password_et_oldPassword)
    AppCompatEditText oldPasswordEditText;
    @BindView(R.id.password_et_newPassword)
    AppCompatEditText newPasswordEditText;
    @BindView(R.id.password_layout_current)
    LinearLayout currentLayout;
    @BindView(R.id.password_layout_update)
    LinearLayout updateLayout;
    @BindView(R.id.password_et_newPasswordRepeat)
    AppCompatEditText newPasswordRepeatEditText;
    @BindView(R.id.password_layout_forgot)
    LinearLayout forgotLayout;
    @BindView(R.id.password_tv_title)
    TextView titleTextView;


    /**
     * Mode read once in onCreate and read again by onSubmit to pick the validator.
     */
    private int from;
    private String phoneNumber = "";

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    NetworkHelper mNetworkHelper;

    @Inject
    JsonParseUtils mJsonParseUtils;

    @Inject
    UiUtils mUiUtils;

    @Inject
    StringUtils mStringUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the BindView ids in the
        // inflated layout. Injection follows right after, so the helpers are set before any click
        // can reach onSubmit.
        setContentView(R.layout.activity_forgot_password);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A missing from extra defaults to the forgot-password mode.
        this.from = getIntent().getIntExtra(KEY_FROM, FROM_FORGOT_PASSWORD);
        // Null when the intent came from getNewIntent, which puts no phone extra.
        phoneNumber = getIntent().getStringExtra(KEY_PHONE);

        switch (from) {
            // Forgot mode hides the current-password block, so only the two new-password fields
            // are shown.
            case FROM_FORGOT_PASSWORD:
                updateLayout.setVisibility(View.VISIBLE);
                currentLayout.setVisibility(View.GONE);
                titleTextView.setText(R.string.text_forgot_password);
                messageTextView.setVisibility(View.GONE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(getString(R.string.title_forgot_password));
                }
                break;

            // Update mode shows both blocks, since validateUpdatePassword also reads the
            // old-password field.
            case FROM_UPDATE_PASSWORD:
                updateLayout.setVisibility(View.VISIBLE);
                currentLayout.setVisibility(View.VISIBLE);
                titleTextView.setText(R.string.text_update_your_password);
                messageTextView.setText(R.string.msg_update_your_password);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(getString(R.string.title_update_password));
                }
                break;
        }
    }

    @OnClick(R.id.password_btn_submit)
    void onSubmit() {
        switch (from) {
            case FROM_FORGOT_PASSWORD:
                validateForgotPassword();
                break;
            case FROM_UPDATE_PASSWORD:
                validateUpdatePassword();
                break;
        }
    }

    /**
     * Returning true for IME_ACTION_GO marks the action as handled, so the editor's default
     * behaviour does not also run. Every other action returns false and keeps the default.
     */
    @OnEditorAction({R.id.password_et_newPassword, R.id.password_et_newPasswordRepeat})
    boolean onPasswordEditorAction(EditText editText, int id, KeyEvent event) {
        switch (id) {
            case EditorInfo.IME_ACTION_GO:
                hideKeyboard();
                onSubmit();
                return true;
            default:
                break;
        }
        return false;
    }

    private void validateForgotPasswordOld() {
        String email = emailEditText.getText().toString().trim();
        if (mStringUtils.isValidPassword(email)) {
            sendResetLink(email);
        } else {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_email), true);
        }
    }

    /**
     * Checks run in order and stop at the first failure. For example, a valid new password whose
     * repeat differs by one character passes the first check, fails the second, shows the mismatch
     * dialog and focuses the new-password field. Only when both checks pass is
     * updateForgotPassword called.
     */
    private void validateForgotPassword() {
        // String.valueOf is used here instead of toString, so a null Editable yields the text null
        // rather than throwing.
        String newPassword = String.valueOf(newPasswordEditText.getText()).trim();
        String newPasswordRepeat = String.valueOf(newPasswordRepeatEditText.getText()).trim();
        if (!mStringUtils.isValidPassword(newPassword)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password, 6), true);
            newPasswordEditText.requestFocus();
        } else if (!newPassword.equals(newPasswordRepeat)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password_3), true);
            newPasswordEditText.requestFocus();
        } else {
            updateForgotPassword(newPassword);
        }
    }

    /**
     * Same pattern as validateForgotPassword, with the old password checked first. Each failure
     * shows an error dialog and moves focus. A repeat mismatch focuses the new-password field, not
     * the repeat field.
     */
    private void validateUpdatePassword() {
        String oldPassword = oldPasswordEditText.getText().toString().trim();
        String newPassword = newPasswordEditText.getText().toString().trim();
        String newPasswordRepeat = newPasswordRepeatEditText.getText().toString().trim();
        if (!mStringUtils.isValidPassword(oldPassword)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password_2), true);
            oldPasswordEditText.requestFocus();
        } else if (!mStringUtils.isValidPassword(newPassword)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password, 6), true);
            newPasswordEditText.requestFocus();
        } else if (!newPassword.equals(newPasswordRepeat)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password_3), true);
            newPasswordEditText.requestFocus();
        } else {
            updatePassword(oldPassword, newPassword);
        }
    }

    private void sendResetLink(String email) {
        showLoading(getString(R.string.msg_please_wait));
        addToDisposable(mNetworkHelper.forgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // hideLoading runs before parsing, so a malformed body still dismisses the
                    // indicator.
                    try {
                        hideLoading();
                        JSONObject obj = new JSONObject(result.toString());
                        int status = mJsonParseUtils.getStatus(obj);
                        String response = mJsonParseUtils.getResponse(obj);
                        if (status == 1) {
                            mUiUtils.showGeneralSuccessDialog("", response, true);
                        } else {
                            mUiUtils.showGeneralErrorDialog("", response, true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                    }
                }, throwable -> {
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }


    /**
     * The customer id comes from the logged-in customer in preferences, so this relies on
     * getLoggedInCustomer returning a customer. On status 1 it shows the server message as a toast
     * and closes the screen. Otherwise the screen stays open and the message appears in an error
     * dialog.
     */
    private void updatePassword(String oldPassword, String newPassword) {
        String customerId = String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId());
        showLoading(getString(R.string.msg_please_wait));
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back to it. The dialogs, the toast and finish all need to run on the main thread.
        addToDisposable(mNetworkHelper.updatePassword(customerId, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        hideLoading();
                        // The result is turned into text and parsed again. A reply that is not a
                        // JSON object throws here, lands in the catch and shows the no-connection
                        // message.
                        JSONObject obj = new JSONObject(result.toString());
                        int status = mJsonParseUtils.getStatus(obj);
                        String response = mJsonParseUtils.getResponse(obj);
                        if (status == 1) {
                            showToast(response);
                            finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", response, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                    }
                }, throwable -> {
                    // Errors signalled by the observable itself also hide the indicator and show
                    // the same no-connection message as a parse failure.
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }

    /**
     * Sends the new password together with the logged-in customer's id. On success it does more
     * than updatePassword: it starts the intent from SplashActivity.getNewIntent with a slide
     * transition, then finishes this screen.
     */
    private void updateForgotPassword(String newPassword) {
        String customerId = String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId());
        showLoading(getString(R.string.msg_please_wait));
        addToDisposable(mNetworkHelper.updateForgotPassword(customerId, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        hideLoading();
                        JSONObject obj = new JSONObject(result.toString());
                        int status = mJsonParseUtils.getStatus(obj);
                        String response = mJsonParseUtils.getResponse(obj);
                        if (status == 1) {
                            showToast(response);
                            // overridePendingTransition is called right after startActivity so it
                            // applies to that transition.
                            startActivity(SplashActivity.getNewIntent(this));
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", response, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                    }
                }, throwable -> {
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }


    /**
     * The toolbar's up arrow, enabled in onCreate, closes the screen with the enter_from_left and
     * exit_to_right animations.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Uses the same exit animations as the up arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        super.onBackPressed();
    }

    /**
     * Opens the screen in the given mode without a phone number. Pass FROM_FORGOT_PASSWORD or
     * FROM_UPDATE_PASSWORD.
     */
    public static Intent getNewIntent(Context mContext, int from) {
        Intent intent = new Intent(mContext, ForgotPasswordActivity.class);
        intent.putExtra(KEY_FROM, from);
        return intent;
    }

    /**
     * Like getNewIntent, but also puts the phone number, which onCreate stores in phoneNumber.
     */
    public static Intent getForgotIntent(Context mContext, int from, String phone) {
        Intent intent = new Intent(mContext, ForgotPasswordActivity.class);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_PHONE, phone);
        return intent;
    }
}
