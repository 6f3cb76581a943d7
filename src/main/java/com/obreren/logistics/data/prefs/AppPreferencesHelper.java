/*
 * Stores app settings and cached server data in one private SharedPreferences file, each value
 * under its own key. Scalars use typed get and put calls with a default for a missing key, and
 * objects pass through getObject and setObject as JSON text. Several getters derive their result
 * from the cached configuration, so they return fallbacks until setSplashDataResult has stored
 * one, and each such call parses that JSON again. Writes go through apply, which updates memory at
 * once and saves to disk in the background. logout removes a chosen set of keys in one edit.
 */
package com.obreren.logistics.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.db.models.StatusModel;
import com.obreren.logistics.data.db.models.WalletInfo;
import com.obreren.logistics.di.ApplicationContext;
import com.obreren.logistics.di.PreferencesInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * PreferencesHelper over one SharedPreferences file; objects are kept as Gson JSON. Getters never
 * return null: their values go into requests and string comparisons.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * The key strings are what is written to the file; renaming one makes values saved under the
     * old name unreadable.
     */
    private static final String PREF_KEY_LOGGED_IN_CUSTOMER = "PREF_KEY_LOGGED_IN_CUSTOMER";
    private static final String PREF_KEY_AUTH_CODE = "PREF_KEY_AUTH_CODE";
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_DATA_VERSION = "PREF_KEY_DATA_VERSION";
    private static final String PREF_KEY_ORGANIZATION_NAME = "PREF_KEY_ORGANIZATION_NAME";
    private static final String PREF_KEY_ORGANIZATION_ID = "PREF_KEY_ORGANIZATION_ID";
    private static final String PREF_KEY_SPLASH_DATA_RESULT = "PREF_KEY_SPLASH_DATA_RESULT";
    private static final String PREF_KEY_FRESH_INSTALL = "PREF_KEY_FRESH_INSTALL";
    private static final String PREF_KEY_DEVICE_TOKEN = "PREF_KEY_DEVICE_TOKEN";
    private static final String PREF_KEY_LAST_APP_VERSION = "PREF_KEY_LAST_APP_VERSION";
    private static final String PREF_KEY_SHOW_NO_EMAIL_ALERT = "PREF_KEY_SHOW_NO_EMAIL_ALERT";
    private static final String PREF_KEY_BOOK_ORDER_FOR_COMPANY = "PREF_KEY_BOOK_ORDER_FOR_COMPANY";
    private static final String PREF_KEY_DEFAULT_COUNTRY_ISO_CODE = "PREF_KEY_DEFAULT_COUNTRY_ISO_CODE";
    private static final String PREF_KEY_DEFAULT_APP_LANGUAGE = "PREF_KEY_DEFAULT_APP_LANGUAGE";
    private static final String PREF_KEY_SESSION_ID = "PREF_KEY_SESSION_ID";
    private static final String PREF_KEY_WALLET_INFO = "PREF_KEY_WALLET_INFO";
    private static final String PREF_KEY_KEYS = "PREF_KEY_KEYS";
    private static final String PREF_KEY_OTP_READ_ONLY = "PREF_KEY_OTP_READ_ONLY";
    private static final String PREF_KEY_RESEND_SMS_TIME = "PREF_KEY_RESEND_SMS_TIME";

    private static final String DEFAULT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final SharedPreferences mPrefs;

    /**
     * Default Gson settings: fields holding null are not written, and transient fields are
     * skipped.
     */
    private final Gson mGson = new Gson();

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferencesInfo String prefFileName) {
        // MODE_PRIVATE makes the file readable only by this app.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent, so each caller supplies its own fallback; Gson throws
     * if the stored text is not valid JSON for the type.
     */
    private <T> T getObject(String key, Class<T> type) {
        String json = mPrefs.getString(key, null);
        return json == null ? null : mGson.fromJson(json, type);
    }

    private void setObject(String key, Object value) {
        // A null value is passed as a null string, which SharedPreferences treats as removing the
        // key, so storing null has the same effect as clearing it.
        mPrefs.edit().putString(key, value == null ? null : mGson.toJson(value)).apply();
    }

    /**
     * A new Customer (not logged in) when none is stored.
     */
    @Override
    public Customer getLoggedInCustomer() {
        // Parses a fresh object on every call, so edits to the returned Customer are kept only
        // after setLoggedInCustomer is called.
        Customer customer = getObject(PREF_KEY_LOGGED_IN_CUSTOMER, Customer.class);
        return customer == null ? new Customer() : customer;
    }

    @Override
    public void setLoggedInCustomer(Customer value) {
        setObject(PREF_KEY_LOGGED_IN_CUSTOMER, value);
    }

    @Override
    public void clearLoggedInCustomer() {
        mPrefs.edit().remove(PREF_KEY_LOGGED_IN_CUSTOMER).apply();
    }

    @Override
    public String getAuthCode() {
        // Returns "" rather than null when no code is stored, so callers can put the value into
        // requests directly.
        return mPrefs.getString(PREF_KEY_AUTH_CODE, "");
    }

    @Override
    public void setAuthCode(String value) {
        // Passing null removes the key, and the getter then returns "" again.
        mPrefs.edit().putString(PREF_KEY_AUTH_CODE, value).apply();
    }

    @Override
    public String getDeviceId() {
        return mPrefs.getString(PREF_KEY_DEVICE_ID, "");
    }

    @Override
    public void setDeviceId(String value) {
        mPrefs.edit().putString(PREF_KEY_DEVICE_ID, value).apply();
    }

    @Override
    public long getDataVersion() {
        // 0 until set, and 0 again after logout, which removes this key; setDateVersion writes the
        // same key.
        return mPrefs.getLong(PREF_KEY_DATA_VERSION, 0);
    }

    @Override
    public void setDateVersion(long value) {
        mPrefs.edit().putLong(PREF_KEY_DATA_VERSION, value).apply();
    }

    @Override
    public String getOrganizationName() {
        return mPrefs.getString(PREF_KEY_ORGANIZATION_NAME, "");
    }

    @Override
    public void setOrganizationName(String value) {
        mPrefs.edit().putString(PREF_KEY_ORGANIZATION_NAME, value).apply();
    }

    /**
     * "0" means no organization; callers compare with it.
     */
    @Override
    public String getOrganizationId() {
        return mPrefs.getString(PREF_KEY_ORGANIZATION_ID, "0");
    }

    @Override
    public void setOrganizationId(String value) {
        mPrefs.edit().putString(PREF_KEY_ORGANIZATION_ID, value).apply();
    }

    /**
     * The cached configuration, or an empty one (empty lists, default prefs) before the first.
     */
    @Override
    public ResultModel getSplashDataResult() {
        ResultModel result = getObject(PREF_KEY_SPLASH_DATA_RESULT, ResultModel.class);
        return result == null ? new ResultModel() : result;
    }

    @Override
    public void setSplashDataResult(ResultModel value) {
        setObject(PREF_KEY_SPLASH_DATA_RESULT, value);
    }

    @Override
    public boolean isFreshInstall() {
        // true until setIsFreshInstall(false) is stored; logout leaves this key in place.
        return mPrefs.getBoolean(PREF_KEY_FRESH_INSTALL, true);
    }

    @Override
    public void setIsFreshInstall(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_FRESH_INSTALL, value).apply();
    }

    @Override
    public String getDeviceToken() {
        // "" until a token is stored; logout keeps the token.
        return mPrefs.getString(PREF_KEY_DEVICE_TOKEN, "");
    }

    @Override
    public void setDeviceToken(String value) {
        mPrefs.edit().putString(PREF_KEY_DEVICE_TOKEN, value).apply();
    }

    @Override
    public int getLastAppVersion() {
        return mPrefs.getInt(PREF_KEY_LAST_APP_VERSION, 0);
    }

    @Override
    public void setLastAppVersion(int value) {
        mPrefs.edit().putInt(PREF_KEY_LAST_APP_VERSION, value).apply();
    }

    @Override
    public boolean isShowNoEmailAlert() {
        return mPrefs.getBoolean(PREF_KEY_SHOW_NO_EMAIL_ALERT, false);
    }

    @Override
    public void setShowNoEmailAlert(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_NO_EMAIL_ALERT, value).apply();
    }

    /**
     * The configuration's time zone (an Olson id), else the device's.
     */
    @Override
    public String getTimeZone() {
        // Example: a configuration time zone of "Asia/Karachi" is returned as is, while null or ""
        // gives the device's id from TimeZone.getDefault().
        String timeZone = getSplashDataResult().getPrefs().getTimezone();
        return timeZone == null || timeZone.isEmpty() ? TimeZone.getDefault().getID() : timeZone;
    }

    @Override
    public boolean isBookOrderForCompany() {
        return mPrefs.getBoolean(PREF_KEY_BOOK_ORDER_FOR_COMPANY, false);
    }

    @Override
    public void setBookOrderForCompany(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_BOOK_ORDER_FOR_COMPANY, value).apply();
    }

    /**
     * The stored code, else the ISO code of the configuration's default country, else "".
     */
    @Override
    public String getDefaultCountryIsoCode() {
        String isoCode = mPrefs.getString(PREF_KEY_DEFAULT_COUNTRY_ISO_CODE, "");
        // A stored code takes precedence over the configuration and is not cleared by logout.
        if (!isoCode.isEmpty()) {
            return isoCode;
        }
        ResultModel result = getSplashDataResult();
        // The default country number becomes text so that it can be matched against each country
        // id with String.equals. For example, 5 becomes "5" and matches only an id equal to the
        // string "5".
        String defaultCountry = String.valueOf(result.getDefaultCountry());
        for (Country country : result.getCountries()) {
            // A matching country without an ISO code is skipped and the loop goes on. The result
            // is not stored, so the lookup repeats on each call.
            if (defaultCountry.equals(country.getCountryId()) && country.getIsoCode() != null) {
                return country.getIsoCode();
            }
        }
        return "";
    }

    @Override
    public void setDefaultCountryIsoCode(String value) {
        mPrefs.edit().putString(PREF_KEY_DEFAULT_COUNTRY_ISO_CODE, value).apply();
    }

    /**
     * "" when none was chosen; the splash screen then takes the configuration's default.
     */
    @Override
    public String getDefaultAppLanguage() {
        return mPrefs.getString(PREF_KEY_DEFAULT_APP_LANGUAGE, "");
    }

    @Override
    public void setDefaultAppLanguage(String value) {
        mPrefs.edit().putString(PREF_KEY_DEFAULT_APP_LANGUAGE, value).apply();
    }

    @Override
    public long getSessionId() {
        return mPrefs.getLong(PREF_KEY_SESSION_ID, 0);
    }

    @Override
    public void setSessionId(long value) {
        mPrefs.edit().putLong(PREF_KEY_SESSION_ID, value).apply();
    }

    /**
     * The configuration's SimpleDateFormat pattern, else "yyyy-MM-dd HH:mm:ss".
     */
    @Override
    public String getTimeFormat() {
        String timeFormat = getSplashDataResult().getPrefs().getTimeFormat();
        // Example: a configuration format of "dd/MM/yyyy" is returned as is, while null or ""
        // gives the default pattern.
        return timeFormat == null || timeFormat.isEmpty() ? DEFAULT_TIME_FORMAT : timeFormat;
    }

    @Override
    public void setWalletInfo(WalletInfo value) {
        setObject(PREF_KEY_WALLET_INFO, value);
    }

    @Override
    public WalletInfo getWalletInfo() {
        WalletInfo walletInfo = getObject(PREF_KEY_WALLET_INFO, WalletInfo.class);
        // An empty WalletInfo is returned before any is stored and after logout.
        return walletInfo == null ? new WalletInfo() : walletInfo;
    }

    /**
     * The configuration's comp_per as a number, 0 when missing or not a number.
     */
    @Override
    public int getCompanyPercentage() {
        String percentage = getSplashDataResult().getPrefs().getCompPer();
        try {
            // Trimming lets " 15 " parse to 15; text such as "15%" or "12.5" throws
            // NumberFormatException and yields 0.
            return percentage == null ? 0 : Integer.parseInt(percentage.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void setKeys(Map<String, String> mUserMobileKeys) {
        // Stored as one JSON object of string pairs, which getKey reads back.
        setObject(PREF_KEY_KEYS, mUserMobileKeys);
    }

    @Override
    public String getKey(String key) {
        String json = mPrefs.getString(PREF_KEY_KEYS, null);
        // The whole map is parsed on each lookup. With nothing stored an empty map is used, so
        // every key yields "".
        Map<String, String> keys = json == null ? new HashMap<>()
                : mGson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        String value = keys.get(key);
        return value == null ? "" : value;
    }

    @Override
    public boolean isOtpReadOnly() {
        return mPrefs.getBoolean(PREF_KEY_OTP_READ_ONLY, false);
    }

    @Override
    public void setIsOtpReadOnly(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_OTP_READ_ONLY, value).apply();
    }

    /**
     * Status name to its code, from the configuration's statuses; "" when unknown.
     */
    @Override
    public String getBookedOrderStatus(String key) {
        // Names must match exactly, including case, and with duplicate names the first status in
        // the list wins. Example: the key "On the way" with {"id":5,...} gives "5".
        for (StatusModel status : getSplashDataResult().getStatuses()) {
            if (status.getName().equals(key)) {
                return String.valueOf(status.getId());
            }
        }
        return "";
    }

    /**
     * Status code to its name, from the configuration's statuses; "" when unknown.
     */
    @Override
    public String getBookedOrderStatusValue(String key) {
        for (StatusModel status : getSplashDataResult().getStatuses()) {
            // Matches on the decimal text of the id, so the key "5" finds id 5 and gives its name,
            // while "05" finds nothing.
            if (String.valueOf(status.getId()).equals(key)) {
                return status.getName();
            }
        }
        return "";
    }

    /**
     * Hours, from the configuration's max_loading_start_time.
     */
    @Override
    public long getVehicleLoadingStartTime() {
        // No fallback is applied; the value is whatever the cached prefs hold.
        return getSplashDataResult().getPrefs().getMaxLoadingStartTime();
    }

    /**
     * Days, from the configuration's max_order_days.
     */
    @Override
    public long getMaxVehicleBookingTime() {
        // Also taken straight from the cached prefs, with no default here.
        return getSplashDataResult().getPrefs().getMaxOrderDays();
    }

    @Override
    public void setResendSmsTime(long value) {
        mPrefs.edit().putLong(PREF_KEY_RESEND_SMS_TIME, value).apply();
    }

    /**
     * Seconds before a PIN may be sent again.
     */
    @Override
    public long getResendSmsTime() {
        // 60 until setResendSmsTime stores another value.
        return mPrefs.getLong(PREF_KEY_RESEND_SMS_TIME, 60);
    }

    /**
     * Clears the signed-in customer and what came with the sign-in (organization, keys, wallet,
     * e-mail prompt, data version). Keeps the device's identity and token, the auth code, the chosen
     * language, the cached configuration the phone-number screen reads next, and the click-stream
     * session.
     */
    @Override
    public void logout() {
        // All removals go into one editor and are applied together, so readers never see only part
        // of the logout.
        mPrefs.edit()
                .remove(PREF_KEY_LOGGED_IN_CUSTOMER)
                .remove(PREF_KEY_ORGANIZATION_ID)
                .remove(PREF_KEY_ORGANIZATION_NAME)
                .remove(PREF_KEY_BOOK_ORDER_FOR_COMPANY)
                .remove(PREF_KEY_KEYS)
                .remove(PREF_KEY_WALLET_INFO)
                .remove(PREF_KEY_SHOW_NO_EMAIL_ALERT)
                .remove(PREF_KEY_DATA_VERSION)
                .apply();
    }
}
