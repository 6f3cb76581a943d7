/*
 * Builds the settings screen and wires up each of its rows. onCreate fills two parallel lists with
 * the languages of the customer's country, shows the name of the one in use, and links each row to
 * a handler. A language change runs chooseLanguage, then showConfirmRestart, then
 * updateLanguageOnServer. On status 1 that last step stores the language and restarts the app from
 * the splash screen in a fresh task. The other rows open the dialer, the store link or
 * WebViewActivity, and the version label is filled once.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.CountryLangModel;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.ApiEndPoints;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivitySettingsBinding;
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

/**
 * Settings: app language, contact us, rate the app, privacy policy, terms and the app version.
 */
public class SettingsActivity extends BaseActivity {

    /** The pages WebViewActivity shows, named by the last path segment (as in agree_terms_privacy). */
    private static final String URL_PRIVACY_POLICY = "obreren://web/privacy_policy";
    private static final String URL_TERMS_OF_SERVICE = "obreren://web/term_of_service";

    /**
     * These fields are null until the inject call in onCreate, so nothing before that call may use
     * them.
     */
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

    private ActivitySettingsBinding binding;

    /** The languages of the customer's country: codes and names at the same positions. */
    private final List<String> locales = new ArrayList<>();
    /**
     * Both lists are filled only in onCreate; when no country matches they stay empty, and the
     * language dialog then lists no items.
     */
    private final List<String> languages = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection comes after setContentView but before the first preference read below; moving
        // it later would leave mPreferencesHelper null there.
        getActivityComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_settings);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // As the booking screen's menu: the languages of the customer's country, else of the
        // default country.
        String countryIso = mPreferencesHelper.getLoggedInCustomer().getCountryIsoCode();
        // An empty ISO code on the stored customer falls back to the default country's code.
        if (countryIso.isEmpty()) {
            countryIso = mPreferencesHelper.getDefaultCountryIsoCode();
        }
        // Every country whose code matches, ignoring case, adds its languages, so a country listed
        // twice in the splash data would list its languages twice.
        for (Country country : mPreferencesHelper.getSplashDataResult().getCountries()) {
            if (country.getIsoCode().equalsIgnoreCase(countryIso)) {
                for (CountryLangModel model : country.getLang()) {
                    locales.add(model.getCode());
                    languages.add(model.getName());
                }
            }
        }
        // If the language in use is not among this country's codes, indexOf gives -1 and the label
        // keeps its layout text. Example: locales [en, ar] with ar in use give index 1, so the
        // second name is shown.
        int current = locales.indexOf(LocaleUtils.getLanguage(this));
        if (current >= 0) {
            binding.sfLanguageValue.setText(languages.get(current));
        }

        binding.layoutSettingsLanguage.setOnClickListener(v -> chooseLanguage());
        binding.layoutSettingsContactUs.setOnClickListener(v -> contactSupport());
        binding.layoutSettingsRateApp.setOnClickListener(v -> rateApp());
        binding.layoutPrivacyPolicy.setOnClickListener(v -> openPage(URL_PRIVACY_POLICY));
        binding.layoutTerms.setOnClickListener(v -> openPage(URL_TERMS_OF_SERVICE));
        binding.version.setText(getString(R.string.label_version, getAppVersion()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void chooseLanguage() {
        AlertDialog.Builder dialogBuilder = mUiUtils.getAlertDialogBuilder(getString(R.string.select_language), true);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, languages);
        // The dialog position i is used as an index into locales; this works because both lists
        // were filled together in the same order.
        dialogBuilder.setAdapter(adapter, (dialogInterface, i) -> showConfirmRestart(locales.get(i)));
        dialogBuilder.create().show();
    }

    /**
     * A different language asks for confirmation first, because applying it restarts the app; No
     * only closes the dialog.
     */
    private void showConfirmRestart(String locale) {
        // Picking the language already in use does nothing.
        if (LocaleUtils.getLanguage(this).equalsIgnoreCase(locale)) {
            return;
        }
        mUiUtils.getAlertDialogBuilder("", false)
                .setMessage(R.string.msg_app_lang_restart)
                .setPositiveButton(getString(R.string.label_yes), (dialogInterface, i) -> updateLanguageOnServer(locale))
                .setNegativeButton(getString(R.string.label_no), (dialogInterface, i) -> dialogInterface.dismiss())
                .create()
                .show();
    }

    /**
     * The server is told first; on its success the language is stored and applied, and the app
     * starts again from the splash screen with every screen in the new language.
     */
    private void updateLanguageOnServer(String locale) {
        // The customer id is sent to the server as text.
        String customerId = String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId());
        addToDisposable(mNetworkHelper.changeLanguage(customerId, locale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // The response goes through parseSplashData, and its return value is taken as
                    // the status. Any status other than 1 leaves the screen and the stored
                    // language unchanged, with no message. If this lambda throws, for example on a
                    // JSONException, RxJava passes the error to the error handler below, which
                    // shows the no-connection dialog.
                    int status = mJsonParseUtils.parseSplashData(new JSONObject(res.toString()));
                    if (status == 1) {
                        Customer customer = mPreferencesHelper.getLoggedInCustomer();
                        customer.setLang(locale);
                        mPreferencesHelper.setLoggedInCustomer(customer);
                        // The language is kept in three places: on the customer in preferences,
                        // through LocaleUtils, and in Lingver, which applies it to this context.
                        LocaleUtils.persistLanguage(this, locale);
                        Lingver.getInstance().setLocale(this, locale);

                        // NEW_TASK with CLEAR_TASK removes every activity in the task, so no
                        // screen built in the old language stays on the back stack.
                        Intent intent = SplashActivity.getNewIntent(this)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }, err -> mUiUtils.showGeneralErrorDialog("",
                        getString(R.string.text_no_internet_connection), true)));
    }

    /**
     * The number comes from the stored splash data, and only the dialer opens, so no call
     * permission is needed.
     */
    private void contactSupport() {
        // ACTION_DIAL fills in the number; the user places the call.
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + mPreferencesHelper.getSplashDataResult().getSupportNumber())));
    }

    private void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiEndPoints.URL_PLAY_STORE)));
    }

    /**
     * Slides the page in from the right, the same forward transition the other screens use.
     */
    private void openPage(String url) {
        startActivity(WebViewActivity.newIntent(this, url));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
