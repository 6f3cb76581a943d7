/*
 * Declares the contract for reading and writing app-wide settings such as the signed-in customer,
 * auth code, device identifiers, organization, locale defaults, wallet info and session values.
 * Most values come as getter and setter pairs. Several getters, such as time zone, time format and
 * company percentage, have no setter in this interface.
 */
package com.obreren.logistics.data.prefs;

import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.db.models.WalletInfo;

import java.util.Map;

/**
 * Interface for shared preference helper methods.
 */
public interface PreferencesHelper {

    /**
     * setLoggedInCustomer and clearLoggedInCustomer change what this returns.
     */
    Customer getLoggedInCustomer();

    void setLoggedInCustomer(Customer value);

    void clearLoggedInCustomer();

    String getAuthCode();

    void setAuthCode(String value);

    String getDeviceId();

    void setDeviceId(String value);

    long getDataVersion();

    /**
     * Setter paired with getDataVersion despite the differing name.
     */
    void setDateVersion(long value);

    String getOrganizationName();

    void setOrganizationName(String value);

    String getOrganizationId();

    void setOrganizationId(String value);

    ResultModel getSplashDataResult();

    void setSplashDataResult(ResultModel value);

    boolean isFreshInstall();

    void setIsFreshInstall(boolean value);

    String getDeviceToken();

    void setDeviceToken(String value);

    int getLastAppVersion();

    void setLastAppVersion(int value);

    boolean isShowNoEmailAlert();

    void setShowNoEmailAlert(boolean value);

    String getTimeZone();

    boolean isBookOrderForCompany();

    void setBookOrderForCompany(boolean value);

    String getDefaultCountryIsoCode();

    void setDefaultCountryIsoCode(String value);

    String getDefaultAppLanguage();

    void setDefaultAppLanguage(String value);

    long getSessionId();

    void setSessionId(long value);

    String getTimeFormat();

    void setWalletInfo(WalletInfo value);

    WalletInfo getWalletInfo();

    int getCompanyPercentage();

    /**
     * Takes a whole map of string keys and values at once, while getKey reads one value by its
     * key.
     */
    void setKeys(Map<String, String> mUserMobileKeys);

    String getKey(String key);

    boolean isOtpReadOnly();

    void setIsOtpReadOnly(boolean value);

    String getBookedOrderStatus(String key);

    String getBookedOrderStatusValue(String key);

    long getVehicleLoadingStartTime();

    long getMaxVehicleBookingTime();

    void setResendSmsTime(long value);

    long getResendSmsTime();

    void logout();

}
