/*
 * Collects a new customer's name, email, phone, password and industry, checks them, and sends them
 * to the server to create an account. onCreate binds the views, receives the injected helpers,
 * builds the industry list from cached splash data and pre-fills the phone passed in the launching
 * intent. The industry is picked on a separate screen started for result with request code 101,
 * and onActivityResult stores the returned choice in industry and selectedIndustry. onSignup
 * validates the form in a fixed order and only then calls performSignup, which posts the
 * registration and, on a status of 1, saves the customer and language and restarts the app at the
 * splash screen.
 */
package com.obreren.logistics.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.Industry;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;
import com.yariksoffice.lingver.Lingver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class SignUpActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * The title appears once the app bar has collapsed by at least this many percent; for example
     * a 300px range at offset -240 gives 80 and shows it.
     */
    private static final int PERCENTAGE_TO_SHOW_TITLE = 80;

    @BindView(R.id.signup_coordinator)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.signup_appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.signup_collapsing)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.signup_tv_termsPrivacy)
    TextView termsPrivacyTextView;

    @BindView(R.id.signup_et_fullName)
    AppCompatEditText firstNameEditText;

    @BindView(R.id.signup_et_email)
    AppCompatEditText emailEdit;

    @BindView(R.id.signup_et_phoneNumber)
    PhoneNumberWidget phoneNumberWidget;

    @BindView(R.id.signup_et_password)
    AppCompatEditText passwordEditText;

    @BindView(R.id.signup_et_industry)
    TextView industryEditText;

    @Inject
    StringUtils mStringUtils;

    @Inject
    JsonParseUtils mJsonParseUtils;

    @Inject
    NetworkHelper mNetworkHelper;

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    UiUtils mUiUtils;

    /**
     * Form values are copied into these fields by onSignup so performSignup can read them without
     * going back to the views.
     */
    private String fullName;
    private String email;
    private String phone;
    private String password;

    /**
     * Stays null until onActivityResult receives a choice, and onSignup refuses to submit while it
     * is null.
     */
    private Industry industry = null;
    /**
     * Passed to IndustrySelectionActivity together with industry, and overwritten with the id of
     * each industry returned from it.
     */
    private int selectedIndustry = -2;

    /**
     * Options handed to the selection screen: index 0 holds a default-constructed Industry,
     * followed by the cached list.
     */
    private final List<Industry> industries = new ArrayList<Industry>();

    private Context mContext;

    /**
     * Total scroll range of the app bar, read on an offset callback while it is still 0 and kept
     * afterwards.
     */
    private int mMaxScrollSize;
    /**
     * Tracks whether the collapsed title is set, so the title is changed only when the 80 percent
     * threshold is crossed, not on every offset callback.
     */
    private boolean mIsTitleShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up);

        // Views must be bound before setupTermsPrivacyLink and the calls below touch them; the
        // returned Unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this));

        // Injection has to happen before mStringUtils and mPreferencesHelper are used just below.
        getActivityComponent().inject(this);

        mContext = this;

        setupTermsPrivacyLink();

        // The list is rebuilt from scratch: a blank Industry first, then the industries from the
        // cached splash data.
        industries.clear();
        industries.add(new Industry());
        industries.addAll(mPreferencesHelper.getSplashDataResult().getIndustries());

        appBarLayout.addOnOffsetChangedListener(this);

        phoneNumberWidget.disablePhonePlusCode();

        // The extra is absent when the one-argument getNewIntent started this screen; the null
        // read here is then what goes to the widget.
        phone = getIntent().getStringExtra("phone");
        phoneNumberWidget.setPhoneNumber(phone);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();

        // The offset runs from 0 down to minus the range as the bar collapses, so the absolute
        // value over the range gives 0 to 100; integer division truncates, so 239 of 300 gives 79
        // and keeps the title hidden.
        int currentScrollPercentage = (Math.abs(i)) * 100
                / mMaxScrollSize;

        if (currentScrollPercentage >= PERCENTAGE_TO_SHOW_TITLE
                && !mIsTitleShown) {
            mIsTitleShown = true;
            collapsingToolbarLayout.setTitle(getString(R.string.app_name));
        }

        if (currentScrollPercentage < PERCENTAGE_TO_SHOW_TITLE
                && mIsTitleShown) {
            mIsTitleShown = false;
            collapsingToolbarLayout.setTitle("");
        }
    }

    /**
     * Method mapped to XML layout.
     */
    @OnClick(R.id.signup_tv_signinLink)
    void onSigninLink() {
        // Going back to sign-in replaces this screen: the transition slides left to right and
        // finish takes it off the back stack.
        startActivity(PhoneNumberActivity.getNewIntent(mContext));
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        finish();
    }

    /**
     * Method mapped to XML layout.
     */
    @OnClick(R.id.signup_et_industry)
    void onSelectIndustry() {
        // The selection screen gets its own copy of the list; request code 101 is what
        // onActivityResult matches on.
        Intent intent = IndustrySelectionActivity.mewIntent(this, new ArrayList<>(industries), selectedIndustry, industry);
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Method mapped to XML layout.
     */
    @OnClick(R.id.signup_btn_signup)
    void onSignup() {

        // Values are re-read from the views on every tap; trimming means a name of only spaces
        // counts as empty and the password is sent without outer spaces.
        fullName = firstNameEditText.getText().toString().trim();
        email = emailEdit.getText().toString().trim();
        phone = phoneNumberWidget.getPhoneNumber();
        password = passwordEditText.getText().toString().trim();

        // Checks run top-down and stop at the first failure, so only one error dialog appears; the
        // password message is formatted with the number 6.
        if (mStringUtils.isEmpty(fullName)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_name), true);
        } else if (mStringUtils.isEmpty(phone)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_phone), true);
        } else if (!phoneNumberWidget.validateNumber()) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_phone), true);
        } else if (!mStringUtils.isValidPassword(password)) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password, 6), true);
        } else if (industry == null) {
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_industry), true);
        } else {
            // Only a form that passed every check gets here; the phone is normalised with
            // StringUtils.formatPhoneNumber before it is sent.
            phone = StringUtils.formatPhoneNumber(phone);
            performSignup();
        }
    }

    @OnEditorAction(R.id.signup_et_password)
    boolean onPasswordEditorAction(EditText v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Go on the password field hides the keyboard and opens industry selection; returning true
        // marks the action as consumed, other actions return false.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            hideKeyboard();
            onSelectIndustry();
            handled = true;
        }
        return handled;
    }

    private void performSignup() {

        // Fallback version name sent when the package lookup fails.
        String appVersionName = "1.0.0";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionName = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A device id is created and stored only when none is saved yet, so later registrations
        // reuse the stored value.
        if (mStringUtils.isEmpty(mPreferencesHelper.getDeviceId())) {
            String deviceId = getDeviceId_2();
            mPreferencesHelper.setDeviceId(deviceId);
        }

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName;
        // Avoids repeating the maker: maker ABC with model ABC 5 gives ABC 5, and with model 5 it
        // also gives ABC 5.
        if (model.startsWith(manufacturer)) {
            deviceName = model;
        } else {
            deviceName = manufacturer + " " + model;
        }

        // The industry name is sent only when its id is above -1; otherwise an empty string is
        // sent.
        String regIndustry = industry != null && industry.getId() > -1 ? industry.getName() : "";
        // Whenever the stored default language differs from the current app language, the current
        // one is sent instead.
        String localIsoCode = mPreferencesHelper.getDefaultAppLanguage();
        if (!LocaleUtils.getLanguage(mContext).equals(localIsoCode)) {
            localIsoCode = LocaleUtils.getLanguage(mContext);
        }
        String countryIsoCode = phoneNumberWidget.getCountryISOCode();

        // The loading indicator shown here is hidden again in both the success and the error
        // callback.
        showLoading(getString(R.string.msg_loading));

        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the dialogs and navigation can touch the UI; the subscription is kept through
        // addToDisposable.
        addToDisposable(mNetworkHelper.
                registerUser(fullName, phone, email, password,
                        "android", appVersionName,
                        mPreferencesHelper.getDeviceId(),
                        mPreferencesHelper.getDeviceToken(),
                        deviceName, "", "", "0.0", "0.0",
                        countryIsoCode, regIndustry, localIsoCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            try {
                                hideLoading();

                                JSONObject resp = new JSONObject(response.toString());
                                // A status of 1 means the account was created; any other status
                                // shows the server's message taken from getResponse.
                                if (mJsonParseUtils.getStatus(resp) == 1) {
                                    Customer user = mJsonParseUtils.getLoginResponse(resp);
                                    mPreferencesHelper.setLoggedInCustomer(user);
                                    // The customer's language is persisted and then applied
                                    // through Lingver so the following screens use it.
                                    LocaleUtils.persistLanguage(mContext, user.getLang());

                                    Lingver.getInstance().setLocale(mContext, LocaleUtils.getLanguage(mContext));

                                    // Logging SignUP Event to FirebaseAnalytics.
                                    FirebaseAnalytics.getInstance(SignUpActivity.this).logEvent(FirebaseAnalytics.Event.SIGN_UP, null);

                                    startActivity(SplashActivity.getNewIntent(SignUpActivity.this));
                                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                    // finishAffinity closes this and the earlier activities of the
                                    // task, so Back from the splash screen does not lead back to
                                    // sign-up.
                                    finishAffinity();

                                } else {
                                    mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(resp), true);

                                }
                            } catch (Exception e) {
                                // A parse failure after hideLoading is logged and shown to the
                                // user.
                                e.printStackTrace();
                                mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                            }
                        },
                        error -> {
                            // A network error hides the loading indicator and is shown to the user.
                            error.printStackTrace();
                            hideLoading();
                            mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                        }));
    }

    private void setupTermsPrivacyLink() {
        // The string resource is rendered as HTML; underlines are removed from its links, and
        // LinkMovementMethod makes those links tappable.
        termsPrivacyTextView.setText(Html.fromHtml(getString(R.string.agree_terms_privacy)));
        mStringUtils.stripUnderlines(termsPrivacyTextView);

        termsPrivacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static Intent getNewIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    /**
     * Stores the phone under the key "phone", which onCreate reads back.
     */
    public static Intent getNewIntent(Context context, String phone) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 101 are handled here and the rest go to the base class; a
        // cancelled result or a missing industry extra leaves the current choice unchanged.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Industry in = data.getParcelableExtra("industry");
                if (in != null) {
                    industry = in;
                    selectedIndustry = in.getId();
                    industryEditText.setText(industry.getName());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
