package com.obreren.logistics.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivityPhoneNumberBinding;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.UiUtils;
import com.yariksoffice.lingver.Lingver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Entry screen of sign-in: the customer enters a phone number with its country and may pick the
 * app's language. The server answers whether the number has an account: status 2 opens the
 * password screen, status 1 sends a PIN and opens the PIN screen. Type 4 adds a user to a saved
 * address (UserFragment); the PIN screen then opens AddUserActivity. Other callers start it
 * without a type (sign-in, type 1).
 */
public class PhoneNumberActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "type";
    private static final int TYPE_SIGN_IN = 1;
    private static final int TYPE_ADDRESS_USER = 4;
    /**
     * PhoneNumberWidget starts the country list with this request code.
     */
    private static final int REQUEST_COUNTRY = 106;

    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    UiUtils mUiUtils;

    private ActivityPhoneNumberBinding binding;
    private int type;

    public static Intent getNewIntent(Context context) {
        return new Intent(context, PhoneNumberActivity.class);
    }

    public static Intent getNewIntent(Context context, int type) {
        Intent intent = new Intent(context, PhoneNumberActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        setSupportActionBar(binding.phoneNumberToolbar);

        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_SIGN_IN);
        if (type == TYPE_ADDRESS_USER) {
            // A signed-in customer adds a user: the language is theirs, and they can go back.
            binding.languageLayout.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        binding.phoneNumberInput.setImeAction(EditorInfo.IME_ACTION_GO, this::onSubmit);
        binding.phoneNumberBtnSubmit.setOnClickListener(v -> onSubmit());

        String[] languages = getResources().getStringArray(R.array.languages);
        int current = Arrays.asList(getResources().getStringArray(R.array.locales))
                .indexOf(LocaleUtils.getLanguage(this));
        if (current >= 0) {
            binding.language.setText(languages[current]);
        }
        binding.languageLayout.setOnClickListener(v -> chooseLanguage(current));
    }

    /**
     * The chosen language is stored as the default for sign-in and sign-up, applied, and the
     * screen is created again in it.
     */
    private void chooseLanguage(int current) {
        String[] locales = getResources().getStringArray(R.array.locales);
        mUiUtils.getAlertDialogBuilder(getString(R.string.text_language), true)
                .setSingleChoiceItems(R.array.languages, current, (dialog, which) -> {
                    dialog.dismiss();
                    preferencesHelper.setDefaultAppLanguage(locales[which]);
                    Lingver.getInstance().setLocale(this, locales[which]);
                    recreate();
                })
                .show();
    }

    private void onSubmit() {
        if (!binding.phoneNumberInput.validateNumber()) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_phone), true);
            return;
        }
        hideKeyboard();
        checkPhoneNumber(binding.phoneNumberInput.getPhoneNumber());
    }

    /** The SMS retriever is started before the server sends a new number's PIN, so its SMS is handed on. */
    private void checkPhoneNumber(String phone) {
        showLoading(getString(R.string.sending_pin_code));
        SmsRetriever.getClient(this)
                .startSmsRetriever()
                .addOnCompleteListener(task -> checkPhoneNumberOnServer(phone));
    }

    private void checkPhoneNumberOnServer(String phone) {
        addToDisposable(mNetworkHelper.checkPhoneNumberNew(phone, type,
                binding.phoneNumberInput.getCountryISOCode(), preferencesHelper.getDeviceId(),
                preferencesHelper.getDeviceToken(), preferencesHelper.getAuthCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        int status = mJsonParseUtils.getStatus(jsonObject);
                        if (status == 1) {
                            // No account yet (or a new address user): the PIN sent to the number
                            String pin = jsonObject.getString("pin");
                            startActivity(PincodeActivity.newIntent(this,
                                    PincodeActivity.TYPE_PHONE_NUMBER_VERIFICATION, phone, pin, type));
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        } else if (status == 2) {
                            // The number has an account: it signs in with its password
                            startActivity(PasswordActivity.newIntent(this, phone));
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }

    /**
     * The country list returns the chosen country's ISO code; the widget takes its dialing code,
     * hint and validation from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && data != null
                && "countryCode".equals(data.getStringExtra("tag"))) {
            binding.phoneNumberInput.setCountryISOCode(data.getStringExtra("code"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
