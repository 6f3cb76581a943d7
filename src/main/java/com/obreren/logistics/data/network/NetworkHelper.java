/*
 * Defines the app's server operations in domain terms, each returning an RxJava Observable of the
 * parsed JSON reply that callers chain, schedule and subscribe to. Most take plain ids, tokens and
 * field values as separate positional arguments, so the compiler cannot catch two swapped Strings.
 * Three methods return a Retrofit Response instead of a bare JsonObject, so callers can read the
 * HTTP status and headers as well as the body.
 */
package com.obreren.logistics.data.network;

import com.google.gson.JsonObject;
import com.obreren.logistics.data.analytics.models.AnalyticSession;
import com.obreren.logistics.data.network.models.BookOrderRequest;

import io.reactivex.Observable;

import retrofit2.Response;

public interface NetworkHelper {

    /**
     * Besides saveAppSession, this is the only method here that takes a model object; it mirrors
     * ApiClient.bookOrderRequest, which sends that type as the JSON body.
     */
    Observable<JsonObject> bookOrderRequest(BookOrderRequest bookOrderRequest);

    /**
     * driverStatus is an int code and price is a String, so callers format the amount themselves.
     */
    Observable<JsonObject> acceptOrRejectBid(String customerId,String token,String orderId,
                                             String driverId,int driverStatus,String comment,String price);
    Observable<JsonObject> addCompanyInfo(String customerId,String token, String name,
                                          String organizationId, String number,String email,
                                          String address,String city, String description);
    Observable<JsonObject> addAddressUser(String customerId,String token, String houseNo,
                                          String landMark, String addressUserType,String latitude,String longitude);

    Observable<JsonObject> getData(String customerId,String customerToken);

    /**
     * Takes selectUserType as an int, as checkPhoneNumberNew does, while resendPinMessage takes a
     * parameter of the same name as a String, so callers convert between the two.
     */
    Observable<JsonObject> sendPinMessage(String phone, int selectUserType,
                                          String deviceId, String language);

    Observable<JsonObject> addressDetail(String customerId,String customerToken,
                                         String addressId);

    Observable<JsonObject> forgotPassword(String phone);
    Observable<JsonObject> updateBidReadStatus(String customerId,String orderId);
    Observable<JsonObject> updateEmail(String customerId,String email);
    Observable<JsonObject> updateFullName(String customerId,String fullName);
    /**
     * updateIndustry and setOrginazationName take an int customer id, unlike the String id of the
     * neighbouring update calls, so callers holding a String must parse it first.
     */
    Observable<JsonObject> updateIndustry(int customerId,String industry);
    Observable<JsonObject> setOrginazationName(int customerId,String customerName,
                                               int organizationId);
    Observable<JsonObject> updateCompanyAddress(String customerId,String customerToken,
                                              String companyAddress,String city,
                                              String lat);
    Observable<JsonObject> updateCompanyPhone(String customerId,String customerToken,
                                                String number);

    Observable<JsonObject> updateCompanyDesc(String customerId,String customerToken,
                                              String description);

    Observable<JsonObject> updateForgotPassword(String customerId,String code);
    Observable<JsonObject> updatePhone(String customerId,String code);
    /**
     * Both ids are ints here, whereas pendingOrderDetail and confirmGoodsLoaded take String ids.
     */
    Observable<JsonObject> updateOrderProgress(int customerId,int orderId);

    Observable<JsonObject> updatePassword(String newPassword, String oldPassword,
                                          String confirmationPassword);

    /**
     * Eleven parameters, the first eight all Strings in a row, so swapped arguments still compile;
     * keep the order title, address, houseNumber, apartment, landMark, category, latitude,
     * longitude exactly.
     */
    Observable<JsonObject> addNewAddress(String title, String address, String houseNumber,
                                         String apartment, String landMark, String category,
                                         String latitude, String longitude, int addressType,
                                         String customerId, String customerToken);

    /**
     * Differs from addNewAddress by an addressId and a city inserted before addressType, so an
     * argument list copied from one method does not fit the other.
     */
    Observable<JsonObject> editAddress(String title, String address, String houseNumber,
                                       String apartment, String landMark, String category,
                                       String latitude, String longitude, String addressId,
                                       String city, int addressType, String customerId,
                                       String customerToken);

    /**
     * Takes an int userId, unlike the String customerId that most calls use.
     */
    Observable<JsonObject> deleteAccount(int userId, String token);

    Observable<JsonObject> confirmGoodsUnloaded(String customerId,String orderId);

    Observable<JsonObject> confirmGoodsLoaded(String customerId,String orderId);

    Observable<JsonObject> cancelOrder(String customerId,String customerToken,
                                     int vehicleTypeId,String cancelReason);

    Observable<JsonObject> confirmOrder(String customerId, String customerToken, int status);

    /**
     * Latitude and longitude are the only non-String arguments; everything else, including the
     * user and device types, is passed as text.
     */
    Observable<JsonObject> checkPhoneNumberOrLogin(String phone, String countryCode,
                                            String token, String deviceId, String userType,
                                            String deviceType, String deviceModel, String version,
                                            String osVersion, String manufacturer,
                                            double latitude,double longitude);

    /**
     * Takes fifteen parameters in a fixed order: int ids, four doubles for the pickup and drop
     * coordinates, then city, trip type, token, start address and distance, and finally the promo
     * code as both an int id and a String.
     */
    Observable<JsonObject> fareEstimateRequest(int customerId, int serviceTypeId, int driverId,
                                               double pickupLatitude, double pickupLongitude,
                                               double dropLatitude, double dropLongitude,
                                               int vehicleTypeId, int cityId, String tripType,
                                               String customerToken,String startAddress,
                                               double distance,
                                               int promoCodeId,String promoCode);

    Observable<JsonObject> pendingOrders(String customerId);

    Observable<JsonObject>pendingOrderDetail(String customerId,String orderId);

    /**
     * Names its ids userId and token where the other order calls use customerId and customerToken;
     * all of them are Strings.
     */
    Observable<JsonObject> completedOrderDetail(String userId, String token, String orderId);

    Observable<JsonObject> ordersHistory(String customerId,String customerToken);

    Observable<JsonObject> logout(String accessToken);

    /**
     * All eleven parameters are Strings with no typing to tell them apart, so the argument order
     * must match this declaration.
     */
    Observable<JsonObject> login(String phone, String password, String deviceId,
                                 String deviceModel, String deviceType, String fcmToken,
                                 String userType, String countryCode, String osVersion,
                                 String manufacturer, String appVersion);

    Observable<JsonObject> numberVerfication(String customerId, String customerToken, String phone);

    Observable<JsonObject> verifyPin(String phone, String pinCode, String deviceId);

    Observable<JsonObject> checkPhoneNumber(String phone, String countryCode,
                                            String deviceId, String appVersion, String userType,
                                            String deviceModel);

    /**
     * Takes a different parameter set from checkPhoneNumber: an int selectUserType, a device
     * token, a device type and a language, but no country code or app version.
     */
    Observable<JsonObject> checkPhoneNumberNew(final String phone,int selectUserType,final String devicedId,final String deviceToken,final String deviceType,final String language);
    Observable<JsonObject> changeLanguage(String userId,String language);

    /**
     * The amount is a String here and in performEasyPayPayment, which takes the same first six
     * parameters but no bankName.
     */
    Observable<JsonObject> performJazzCastPayment(int customerId, String customerToken,
                                           String mobileAccountNumber, String customerEmail,
                                           String amount, String payOption, String bankName);

    Observable<JsonObject> performEasyPayPayment(int customerId, String customerToken,
                                                  String mobileAccountNumber, String customerEmail,
                                                  String amount, String payOption);

    /**
     * Overloaded with the four-argument getCustomerInfo below, and Java picks between them by
     * argument count. The two return different types: JsonObject here and Response<JsonObject>
     * there.
     */
    Observable<JsonObject> getCustomerInfo(String customerId,String customerToken,
                                           String customerCNIC);

    Observable<JsonObject> getAppData(int customerId,long timeStamp);

    Observable<JsonObject> checkLoginStatus(final String customerId,final String deviceId,final String fcmToken,final String deviceModel,final String osVersion);


    Observable<JsonObject> bookedOrderDetail(String customerId,String customerToken,String bookedOrderId);
    Observable<JsonObject> bookedOrderStatus(String customerId,String customerToken,String bookedOrderId);
    Observable<JsonObject> bookedOrders(String customerId,String customerToken);
    Observable<JsonObject> getAddresses(String customerId,String companyId, String offset);
    /**
     * All sixteen parameters are Strings, so the argument order must follow this declaration
     * exactly, because the compiler cannot catch swapped values.
     */
    Observable<JsonObject> registerUser(String fullName, String phone, String email, String password,
                                        String deviceId, String deviceModel, String deviceType,
                                        String fcmToken, String userType, String countryCode,
                                        String osVersion, String manufacutrer, String referralCode,
                                        String machineName,String deviceToken,String cardData);
    Observable<JsonObject> updateUserAddressStatus(String customerId, String customerToken,
                                             String addressUserId, String addressUserStatus);

    /**
     * Returns a Response, so the caller can check the HTTP status as well as the body; all nine
     * arguments, including the amount, are Strings.
     */
    Observable<Response<JsonObject>> activatePaymentChannel(String SSMerchantId,
                                                  String SSPassword,
                                                  String SSChannelName,
                                                  String SSAMobileNumber,
                                                  String SSTransactionAmount,
                                                  String SSTransactionCurrency,
                                              String SSTransactionType,
                                              String hashKey,
                                              String SSTransactionReferenceNumber);

    Observable<Response<JsonObject>> getCustomerInfo(String SSMerchantId, String SSPassword,
                                                 String SSChannelName,
                                                 String SSAMobileNumber);

    Observable<JsonObject> resendPin(String phone, String exportInfoType);

    Observable<JsonObject> resendPinMessage(String phone, String selectUserType,
                                            String deviceId, String deviceToken, String language);

    Observable<Response<JsonObject>>
    payNow(String SSMerchantId, String SSPassword,
           String SSTransactionType, String SSTransactionAmount,
           String SSTransactionReferenceNumber, String SSOTP,
           String SSBen);

    /**
     * Takes an AnalyticSession object and the FCM token instead of separate session fields.
     */
    Observable<JsonObject> saveAppSession(AnalyticSession appSession, String fcmToken);

    /**
     * orderAmount and cardCharges are doubles here, as are the amounts in getPaymentChargesAmount
     * and processAmount, while the payment calls above take amounts as Strings.
     */
    Observable<JsonObject> getPaymentToken(String customerId,String customerToken,
                                           double orderAmount,double cardCharges,
                                           String tranTypeC);

    Observable<JsonObject> getPaymentChargesAmount(String customerId,String customerToken,
                                                        double totalAmount);
    Observable<JsonObject> checkUserOnline(int customerId, String customerToken, int onlineStatus);

    Observable<JsonObject> processAmount(String customerId, double amount);

    /**
     * orderId is a long here, where other order ids are int or String, and rating is the only
     * float in this interface.
     */
    Observable<JsonObject> rateDriver(String customerId, String customerToken, long orderId,
                                      float rating, String message);

    /**
     * orderId is an int here, matching updateOrderProgress rather than the String ids of the order
     * detail calls.
     */
    Observable<JsonObject> uploadVoiceNote(String customerId, int orderId);
}
