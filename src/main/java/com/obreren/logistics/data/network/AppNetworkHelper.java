/*
 * Turns each client API operation into request data for the injected ApiClient and returns the
 * RxJava Observable of the server's JSON reply. Most methods build a fresh HashMap of string
 * fields, using the key constants below, and pass it through postData. postData adds an auth value
 * from PreferencesHelper whenever the map holds a customer_id key, and it stamps every map with a
 * fixed app version and device type. A few booking, payment, upload and logging calls go straight
 * to ApiClient with a typed request, a multipart body or a Response-wrapped reply, so they get
 * none of those shared fields. The class keeps no mutable state of its own. The one order it needs
 * is that saveAppSession runs only once a logged-in customer is stored in preferences.
 */
package com.obreren.logistics.data.network;

import com.google.gson.JsonObject;
import com.obreren.logistics.data.analytics.models.AnalyticSession;
import com.obreren.logistics.data.network.models.BookOrderRequest;
import com.obreren.logistics.data.network.models.SaveAppLogRequest;
import com.obreren.logistics.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Only one instance exists in the injection graph. Sharing it is fine because every method fills a
 * map it creates itself and touches no instance state beyond the two final collaborators.
 */
@Singleton
public class AppNetworkHelper implements NetworkHelper {

    /**
     * These constants are the wire names of form fields, and several send a string that differs
     * from the constant name: KEY_AUTH_CODE sends "token", KEY_COUNTRY_ISO_CODE sends "country"
     * and KEY_PICK_UP_CITY_ID sends "pick_city". When matching a server field, check the string
     * and not the name. They are final instance fields, so every instance holds the same values.
     */
    private final String KEY_VERSION = "version";
    private final String KEY_FULL_NAME = "full_name";
    private final String KEY_PHONE_NUMBER = "phone_number";
    private final String KEY_EMAIL = "email";
    private final String KEY_PASSWORD = "password";
    private final String KEY_DEVICE_TYPE = "device_type";
    private final String KEY_APP_VERSION = "app_version";
    private final String KEY_DEVICE_ID = "device_id";
    private final String KEY_DEVICE_TOKEN = "device_token";
    /**
     * This key carries a token the caller passes in (getData, checkPhoneNumberNew, sendPinMessage,
     * resendPinMessage). It is separate from KEY_AUTH, which only postData fills.
     */
    private final String KEY_AUTH_CODE = "token";
    private final String KEY_DEVICE_MODEL = "device_model";
    private final String KEY_ACCOUNT_TYPE = "account_type";
    private final String KEY_ACCOUNT_ID = "account_id";
    private final String KEY_EXTERNAL_ID = "external_id";
    private final String KEY_LATITUDE = "latitude";
    private final String KEY_LONGITUDE = "longitude";
    /**
     * Used for the country argument in registration, phone checks and pin resends, sent as
     * "country". Address calls use KEY_COUNTRY_CODE instead.
     */
    private final String KEY_COUNTRY_ISO_CODE = "country";
    private final String KEY_INDUSTRY = "industry";
    private final String KEY_LANGUAGE = "lang";
    private final String KEY_PIN_CODE = "pin_code";
    private final String KEY_PIN = "pin";
    private final String KEY_CUSTOMER_ID = "customer_id";
    private final String KEY_DRIVER_ID = "driver_id";
    /**
     * Written only by postData, and only when customer_id is already in the map. Its value is the
     * device token read from preferences at call time.
     */
    private final String KEY_AUTH = "auth";
    private final String KEY_OLD_PASSWORD = "old_password";
    private final String KEY_NEW_PASSWORD = "new_password";
    private final String KEY_NTN = "ntn";
    private final String KEY_CNIC = "cnic";
    private final String KEY_NAME = "name";
    private final String KEY_ADDRESS = "address";
    private final String KEY_DESCRIPTION = "description";
    private final String KEY_NUMBER = "number";
    private final String KEY_TITLE = "title";
    private final String KEY_ADDRESS_DETAIL = "address_detail";
    private final String KEY_COMPANY_ID = "company_id";
    private final String KEY_STATUS = "status";
    private final String KEY_ADDRESS_ID = "address_id";
    private final String KEY_TYPE = "type";
    private final String KEY_SENDER_NUMBER = "sender_number";
    private final String KEY_SENDER_NAME = "sender_name";
    private final String KEY_SENDER_ID = "sender_id";
    private final String KEY_RECEIVER_NUMBER = "receiver_number";
    private final String KEY_RECEIVER_NAME = "receiver_name";
    private final String KEY_RECEIVER_ID = "receiver_id";
    private final String KEY_CAB_TYPE = "cab_type";
    private final String KEY_ORDER_TYPE = "order_type";
    private final String KEY_PROPOSED_AMOUNT = "proposed_amount";
    private final String KEY_PICK_UP_TIME = "pickup_time";
    /**
     * The pickup and destination keys use the server's short forms: "pick_" and "dest_" prefixes,
     * and "lat"/"long" rather than full words.
     */
    private final String KEY_PICK_UP_CITY_ID = "pick_city";
    private final String KEY_DROP_OFF_CITY_ID = "dest_city";
    private final String KEY_PICK_UP_ADDRESS = "pick_location";
    private final String KEY_PICK_UP_ADDRESS_ID = "pick_address_id";
    private final String KEY_PICK_UP_LATITUDE = "pick_lat";
    private final String KEY_PICK_UP_LONGITUDE = "pick_long";
    private final String KEY_DROP_OFF_ADDRESS = "dest_location";
    private final String KEY_DROP_OFF_ADDRESS_ID = "dest_address_id";
    private final String KEY_DROP_OFF_LATITUDE = "dest_lat";
    private final String KEY_DROP_OFF_LONGITUDE = "dest_long";
    private final String KEY_NOTES = "notes";
    private final String KEY_COUNTRY_CODE = "country_code";
    private final String KEY_ADD = "add";
    private final String KEY_TRIP_ID = "trip_id";
    private final String KEY_CURRENCY = "currency";
    private final String KEY_GOODS_TYPE = "goods_type";
    private final String KEY_GOODS_WEIGHT = "goods_weight";
    private final String KEY_GOODS_WEIGHT_TYPE = "weight_type";
    private final String KEY_GOODS_LOADING_TYPE = "loading_type";
    private final String KEY_PICKUPS = "pickups";
    private final String KEY_LABOURERS = "labourers";
    private final String KEY_CAB_PARENT_ID = "parent_cab_id";
    private final String KEY_PICKUP_AREA = "pick_area";
    private final String KEY_DROP_OFF_AREA = "dest_area";
    private final String KEY_BID = "bid";
    private final String KEY_USER_ID = "user_id";
    private final String KEY_CITY = "city";
    private final String KEY_CITY_NAME = "city_name";
    /**
     * The paging offset for getAddresses and ordersHistory. It is passed through as the caller's
     * string with no conversion.
     */
    private final String KEY_OFF_SET = "offset";
    /**
     * This key and the two after it are camelCase, unlike the snake_case keys elsewhere, because
     * the payment-channel requests use these exact spellings.
     */
    private final String KEY_CUST_MERCHANT_ID = "customerIdMerchant";
    private final String KEY_PAYMENT_DEVICE_ID = "deviceId";
    private final String KEY_MOBILE_NO = "mobileNo";

    /**
     * Does the actual HTTP work. This class only decides the endpoint path and the fields sent.
     */
    private final ApiClient mApiClient;
    /**
     * Read for the device token that becomes "auth" in postData, and for the logged-in customer
     * and token in saveAppSession.
     */
    private final PreferencesHelper mPreferencesHelper;

    /**
     * The constructor is package-private and is meant to be called by the injector, which supplies
     * both collaborators.
     */
    @Inject
    AppNetworkHelper(ApiClient apiClient, PreferencesHelper preferencesHelper) {
        mApiClient = apiClient;
        mPreferencesHelper = preferencesHelper;
    }

    // Adds the auth token for customer requests and the fixed app version and device type to every request.
    private Observable<JsonObject> postData(String endUrl, Map<String, String> paramMap) {
        // Only the presence of the key is checked, not its value. So a map whose customer_id is
        // null still gets auth. For example, logout("42") builds {customer_id=42} and gains auth,
        // while resendPin has no customer_id and goes out without it.
        if (paramMap.containsKey(KEY_CUSTOMER_ID)) {
            paramMap.put(KEY_AUTH, mPreferencesHelper.getDeviceToken());
        }
        // These two puts run after the caller has filled the map, so they replace any app_version
        // or device_type the caller set. The values passed in by registerUser, login,
        // checkLoginStatus, checkPhoneNumber and checkPhoneNumberOrLogin for these keys are
        // therefore never sent.
        paramMap.put(KEY_APP_VERSION, "1.1.66");
        paramMap.put(KEY_DEVICE_TYPE, "android");
        // The caller's map is changed in place before it is handed on, so after this call it also
        // holds the added fields.
        return mApiClient.postDataApi(endUrl, paramMap);
    }

    /**
     * Sends the first argument as device_token and versionCode under the "token" key. With no
     * customer_id present, postData adds no auth here.
     */
    @Override
    public Observable<JsonObject> getData(String mAuthToken, String versionCode) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_DEVICE_TOKEN, mAuthToken);
        paramMap.put(KEY_AUTH_CODE, versionCode);
        return postData("user/getData", paramMap);
    }

    /**
     * Both numbers are turned into strings with String.valueOf, so customerId 42 and version 7
     * become "42" and "7". Because customer_id is present, auth is attached as well.
     */
    @Override
    public Observable<JsonObject> getAppData(int customerId, long currentVersion) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        paramMap.put(KEY_VERSION, String.valueOf(currentVersion));
        return postData("user/getAppData", paramMap);
    }

    /**
     * All sixteen arguments go into the map as given, but postData then overwrites deviceType and
     * appVersion with its fixed values. There is no customer_id yet, so the request carries no
     * auth.
     */
    @Override
    public Observable<JsonObject> registerUser(String fullName, String phoneNumber, String email, String password,
                                               String deviceType, String appVersion, String deviceId,
                                               String deviceToken, String deviceModel, String accountType,
                                               String externalId, String latitude, String longitude,
                                               String countryIsoCode, String industry, String language) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_FULL_NAME, fullName);
        paramMap.put(KEY_PHONE_NUMBER, phoneNumber);
        paramMap.put(KEY_EMAIL, email);
        paramMap.put(KEY_PASSWORD, password);
        paramMap.put(KEY_DEVICE_TYPE, deviceType);
        paramMap.put(KEY_APP_VERSION, appVersion);
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_DEVICE_TOKEN, deviceToken);
        paramMap.put(KEY_DEVICE_MODEL, deviceModel);
        paramMap.put(KEY_ACCOUNT_TYPE, accountType);
        paramMap.put(KEY_EXTERNAL_ID, externalId);
        paramMap.put(KEY_LATITUDE, latitude);
        paramMap.put(KEY_LONGITUDE, longitude);
        paramMap.put(KEY_COUNTRY_ISO_CODE, countryIsoCode);
        paramMap.put(KEY_INDUSTRY, industry);
        paramMap.put(KEY_LANGUAGE, language);
        return postData("user/registration", paramMap);
    }

    /**
     * Latitude and longitude arrive as strings and are sent unchanged. As in registerUser,
     * deviceType and appVersion are replaced by postData's fixed values, and no auth is added.
     */
    @Override
    public Observable<JsonObject> login(String email, String password, String deviceToken,
                                        String deviceType, String deviceId, String appVersion,
                                        String latitude, String longitude, String accountType,
                                        String deviceModel, String language) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_EMAIL, email);
        paramMap.put(KEY_PASSWORD, password);
        paramMap.put(KEY_DEVICE_TOKEN, deviceToken);
        paramMap.put(KEY_DEVICE_TYPE, deviceType);
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_APP_VERSION, appVersion);
        paramMap.put(KEY_LATITUDE, latitude);
        paramMap.put(KEY_LONGITUDE, longitude);
        paramMap.put(KEY_ACCOUNT_TYPE, accountType);
        paramMap.put(KEY_DEVICE_MODEL, deviceModel);
        paramMap.put(KEY_LANGUAGE, language);
        return postData("user/login", paramMap);
    }

    /**
     * The server gets email and phone number together with the code, under "pin_code".
     * numberVerfication sends its code under "pin" instead.
     */
    @Override
    public Observable<JsonObject> verifyPin(String email, String phoneNumber, String pinCode) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_EMAIL, email);
        paramMap.put(KEY_PHONE_NUMBER, phoneNumber);
        paramMap.put(KEY_PIN_CODE, pinCode);
        return postData("user/pinVerification", paramMap);
    }

    /**
     * Email and phone only. With no customer id there is no auth, so this call can run before the
     * account is verified.
     */
    @Override
    public Observable<JsonObject> resendPin(String email, String phoneNumber) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_EMAIL, email);
        paramMap.put(KEY_PHONE_NUMBER, phoneNumber);
        return postData("user/resendPinCode", paramMap);
    }

    /**
     * The phone number argument is placed under the "email" key, so the server receives it in its
     * email field.
     */
    @Override
    public Observable<JsonObject> forgotPassword(String phoneNumber) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_EMAIL, phoneNumber);
        return postData("user/forgotPassword", paramMap);
    }

    /**
     * customer_id makes postData attach auth. The old and new passwords go under separate keys so
     * the server can check the first before applying the second.
     */
    @Override
    public Observable<JsonObject> updatePassword(String customerId, String oldPassword, String newPassword) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_OLD_PASSWORD, oldPassword);
        paramMap.put(KEY_NEW_PASSWORD, newPassword);
        return postData("user/updatePassword", paramMap);
    }

    /**
     * The new password goes under the plain "password" key, unlike updatePassword, which uses
     * "new_password".
     */
    @Override
    public Observable<JsonObject> updateForgotPassword(String customerId, String newPassword) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_PASSWORD, newPassword);
        return postData("user/updatePasswordCust", paramMap);
    }

    /**
     * The appVersion argument is overwritten by postData's fixed version. Device id and
     * coordinates are sent as given, and customer_id brings auth.
     */
    @Override
    public Observable<JsonObject> checkLoginStatus(String customerId, String deviceId, String appVersion, String latitude, String longitude) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_APP_VERSION, appVersion);
        paramMap.put(KEY_LATITUDE, latitude);
        paramMap.put(KEY_LONGITUDE, longitude);
        return postData("user/checkLoginStatus", paramMap);
    }

    /**
     * The map starts with one entry. After postData adds auth, app_version and device_type, four
     * fields are sent.
     */
    @Override
    public Observable<JsonObject> logout(String customerId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        return postData("user/logout", paramMap);
    }

    /**
     * A plain pass-through of the company fields. ntn and cnic go under their lowercase keys, and
     * customer_id brings auth.
     */
    @Override
    public Observable<JsonObject> addCompanyInfo(String customerId, String ntn, String name, String address, String description, String latitude, String longitude, String number, String cnic) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_NTN, ntn);
        paramMap.put(KEY_NAME, name);
        paramMap.put(KEY_ADDRESS, address);
        paramMap.put(KEY_DESCRIPTION, description);
        paramMap.put(KEY_LATITUDE, latitude);
        paramMap.put(KEY_LONGITUDE, longitude);
        paramMap.put(KEY_NUMBER, number);
        paramMap.put(KEY_CNIC, cnic);
        return postData("user/addCompanyProfile", paramMap);
    }

    /**
     * The int city id is sent as a string, so 3 becomes "3", alongside the free-text city name.
     * editAddress sends these same fields plus address_id and status, so add any new address field
     * to both.
     */
    @Override
    public Observable<JsonObject> addNewAddress(String title, String address, String addressDetail, String latitude, String longitude, String number, String companyId, String customerId, int city, String cityName, String countryCode) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_TITLE, title);
        paramMap.put(KEY_ADDRESS, address);
        paramMap.put(KEY_ADDRESS_DETAIL, addressDetail);
        paramMap.put(KEY_LATITUDE, latitude);
        paramMap.put(KEY_LONGITUDE, longitude);
        paramMap.put(KEY_NUMBER, number);
        paramMap.put(KEY_COMPANY_ID, companyId);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_CITY, String.valueOf(city));
        paramMap.put(KEY_CITY_NAME, cityName);
        paramMap.put(KEY_COUNTRY_CODE, countryCode);
        return postData("user/addAddress", paramMap);
    }

    /**
     * Company and customer ids select whose addresses are listed. offset is passed on untouched
     * for paging.
     */
    @Override
    public Observable<JsonObject> getAddresses(String customerId, String companyId, String offset) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_COMPANY_ID, companyId);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_OFF_SET, offset);
        return postData("user/getAddress", paramMap);
    }

    /**
     * The status argument goes under "status" here. updateUserAddressStatus sends its status under
     * "type".
     */
    @Override
    public Observable<JsonObject> editAddress(String title, String address, String addressDetail, String latitude, String longitude, String number, String companyId, String customerId, String addressId, String status, int city, String cityName, String countryCode) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_TITLE, title);
        paramMap.put(KEY_ADDRESS, address);
        paramMap.put(KEY_ADDRESS_DETAIL, addressDetail);
        paramMap.put(KEY_LATITUDE, latitude);
        paramMap.put(KEY_LONGITUDE, longitude);
        paramMap.put(KEY_NUMBER, number);
        paramMap.put(KEY_COMPANY_ID, companyId);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_STATUS, status);
        paramMap.put(KEY_ADDRESS_ID, addressId);
        paramMap.put(KEY_CITY, String.valueOf(city));
        paramMap.put(KEY_CITY_NAME, cityName);
        paramMap.put(KEY_COUNTRY_CODE, countryCode);
        return postData("user/updateAddress", paramMap);
    }

    /**
     * Sends one changed field together with customer_id, which also brings auth. updateEmail and
     * updatePhone below follow the same pattern.
     */
    @Override
    public Observable<JsonObject> updateFullName(String customerId, String fullName) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_FULL_NAME, fullName);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        return postData("user/updateFullName", paramMap);
    }

    @Override
    public Observable<JsonObject> updateEmail(String customerId, String email) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_EMAIL, email);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        return postData("user/updateEmail", paramMap);
    }

    @Override
    public Observable<JsonObject> updatePhone(String customerId, String phone) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PHONE_NUMBER, phone);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        return postData("user/updatePhone", paramMap);
    }

    /**
     * The code goes under "pin", together with the phone being verified and customer_id.
     */
    @Override
    public Observable<JsonObject> numberVerfication(String customerId, String phone, String pin) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PHONE_NUMBER, phone);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_PIN, pin);
        return postData("user/numberVerification", paramMap);
    }

    /**
     * Both ints are turned into strings. For example, customerId 42 and type 1 give customer_id
     * "42" and type "1".
     */
    @Override
    public Observable<JsonObject> checkUserOnline(int customerId, String number, int type) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        paramMap.put(KEY_NUMBER, number);
        paramMap.put(KEY_TYPE, String.valueOf(type));
        return postData("user/checkUser", paramMap);
    }

    /**
     * Doubles are converted with String.valueOf, so pickLat 24.86 gives "24.86" and a goodsWeight
     * of 5 gives "5.0". The vehicle type key is the literal "vehicle_type" rather than a constant,
     * and pickUpType goes under the shared "type" key.
     */
    @Override
    public Observable<JsonObject> fareEstimateRequest(int customerId, int pickCity, int destCity, double pickLat,
                                                      double pickLong, double destLat, double destLong, int labourers,
                                                      int vehicleType, String pickupTime, String goodsType,
                                                      String loadingType, double goodsWeight, int weightType, String pickUpType) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        paramMap.put(KEY_PICK_UP_CITY_ID, String.valueOf(pickCity));
        paramMap.put(KEY_DROP_OFF_CITY_ID, String.valueOf(destCity));
        paramMap.put(KEY_PICK_UP_LATITUDE, String.valueOf(pickLat));
        paramMap.put(KEY_PICK_UP_LONGITUDE, String.valueOf(pickLong));
        paramMap.put(KEY_DROP_OFF_LATITUDE, String.valueOf(destLat));
        paramMap.put(KEY_DROP_OFF_LONGITUDE, String.valueOf(destLong));
        paramMap.put(KEY_LABOURERS, String.valueOf(labourers));
        paramMap.put("vehicle_type", String.valueOf(vehicleType));
        paramMap.put(KEY_PICK_UP_TIME, pickupTime);
        paramMap.put(KEY_GOODS_TYPE, goodsType);
        paramMap.put(KEY_GOODS_LOADING_TYPE, loadingType);
        paramMap.put(KEY_GOODS_WEIGHT, String.valueOf(goodsWeight));
        paramMap.put(KEY_GOODS_WEIGHT_TYPE, String.valueOf(weightType));
        paramMap.put(KEY_TYPE, pickUpType);
        return postData("user/getVehicleEstimatedFare", paramMap);
    }

    /**
     * Hands the typed request straight to ApiClient and skips postData. No auth, app_version or
     * device_type is added here, so any such data must already be inside the BookOrderRequest.
     */
    @Override
    public Observable<JsonObject> bookOrderRequest(BookOrderRequest request) {
        return mApiClient.bookOrderRequest("user/bookOrderRequest", request);
    }

    /**
     * The companyId argument goes under customer_id. Because of that key, postData also attaches
     * auth. The "add" value is passed through as given.
     */
    @Override
    public Observable<JsonObject> addAddressUser(String companyId, String userName, String userNumber, String userEmail, String userPassword, String countryCode, String add) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, companyId);
        paramMap.put(KEY_FULL_NAME, userName);
        paramMap.put(KEY_PHONE_NUMBER, userNumber);
        paramMap.put(KEY_EMAIL, userEmail);
        paramMap.put(KEY_PASSWORD, userPassword);
        paramMap.put(KEY_COUNTRY_CODE, countryCode);
        paramMap.put(KEY_ADD, add);
        return postData("user/addAddressUser", paramMap);
    }

    /**
     * Looks up one address by address_id, scoped by company and customer.
     */
    @Override
    public Observable<JsonObject> addressDetail(String customerId, String companyId, String addressId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_COMPANY_ID, companyId);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_ADDRESS_ID, addressId);
        return postData("user/addressDetail", paramMap);
    }

    /**
     * Only the customer id is sent, plus the fields postData adds. pendingOrderDetail below
     * narrows this to one trip_id.
     */
    @Override
    public Observable<JsonObject> pendingOrders(String customerId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        return postData("user/pendingOrders", paramMap);
    }

    @Override
    public Observable<JsonObject> pendingOrderDetail(String customerId, String tripId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        return postData("user/pendingOrderDetail", paramMap);
    }

    /**
     * The argument named addressId is sent as company_id. updateCompanyPhone and
     * updateCompanyAddress below do the same.
     */
    @Override
    public Observable<JsonObject> updateCompanyDesc(String customerId, String addressId, String companyDesc) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_COMPANY_ID, addressId);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_DESCRIPTION, companyDesc);
        return postData("user/updateCompanyDesc", paramMap);
    }

    /**
     * The phone goes under "phone_number", the same key the user-level updatePhone uses.
     */
    @Override
    public Observable<JsonObject> updateCompanyPhone(String customerId, String addressId, String companyPhone) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_COMPANY_ID, addressId);
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_PHONE_NUMBER, companyPhone);
        return postData("user/updateCompanyNumber", paramMap);
    }

    /**
     * Address text and coordinates are sent as strings, with the company addressed through
     * company_id.
     */
    @Override
    public Observable<JsonObject> updateCompanyAddress(String customerId, String addressId, String companyAddress, String latitude, String longitude) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_COMPANY_ID, addressId);
        paramMap.put(KEY_ADDRESS, companyAddress);
        paramMap.put(KEY_LATITUDE, latitude);
        paramMap.put(KEY_LONGITUDE, longitude);
        return postData("user/updateCompanyAddress", paramMap);
    }

    /**
     * The status argument goes under "type", and reasonId is stringified, so 0 becomes "0".
     * "reason_id" and "reason_text" are the same literal keys that cancelOrder uses.
     */
    @Override
    public Observable<JsonObject> acceptOrRejectBid(String customerId, String bid, String status, String tripId, int reasonId, String reason, String customerOffer) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_BID, bid);
        paramMap.put(KEY_TYPE, status);
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put("reason_id", String.valueOf(reasonId));
        paramMap.put("reason_text", reason);
        paramMap.put("customer_offer", customerOffer);
        return postData("user/respondBid", paramMap);
    }

    /**
     * address_id scopes the booked-order list. The two detail calls below add trip_id to this
     * pair.
     */
    @Override
    public Observable<JsonObject> bookedOrders(String customerId, String addressId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_ADDRESS_ID, addressId);
        return postData("user/bookedOrders", paramMap);
    }

    @Override
    public Observable<JsonObject> bookedOrderDetail(String customerId, String tripId, String addressId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put(KEY_ADDRESS_ID, addressId);
        return postData("user/bookedOrderDetail", paramMap);
    }

    /**
     * The same three fields as bookedOrderDetail, but sent to the history endpoint.
     */
    @Override
    public Observable<JsonObject> completedOrderDetail(String customerId, String tripId, String addressId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put(KEY_ADDRESS_ID, addressId);
        return postData("user/historyOrderDetail", paramMap);
    }

    /**
     * driverId (a long) and rating (a float) are converted with String.valueOf. For example,
     * rating 4.5f gives "4.5" and 5f gives "5.0".
     */
    @Override
    public Observable<JsonObject> rateDriver(String customerId, String tripId, long driverId, float rating, String review) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put(KEY_DRIVER_ID, String.valueOf(driverId));
        paramMap.put("rating", String.valueOf(rating));
        paramMap.put("review", review);
        return postData("user/orderRating", paramMap);
    }

    /**
     * Uses the same three fields as the detail calls, but returns only the order's status.
     */
    @Override
    public Observable<JsonObject> bookedOrderStatus(String customerId, String tripId, String addressId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put(KEY_ADDRESS_ID, addressId);
        return postData("user/bookedOrderStatus", paramMap);
    }

    /**
     * The status argument is sent under "type", next to the address and the user being changed.
     */
    @Override
    public Observable<JsonObject> updateUserAddressStatus(String customerId, String addressId, String userId, String status) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_ADDRESS_ID, addressId);
        paramMap.put(KEY_USER_ID, userId);
        paramMap.put(KEY_TYPE, status);
        return postData("user/updateAddressUserStatus", paramMap);
    }

    /**
     * History paging works like getAddresses: offset is sent as the caller's string.
     */
    @Override
    public Observable<JsonObject> ordersHistory(String customerId, String offset) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_OFF_SET, offset);
        return postData("user/historyOrders", paramMap);
    }

    /**
     * confirmGoodsUnloaded below sends the same customer and trip pair to its own endpoint.
     */
    @Override
    public Observable<JsonObject> confirmGoodsLoaded(String customerId, String tripId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        return postData("user/confirmGoodsLoaded", paramMap);
    }

    @Override
    public Observable<JsonObject> confirmGoodsUnloaded(String customerId, String tripId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        return postData("user/confirmGoodsUnloaded", paramMap);
    }

    /**
     * The cancel reason id is stringified and sent with the free-text reason under the same keys
     * as acceptOrRejectBid.
     */
    @Override
    public Observable<JsonObject> cancelOrder(String customerId, String tripId, int cancelId, String reason) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put("reason_id", String.valueOf(cancelId));
        paramMap.put("reason_text", reason);
        return postData("user/cancelOrder", paramMap);
    }

    /**
     * The int status is sent as its decimal string under "status".
     */
    @Override
    public Observable<JsonObject> confirmOrder(String customerId, String tripId, int status) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put(KEY_STATUS, String.valueOf(status));
        return postData("user/confirmOrderStatus", paramMap);
    }

    /**
     * The bid id goes under "bid", the same key acceptOrRejectBid uses for the bid itself.
     */
    @Override
    public Observable<JsonObject> updateBidReadStatus(String customerId, String bidId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_BID, bidId);
        return postData("user/updateBidReadStatus", paramMap);
    }

    /**
     * account_id and external_id are always sent as empty strings. deviceType and appVersion are
     * overwritten by postData, and with no customer_id no auth is added.
     */
    @Override
    public Observable<JsonObject> checkPhoneNumber(String phoneNumber, String deviceToken, String deviceType, String deviceModel, String deviceId, String appVersion) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PHONE_NUMBER, phoneNumber);
        paramMap.put(KEY_DEVICE_TOKEN, deviceToken);
        paramMap.put(KEY_ACCOUNT_ID, "");
        paramMap.put(KEY_EXTERNAL_ID, "");
        paramMap.put(KEY_DEVICE_TYPE, deviceType);
        paramMap.put(KEY_DEVICE_MODEL, deviceModel);
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_APP_VERSION, appVersion);
        return postData("user/checkPhoneNumber", paramMap);
    }

    /**
     * Posts to the same endpoint as checkPhoneNumber but with a different field set, including
     * language, account type and coordinates. The coordinates are doubles and are stringified, so
     * 24.86 becomes "24.86".
     */
    @Override
    public Observable<JsonObject> checkPhoneNumberOrLogin(String phoneNumber, String deviceType, String deviceId, String deviceModel,
                                                          String deviceToken, String country, String language, String appVersion,
                                                          String accountType, String externalId, double latitude, double longitude) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PHONE_NUMBER, phoneNumber);
        paramMap.put(KEY_DEVICE_TYPE, deviceType);
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_DEVICE_MODEL, deviceModel);
        paramMap.put(KEY_DEVICE_TOKEN, deviceToken);
        paramMap.put(KEY_COUNTRY_ISO_CODE, country);
        paramMap.put(KEY_LANGUAGE, language);
        paramMap.put(KEY_APP_VERSION, appVersion);
        paramMap.put(KEY_ACCOUNT_TYPE, accountType);
        paramMap.put(KEY_LATITUDE, String.valueOf(latitude));
        paramMap.put(KEY_LONGITUDE, String.valueOf(longitude));
        paramMap.put(KEY_EXTERNAL_ID, externalId);
        return postData("user/checkPhoneNumber", paramMap);
    }

    /**
     * Sends the caller's token under "token" and the int type as a string, to the versioned
     * check-and-send-code endpoint.
     */
    @Override
    public Observable<JsonObject> checkPhoneNumberNew(String number, int type, String country, String deviceId, String deviceToken, String token) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PHONE_NUMBER, number);
        paramMap.put(KEY_TYPE, String.valueOf(type));
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_DEVICE_TOKEN, deviceToken);
        paramMap.put(KEY_COUNTRY_ISO_CODE, country);
        paramMap.put(KEY_AUTH_CODE, token);
        return postData("user/customerCheckNumberSendCodeV1", paramMap);
    }

    /**
     * Passes an absolute address through postData instead of a relative path, so the payment
     * fields also receive app_version and device_type. The merchant key is "customerIdMerchant",
     * not customer_id, so no auth is added.
     */
    @Override
    public Observable<JsonObject> getCustomerInfo(String mobileNo, String deviceId, String channelId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PAYMENT_DEVICE_ID, deviceId);
        paramMap.put(KEY_MOBILE_NO, mobileNo);
        paramMap.put(KEY_CUST_MERCHANT_ID, channelId);
        return postData("https://devmerchant.finpay.pk/public/api/getCustInfoChannel", paramMap);
    }

    /**
     * Reaches the same endpoint as the other overload, but goes straight to ApiClient with just
     * these four fields. It returns the Retrofit Response, so the caller can read the HTTP status
     * code as well as the body.
     */
    @Override
    public Observable<Response<JsonObject>> getCustomerInfo(String mobileNo, String merchantCustomerId, String deviceId,
                                                            String device) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PAYMENT_DEVICE_ID, deviceId);
        paramMap.put("device", device);
        paramMap.put(KEY_CUST_MERCHANT_ID, merchantCustomerId);
        paramMap.put(KEY_MOBILE_NO, mobileNo);
        return mApiClient.postData("https://devmerchant.finpay.pk/public/api/getCustInfoChannel", paramMap);
    }

    /**
     * authToken is not put in the map. It is handed to ApiClient as a separate argument, and the
     * rest of the fields go in the form body.
     */
    @Override
    public Observable<Response<JsonObject>> activatePaymentChannel(String mobileNo, String merchantCustomerId, String deviceId,
                                                                   String device, String otpCode, String customerName,
                                                                   String customerId, String publicKey, String authToken) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PAYMENT_DEVICE_ID, deviceId);
        paramMap.put("device", device);
        paramMap.put(KEY_CUST_MERCHANT_ID, merchantCustomerId);
        paramMap.put(KEY_MOBILE_NO, mobileNo);
        paramMap.put("otp", otpCode);
        paramMap.put("customerName", customerName);
        paramMap.put("customerId", customerId);
        paramMap.put("publicKey", publicKey);
        return mApiClient.postData("https://devmerchant.finpay.pk/public/api/activatePaymentChannel", authToken, paramMap);
    }

    /**
     * amount is sent exactly as the caller formatted it. Nothing from postData is added.
     */
    @Override
    public Observable<Response<JsonObject>> payNow(String mobileNo, String merchantCustomerId, String deviceId,
                                                   String device, String amount, String customerName,
                                                   String customerId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PAYMENT_DEVICE_ID, deviceId);
        paramMap.put("device", device);
        paramMap.put(KEY_CUST_MERCHANT_ID, merchantCustomerId);
        paramMap.put(KEY_MOBILE_NO, mobileNo);
        paramMap.put("amount", amount);
        paramMap.put("customerName", customerName);
        paramMap.put("customerId", customerId);
        return mApiClient.postData("https://devmerchant.finpay.pk/public/api/channelPaymentToMerchant", paramMap);
    }

    /**
     * The double amount is stringified, so 1500 becomes "1500.0". customer_id brings auth.
     */
    @Override
    public Observable<JsonObject> processAmount(String customerId, double amount) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put("amount", String.valueOf(amount));
        return postData("user/getEncryptedAmount", paramMap);
    }

    @Override
    public Observable<JsonObject> changeLanguage(String customerId, String language) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, customerId);
        paramMap.put(KEY_LANGUAGE, language);
        return postData("user/updateLanguage", paramMap);
    }

    /**
     * "from" is fixed to "2". The customer is identified by user_id rather than customer_id, so
     * postData adds no auth.
     */
    @Override
    public Observable<JsonObject> performEasyPayPayment(int type, String number, String orderId, String amount, String userId, String email) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_TYPE, String.valueOf(type));
        paramMap.put("amount", amount);
        paramMap.put(KEY_USER_ID, userId);
        paramMap.put(KEY_NUMBER, number);
        paramMap.put("order_id", orderId);
        paramMap.put(KEY_EMAIL, email);
        paramMap.put("from", "2");
        return postData("payments/performEasyPayPayment", paramMap);
    }

    /**
     * Uses the same fields and fixed "from" value as performEasyPayPayment. The only difference is
     * an optional cnic.
     */
    @Override
    public Observable<JsonObject> performJazzCastPayment(int type, String number, String orderId, String amount,
                                                          String userId, String email, String cnic) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_TYPE, String.valueOf(type));
        paramMap.put("amount", amount);
        paramMap.put(KEY_USER_ID, userId);
        paramMap.put(KEY_NUMBER, number);
        paramMap.put("order_id", orderId);
        paramMap.put(KEY_EMAIL, email);
        paramMap.put("from", "2");
        // cnic must not be null, because isEmpty() is called on it. An empty string leaves the key
        // out of the request altogether.
        if (!cnic.isEmpty()) {
            paramMap.put(KEY_CNIC, cnic);
        }
        return postData("payments/doJazzCashPayment", paramMap);
    }

    /**
     * type is fixed to "2". amount and fee are doubles converted with String.valueOf, so 1000 and
     * 25.5 give "1000.0" and "25.5".
     */
    @Override
    public Observable<JsonObject> getPaymentToken(String tripId, String currency, double amount, double fee, String userId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put(KEY_CURRENCY, currency);
        paramMap.put("amount", String.valueOf(amount));
        paramMap.put("fee", String.valueOf(fee));
        paramMap.put(KEY_USER_ID, userId);
        paramMap.put(KEY_TYPE, "2");
        return postData("payments/getPaymentTokenStp", paramMap);
    }

    /**
     * Asks for the charges on an amount, sent with the same trip, currency and amount keys as
     * getPaymentToken.
     */
    @Override
    public Observable<JsonObject> getPaymentChargesAmount(String tripId, String currency, double amount) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_TRIP_ID, tripId);
        paramMap.put(KEY_CURRENCY, currency);
        paramMap.put("amount", String.valueOf(amount));
        return postData("payments/getCardChargesAmount", paramMap);
    }

    /**
     * The int type is stringified, and the caller's token goes under "token". resendPinMessage
     * below adds the pin and country.
     */
    @Override
    public Observable<JsonObject> sendPinMessage(String number, int type, String deviceId, String token) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PHONE_NUMBER, number);
        paramMap.put(KEY_TYPE, String.valueOf(type));
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_AUTH_CODE, token);
        return postData("user/customerSendCodeV1", paramMap);
    }

    @Override
    public Observable<JsonObject> resendPinMessage(String number, String pin, String country, String deviceId, String token) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_PHONE_NUMBER, number);
        paramMap.put(KEY_PIN, pin);
        paramMap.put(KEY_DEVICE_ID, deviceId);
        paramMap.put(KEY_COUNTRY_ISO_CODE, country);
        paramMap.put(KEY_AUTH_CODE, token);
        return postData("user/customerResendCodeV1", paramMap);
    }

    /**
     * The industry string is sent with the stringified customer id.
     */
    @Override
    public Observable<JsonObject> updateIndustry(int customerId, String industry) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        paramMap.put(KEY_INDUSTRY, industry);
        return postData("user/updateIndustry", paramMap);
    }

    /**
     * The organizationName argument is sent under the key "org_id", and the int type as a string.
     */
    @Override
    public Observable<JsonObject> setOrginazationName(int customerId, String organizationName, int type) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        paramMap.put("org_id", organizationName);
        paramMap.put(KEY_TYPE, String.valueOf(type));
        return postData("user/addOrgName", paramMap);
    }

    /**
     * Builds a multipart upload that skips postData. The file goes in a part named "file" under
     * its own file name, and the customer id goes in a separate text body. Both are passed to
     * ApiClient.
     */
    @Override
    public Observable<JsonObject> uploadVoiceNote(String filePath, int customerId) {
        // The path is not checked here. A missing file only shows up when the body is written.
        File file = new File(filePath);
        RequestBody body = RequestBody.create(file,
                MediaType.parse("multipart/form-json"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(), body);

        // The customer id is sent as a second multipart body rather than a form field, so
        // ApiClient receives it as its own part.
        RequestBody customer_id = RequestBody.create(String.valueOf(customerId),
                MediaType.parse("multipart/form-json"));

        return mApiClient.uploadVoiceNoteSignature(customer_id, part);
    }

    /**
     * The password is sent under "password" with customer_id, so auth is attached as well.
     */
    @Override
    public Observable<JsonObject> deleteAccount(int customerId, String password) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        paramMap.put(KEY_PASSWORD, password);
        return postData("user/deleteAccount", paramMap);
    }

    /**
     * Reads the logged-in customer's id and the device token from preferences at call time. It
     * therefore needs a stored logged-in customer, and it sends a typed log request straight to
     * ApiClient without postData.
     */
    @Override
    public Observable<JsonObject> saveAppSession(AnalyticSession analyticSession, String deviceId) {
        SaveAppLogRequest request = new SaveAppLogRequest(String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                mPreferencesHelper.getDeviceToken(), deviceId, analyticSession);
        return mApiClient.saveAppLog("user/addAppLog", request);
    }

    /**
     * Both ints are sent as decimal strings, and customer_id brings auth.
     */
    @Override
    public Observable<JsonObject> updateOrderProgress(int customerId, int type) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(KEY_CUSTOMER_ID, String.valueOf(customerId));
        paramMap.put(KEY_TYPE, String.valueOf(type));
        return postData("user/orderProgress", paramMap);
    }
}
