/*
 * Turns server responses, already parsed into org.json objects, into the app's model objects:
 * customers, addresses, users, order lists and details, bids, and status timestamps. Each public
 * method takes one response object, walks to a fixed nested key, reads fields by the key-name
 * constants declared below, and passes them to a model constructor or setter. Methods share no
 * state beyond those constant keys, so one instance can be reused and calls can come in any order.
 * Most methods throw JSONException when a required key is missing or cannot be converted, so
 * callers must catch it. Two detail parsers pass nested JSON to Gson instead of reading each
 * field.
 */
package com.obreren.logistics.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obreren.logistics.data.db.models.AdditionalPickupPoint;
import com.obreren.logistics.data.db.models.AddressModel;
import com.obreren.logistics.data.db.models.BidModel;
import com.obreren.logistics.data.db.models.BookedOrderModel;
import com.obreren.logistics.data.db.models.CompletedOrderModel;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.OrderModel;
import com.obreren.logistics.data.db.models.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance-level constants name every JSON key the parsers read; renaming a value here changes the
 * wire field read in every method that uses it.
 */
public class JsonParseUtils {

    private final String KEY_STATUS = "status";
    private final String KEY_RESPONSE = "response";
    private final String KEY_RESULT = "result";

    /**
     * KEY_ADDRESS_RESULT and KEY_ADDRESS share the same text, but getAddressesResponse uses the
     * first as the array name and the second as a field inside each element, so keep them in step
     * if the server renames either.
     */
    private final String KEY_ADDRESS_RESULT = "address";

    private final String KEY_USER = "user";
    private final String KEY_USERS = "users";

    private final String KEY_ORDERS = "orders";
    private final String KEY_ORDER = "order";
    private final String KEY_ORDER_DETAIL = "order_detail";
    private final String KEY_ORDER_STATUS = "order_status";
    private final String KEY_BIDS = "bids";
    private final String KEY_ACCEPTED_BID = "accepted_bid";

    private final String KEY_ID = "id";
    private final String KEY_SEC_CODE = "sec_code";
    private final String KEY_EMAIL = "email";
    private final String KEY_PHONE_NUMBER = "phone_number";
    private final String KEY_FULL_NAME = "full_name";
    private final String KEY_IS_LOGIN = "is_login";

    private final String KEY_CITY = "city";
    private final String KEY_CITY_NAME = "city_name";
    private final String KEY_COUNTRY = "country";
    private final String KEY_COUNTRY_ISO = "country_iso";
    private final String KEY_CURRENCY = "currency";

    private final String KEY_CREDIT = "credit";
    private final String KEY_REFERENCE = "reference";
    private final String KEY_REFERED_BY = "referred_by";
    private final String KEY_USER_IMAGE = "user_img";

    private final String KEY_LANG = "lang";
    private final String KEY_PAY_METHOD = "pay_method";

    private final String KEY_ACCOUNT_TYPE = "account_type";
    private final String KEY_COMPANY_ID = "company_id";
    private final String KEY_COMPANY_NAME = "c_name";
    private final String KEY_COMPANY_PHONE = "c_phone";
    private final String KEY_COMPANY_NTN = "c_ntn";
    private final String KEY_COMPANY_ADDRESS = "c_address";
    private final String KEY_COMPANY_DESC = "c_description";

    /**
     * Holds the key "company", which getCompanyId and getUser read; it is a different field from
     * KEY_COMPANY_ID ("company_id"), which only the login parser reads.
     */
    private final String KEY_COMPANY = "company";

    private final String KEY_ADDRESS_ID = "address_id";
    private final String KEY_TITLE = "title";
    private final String KEY_ADDRESS = "address";
    private final String KEY_ADDRESS_DETAIL = "address_detail";
    private final String KEY_NUMBER = "number";
    private final String KEY_LATITUDE = "latitude";
    private final String KEY_LONGITUDE = "longitude";
    private final String KEY_ADD_ID = "add_id";

    private final String KEY_INDUSTRY = "industry";

    private final String KEY_TRIP_ID = "trip_id";
    private final String KEY_PICKUP_TIME = "pickup_time";
    private final String KEY_PICKUP_LOC = "pickup_loc";
    private final String KEY_DEST_LOC = "dest_loc";
    private final String KEY_PIN = "pin";

    private final String KEY_BID_ID = "bid_id";
    private final String KEY_TRANSPORTER_ID = "transporter_id";
    private final String KEY_VEHICLE_TYPE = "vehicle_type";
    private final String KEY_DRIVER_ID = "driver_id";
    private final String KEY_PICK_LAT = "pickup_lat";
    private final String KEY_PICK_LONG = "pickup_long";
    private final String KEY_DEST_LAT = "dest_lat";
    private final String KEY_DEST_LONG = "dest_long";
    private final String KEY_NOTES = "notes";
    private final String KEY_ORDER_TYPE = "order_type";
    private final String KEY_PICK_ADDRESS_ID = "pick_address_id";
    private final String KEY_PICK_CITY_ID = "pick_city_id";
    private final String KEY_DEST_ADDRESS_ID = "dest_address_id";
    private final String KEY_DEST_CITY_ID = "dest_city_id";
    private final String KEY_SENDER_ID = "sender_id";
    private final String KEY_RECEIVER_ID = "receiver_id";
    private final String KEY_PROPOSED_AMOUNT = "prop_amount";
    private final String KEY_VEHICLE = "vehicle";

    private final String KEY_IS_PAID = "is_paid";

    private final String KEY_CUSTOMER_ID = "customer_id";
    private final String KEY_AMOUNT = "amount";
    private final String KEY_ADDED_TIME = "added_time";
    private final String KEY_COMMENT = "comment";
    private final String KEY_LABOUR_CHARGES = "labour_charges";
    private final String KEY_OTHER_CHARGES = "other_charges";

    private final String KEY_TRANSPORTER_NAME = "transporter_name";
    private final String KEY_TRANSPORTER_NUMBER = "transporter_number";
    private final String KEY_DRIVER_NAME = "driver_name";
    private final String KEY_DRIVER_NUMBER = "driver_number";
    private final String KEY_DRIVER_LATITUDE = "driver_latitude";
    private final String KEY_DRIVER_LONGITUDE = "driver_longitude";
    private final String KEY_TRIP_AMOUNT = "trip_amount";
    private final String KEY_USER_TYPE = "user_type";
    private final String KEY_TID_ID = "tid";


    private final String KEY_C_NIC = "c_cnic";
    private final String KEY_C_STATUS = "c_status";
    private final String KEY_C_LATITUDE = "c_latitude";
    private final String KEY_C_LONGITUDE = "c_longitude";

    private final String KEY_STATUS_TIME = "status_time";
    private final String KEY_TOTAL_BIDS = "total_bids";

    private final String KEY_TAXI_NUMBER = "taxi_number";

    public JsonParseUtils() {
    }

    /**
     * Returns the same top-level status integer as getStatus.
     */
    public int parseSplashData(JSONObject jsonObject) throws JSONException {

        return jsonObject.getInt(KEY_STATUS);
    }

    public int getStatus(JSONObject jsonObject) throws JSONException {
        return jsonObject.getInt(KEY_STATUS);
    }

    /**
     * Reads the top-level human-readable message; throws when the server omits it.
     */
    public String getResponse(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString(KEY_RESPONSE);
    }

    /**
     * Throws if "result" is absent or is not a JSON object, so it is only suited to responses that
     * carry an object payload.
     */
    public JSONObject getResult(JSONObject jsonObject) throws JSONException {

        return jsonObject.getJSONObject(KEY_RESULT);
    }

    /**
     * Login
     */
    public String getPin(JSONObject jsonObject) throws JSONException {

        // The login security code comes from "sec_code", while the number-update flow below reads
        // "pin" instead.
        return jsonObject.getString(KEY_SEC_CODE);
    }

    public String getUpdateNumberPin(JSONObject jsonObject) throws JSONException {

        return jsonObject.getString(KEY_PIN);
    } // end of login

    /**
     * Get Login Response
     */

    private String getEmail(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString(KEY_EMAIL);
    }

    /**
     * Reads the "company" key, not "company_id", from whatever object it is given.
     */
    public String getCompanyId(JSONObject jsonObject) throws  JSONException {
        return jsonObject.getString(KEY_COMPANY);
    }

    public String getPhoneNumber(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString(KEY_PHONE_NUMBER);
    }

    /**
     * Every key passed to the Customer constructor is required, so a single missing or non-numeric
     * field, such as an absent "industry", makes the whole login parse throw.
     */
    public Customer getLoginResponse(JSONObject jsonObject) throws JSONException {

        JSONObject result = jsonObject.getJSONObject(KEY_RESULT);


        Customer customer = new Customer(
                result.getInt(KEY_ID),
                getEmail(result), getPhoneNumber(result),
                result.getString(KEY_FULL_NAME), result.getString(KEY_REFERENCE),
                result.getString(KEY_LANG), result.getInt(KEY_PAY_METHOD),
                result.getString(KEY_COUNTRY), result.getInt(KEY_CITY),
                result.getString(KEY_ACCOUNT_TYPE), result.getString(KEY_COMPANY_ID),
                result.getString(KEY_COMPANY_NAME), result.getString(KEY_COMPANY_PHONE),
                result.getString(KEY_COMPANY_ADDRESS), result.getString(KEY_COMPANY_DESC),
                result.getString(KEY_COMPANY_NTN),
                result.getInt(KEY_USER_TYPE), result.getInt(KEY_ADDRESS_ID),
                result.getString(KEY_INDUSTRY));

        customer.setcNic(result.getString(KEY_C_NIC));

        // Company coordinates are read as text first because they may be absent, arriving as
        // "null" or an empty string, and getDouble would throw on either; those cases store 0.0,
        // and any other value is parsed with getDouble.
        String companyLatitude = result.getString(KEY_C_LATITUDE);
        String companyLongitude = result.getString(KEY_C_LONGITUDE);

        if (!companyLatitude.equals("null") && !companyLatitude.equals("")) {
            customer.setcLatitude(result.getDouble(KEY_C_LATITUDE));
        } else {
            customer.setcLatitude(0.0);
        }
        if (!companyLongitude.equals("null") && !companyLongitude.equals("")) {
            customer.setcLongitude(result.getDouble(KEY_C_LONGITUDE));
        } else {
            customer.setcLongitude(0.0);
        }
        customer.setCompanyVerifyStatus(result.getString(KEY_C_STATUS));

        // The flag must be present, but the customer is always marked as logged in
        result.getInt(KEY_IS_LOGIN);
        customer.isLogin(1);

        return customer;
    }

    /**
     * When the result has no "organization_id", the text "0" is returned as the id; the method
     * still throws if "result" itself is missing.
     */
    public String getOrganizationId(JSONObject object) throws  JSONException {
        JSONObject result = object.getJSONObject(KEY_RESULT);
        if (result.has("organization_id")) {
            return result.getString("organization_id");
        } else {
            return "0";
        }
    }

    /**
     * Returns an empty name rather than throwing when "organization_name" is absent.
     */
    public String getOrganizationName(JSONObject object) throws JSONException {
        JSONObject result = object.getJSONObject(KEY_RESULT);
        if (result.has("organization_name")) {
            return result.getString("organization_name");
        } else {
            return "";
        }
    }

    /**
     * True only when "org_name" exists and is non-empty, for example "" gives false and "Acme"
     * gives true; a missing key also gives false.
     */
    public boolean getBookOrderForCompany(JSONObject object) throws JSONException {
        JSONObject result = object.getJSONObject(KEY_RESULT);
        if (result.has("org_name")) {
            return !result.getString("org_name").isEmpty();
        } else {
            return false;
        }
    }

    /**
     * Get Addresses
     */

    public List<AddressModel> getAddressesResponse(JSONObject jsonObject) throws JSONException {

        // Unlike getUserAddresses, a response without an "address" array yields an empty list
        // rather than an exception.
        List<AddressModel> addressModelList = new ArrayList<>();

        if (jsonObject.has(KEY_ADDRESS_RESULT)) {
            JSONArray addresses = jsonObject.getJSONArray(KEY_ADDRESS_RESULT);
            for (int i = 0; i < addresses.length(); i++) {

                JSONObject addressObject = addresses.getJSONObject(i);

                // Uses the full ten-argument constructor, with the id taken from "address_id" and
                // the city both as an id string and a display name.
                AddressModel addressModel = new AddressModel(
                        addressObject.getInt(KEY_ADDRESS_ID),
                        addressObject.getInt(KEY_STATUS),
                        addressObject.getDouble(KEY_LATITUDE),
                        addressObject.getDouble(KEY_LONGITUDE),
                        addressObject.getString(KEY_TITLE), addressObject.getString(KEY_ADDRESS),
                        addressObject.getString(KEY_ADDRESS_DETAIL), addressObject.getString(KEY_NUMBER),
                        addressObject.getString(KEY_CITY), addressObject.getString(KEY_CITY_NAME));

                addressModelList.add(addressModel);
            }

        }

        return addressModelList;
    } // end of get addresses

    /**
     * Parse Address
     */

    public User getUser(JSONObject jsonObject) throws JSONException {
        // Reads the nested "user" object and passes its "company" value as the second constructor
        // argument.
        JSONObject user = jsonObject.getJSONObject(KEY_USER);
        return new User(
                user.getString(KEY_FULL_NAME),
                user.getString(KEY_COMPANY),
                user.getInt(KEY_ID),
                user.getInt(KEY_STATUS)
        );
    }

    public List<AddressModel> getUserAddresses(JSONObject jsonObject) throws JSONException {
        List<AddressModel> addressModelList = new ArrayList<>();

        // The "address" array is required here, and each element is keyed by "add_id" with a
        // numeric city, which differs from the element shape that getAddressesResponse reads.
        JSONArray addresses = jsonObject.getJSONArray(KEY_ADDRESS);
        for (int i = 0; i < addresses.length(); i++) {

            JSONObject addressObject = addresses.getJSONObject(i);

            AddressModel addressModel = new AddressModel(
                    addressObject.getInt(KEY_ADD_ID),
                    addressObject.getInt(KEY_CITY),
                    addressObject.getDouble(KEY_LATITUDE),
                    addressObject.getDouble(KEY_LONGITUDE),
                    addressObject.getString(KEY_ADDRESS)
            );

            addressModelList.add(addressModel);
        }
        return addressModelList;
    }

    public List<User> getAddressUser(JSONObject jsonObject) throws JSONException {
        List<User> users = new ArrayList<>();
        JSONArray usersArray = jsonObject.getJSONArray(KEY_USERS);
        for (int i = 0; i < usersArray.length(); i++) {
            JSONObject user = usersArray.getJSONObject(i);
            // This five-argument User form carries phone and email, whereas getUser builds the
            // four-argument form with a company value.
            users.add(new User(
                            user.getString(KEY_FULL_NAME),
                            user.getString(KEY_PHONE_NUMBER),
                            user.getString(KEY_EMAIL),
                            user.getInt(KEY_ID),
                            user.getInt(KEY_STATUS))
            );
        }
        return users;
    }
    /**
     * Get Pending Orders
     */

    public List<OrderModel> getPendingOrders(JSONObject jsonObject) throws JSONException {

        List<OrderModel> orderList = new ArrayList<>();
        // Each pending order also carries the bid count fields "bids" and "total_bids", both
        // required integers.
        JSONArray orders = jsonObject.getJSONArray(KEY_ORDERS);

        for (int i = 0; i < orders.length(); i++) {

            JSONObject orderObject = orders.getJSONObject(i);

            OrderModel orderModel = new OrderModel(
                    orderObject.getInt(KEY_TRIP_ID), orderObject.getInt(KEY_STATUS),
                    orderObject.getString(KEY_PICKUP_LOC), orderObject.getString(KEY_DEST_LOC),
                    orderObject.getString(KEY_PICKUP_TIME), orderObject.getString(KEY_VEHICLE),
                    orderObject.getInt(KEY_BIDS),
                    orderObject.getInt(KEY_TOTAL_BIDS));

            orderList.add(orderModel);
        }

        return orderList;
    }

    // end of get pending Orders


    /***
     * booked orders
     */
    public List<OrderModel> getBookedOrders(JSONObject jsonObject) throws JSONException {

        List<OrderModel> orderList = new ArrayList<>();
        JSONArray orders = jsonObject.getJSONArray(KEY_ORDERS);

        for (int i = 0; i < orders.length(); i++) {

            JSONObject orderObject = orders.getJSONObject(i);

            // Booked orders use the six-argument constructor and leave out the bid counts, so the
            // response need not include them.
            OrderModel orderModel = new OrderModel(
                    orderObject.getInt(KEY_TRIP_ID), orderObject.getInt(KEY_STATUS),
                    orderObject.getString(KEY_PICKUP_LOC), orderObject.getString(KEY_DEST_LOC),
                    orderObject.getString(KEY_PICKUP_TIME), orderObject.getString(KEY_VEHICLE));

            orderList.add(orderModel);
        }

        return orderList;
    }

    // end of booked orders

    /**
     * Get Pending Order Detail
     */

    public OrderModel getPendingOrderDetail(JSONObject jsonObject) throws JSONException {

        JSONObject order = jsonObject.getJSONObject(KEY_ORDER);

        // Transporter, driver and vehicle type may be unassigned; isNull is true both for a JSON
        // null and for a missing key, so either case keeps the default 0 instead of throwing.
        int transporterId = 0, driverId = 0, vehicleType = 0;

        if (!order.isNull(KEY_TRANSPORTER_ID)) {
            transporterId = order.getInt(KEY_TRANSPORTER_ID);
        }
        if (!order.isNull(KEY_DRIVER_ID)) {
            driverId = order.getInt(KEY_DRIVER_ID);
        }
        if (!order.isNull(KEY_VEHICLE_TYPE)) {
            vehicleType = order.getInt(KEY_VEHICLE_TYPE);
        }
        // The three literal zeros fill constructor slots that this response does not supply; all
        // other fields are required, including the estimate and goods fields read by literal key
        // names.
        return new OrderModel(
                order.getInt(KEY_TRIP_ID), order.getInt(KEY_STATUS),
                order.getInt(KEY_TID_ID), order.getInt(KEY_CUSTOMER_ID),
                transporterId, driverId,
                vehicleType, order.getInt(KEY_ORDER_TYPE),
                order.getInt(KEY_PICK_ADDRESS_ID), order.getInt(KEY_PICK_CITY_ID),
                order.getInt(KEY_DEST_ADDRESS_ID), order.getInt(KEY_DEST_CITY_ID),
                order.getDouble(KEY_PROPOSED_AMOUNT),
                0, 0, 0,
                order.getString(KEY_PICKUP_LOC), order.getString(KEY_DEST_LOC),
                order.getString(KEY_NOTES), order.getString(KEY_VEHICLE),
                order.getString(KEY_PICKUP_TIME),
                order.getDouble(KEY_PICK_LAT), order.getDouble(KEY_PICK_LONG),
                order.getDouble(KEY_DEST_LAT), order.getDouble(KEY_DEST_LONG),
                order.getString(KEY_COUNTRY_ISO),
                order.getString(KEY_CURRENCY),
                order.getString("estimated_fare"), order.getString("estimated_fare_notes"),
                order.getString("goods_type"), order.getString("loading_type"),
                order.getDouble("goods_weight"), order.getInt("weight_type"));
    }

    // end of get pending order details

    /**
     * Get Bids
     */

    public List<BidModel> getBidingList(JSONObject jsonObject, String country) throws JSONException {

        // The country argument is copied into every bid unchanged; it is not read from the JSON.
        List<BidModel> bidModelArrayList = new ArrayList<>();

        JSONArray bids = jsonObject.getJSONArray(KEY_BIDS);
        for (int i = 0; i < bids.length(); i++) {

            JSONObject bidObject = bids.getJSONObject(i);

            BidModel bidModel = new BidModel(
                    bidObject.getInt(KEY_STATUS), bidObject.getInt(KEY_BID_ID),
                    bidObject.getDouble(KEY_AMOUNT), country,
                    bidObject.getString(KEY_ADDED_TIME),
                    bidObject.getString(KEY_COMMENT), bidObject.getDouble(KEY_LABOUR_CHARGES),
                    bidObject.getDouble(KEY_OTHER_CHARGES));

            bidModelArrayList.add(bidModel);
        }

        return bidModelArrayList;
    }

    // end of get bids

    /**
     * Get Accepted Bid
     */

    public BidModel getAcceptedBids(JSONObject jsonObject, String country) throws JSONException {
        // Returns null when the "accepted_bid" object has no "bid_id", so callers must check for
        // null; a missing or non-object "accepted_bid" still throws.
        BidModel bidModel = null;
        JSONObject acceptedBid = jsonObject.getJSONObject(KEY_ACCEPTED_BID);

        if (acceptedBid.has(KEY_BID_ID)) {

            bidModel = new BidModel(
                    acceptedBid.getInt(KEY_STATUS), acceptedBid.getInt(KEY_BID_ID),
                    acceptedBid.getDouble(KEY_AMOUNT), country,
                    acceptedBid.getString(KEY_ADDED_TIME),
                    acceptedBid.getString(KEY_COMMENT), acceptedBid.getDouble(KEY_LABOUR_CHARGES),
                    acceptedBid.getDouble(KEY_OTHER_CHARGES));

        }

        return bidModel;
    }

    // end of get accepted bid

    public BookedOrderModel getBookedOrderDetail(JSONObject jsonObject) throws JSONException {

        JSONObject bookDetail = jsonObject.getJSONObject(KEY_ORDER_DETAIL);
        // The anonymous TypeToken subclass captures the generic List type so Gson can build
        // AdditionalPickupPoint elements instead of untyped maps.
        Type listType = new TypeToken<List<AdditionalPickupPoint>>() {}.getType();
        List<AdditionalPickupPoint> pickups = null, dropoffs = null;

        // When the order has no extra pickup or drop-off points, the key is treated as an empty
        // list.
        if (bookDetail.has("pickups")) {
            JSONArray arr = bookDetail.getJSONArray("pickups");
            pickups = new Gson().fromJson(arr.toString(), listType);
        } else {
            pickups = Collections.emptyList();
        }

        if (bookDetail.has("dropoffs")) {
            JSONArray arr = bookDetail.getJSONArray("dropoffs");
            dropoffs = new Gson().fromJson(arr.toString(), listType);
        } else {
            dropoffs = Collections.emptyList();
        }

        // Extra guard so the model never receives a null list, even if Gson yields null for the
        // array.
        if (pickups == null) {
            pickups = Collections.emptyList();
        }
        if (dropoffs == null) {
            dropoffs = Collections.emptyList();
        }

        // The proposed amount is read with getInt here, although the pending-detail parser reads
        // it as a double, so a value such as 1500.75 arrives as 1500. The pickup and destination
        // city ids are read as strings here, while the pending-detail parser reads them as
        // integers.
        BookedOrderModel bookedOrderModel = new BookedOrderModel(
                bookDetail.getInt(KEY_PROPOSED_AMOUNT),
                bookDetail.getInt(KEY_STATUS),
                bookDetail.getString(KEY_PICKUP_LOC),
                bookDetail.getString(KEY_DEST_LOC),
                bookDetail.getString(KEY_VEHICLE),
                bookDetail.getString(KEY_PICKUP_TIME),
                bookDetail.getString(KEY_DRIVER_NAME),
                bookDetail.getString(KEY_DRIVER_NUMBER),
                bookDetail.getString(KEY_TRANSPORTER_NAME),
                bookDetail.getString(KEY_TRANSPORTER_NUMBER),
                bookDetail.getDouble(KEY_DRIVER_LATITUDE),
                bookDetail.getDouble(KEY_DRIVER_LONGITUDE),
                bookDetail.getInt(KEY_SENDER_ID), bookDetail.getInt(KEY_RECEIVER_ID),
                bookDetail.getInt(KEY_PICK_ADDRESS_ID), bookDetail.getInt(KEY_DEST_ADDRESS_ID),
                bookDetail.getInt(KEY_DRIVER_ID), bookDetail.getString(KEY_TAXI_NUMBER),
                bookDetail.getString(KEY_PICK_CITY_ID), bookDetail.getString(KEY_DEST_CITY_ID),
                pickups, dropoffs,
                bookDetail.getDouble(KEY_TRIP_AMOUNT),
                bookDetail.getDouble("payable"),
                bookDetail.getDouble("min_advance"),
                bookDetail.getDouble("max_advance"),
                bookDetail.getString("trip_id"),bookDetail.getString("track_message"),
                bookDetail.getString("country_iso"),
                bookDetail.getString("currency"));

        // Image, distance and driver-location fields are set after construction, but each key is
        // still required and a missing one throws before the model is returned.
        bookedOrderModel.setDriverImage(bookDetail.getString("driver_img"));
        bookedOrderModel.setVehicleImage(bookDetail.getString("vehicle_img"));
        bookedOrderModel.setTotalDistance(bookDetail.getDouble("order_distance"));
        bookedOrderModel.setDistanceTraveled(bookDetail.getDouble("distance"));
        bookedOrderModel.setDriverLocation(bookDetail.getString("driver_location"));

        return bookedOrderModel;
    }

    public CompletedOrderModel getCompletedOrderDetail(JSONObject jsonObject) throws JSONException {

        JSONObject orderDetail = jsonObject.getJSONObject(KEY_ORDER_DETAIL);

        // Gson maps every field of "order_detail" onto CompletedOrderModel at once, so keys
        // missing from the response leave fields at their defaults instead of throwing; only a
        // missing "order_detail" raises JSONException.
        return new Gson().fromJson(orderDetail.toString(), CompletedOrderModel.class);
    }

    /**
     * "status_time" holds a JSON object encoded as a string, so it is parsed a second time and
     * indexed by the current status key. For example, a value of {"2":"10:30"} with status "2"
     * returns "10:30"; a status with no entry throws.
     */
    public String getBookedOrderStatusTime(JSONObject jsonObject, String currentBookingStatus) throws JSONException {
        JSONObject order = jsonObject.getJSONObject(KEY_ORDER_DETAIL);

        return new JSONObject(order.getString(KEY_STATUS_TIME)).getString(currentBookingStatus);
    }

    /**
     * Same double parse as getBookedOrderStatusTime, but it reads the timestamps from the
     * "order_status" object.
     */
    public String getStatusTime(JSONObject jsonObject, String currentBookingStatus) throws JSONException {
        JSONObject order = jsonObject.getJSONObject(KEY_ORDER_STATUS);

        return new JSONObject(order.getString(KEY_STATUS_TIME)).getString(currentBookingStatus);
    }

    /**
     * Variant for callers that already hold the raw "status_time" string.
     */
    public String getStatusTime(String statusTime, String currentBookingStatus) throws JSONException {

        return new JSONObject(statusTime).getString(currentBookingStatus);
    }

    /**
     * The amount is nested under "data" and returned as text, not as a number.
     */
    public String getAmount(JSONObject jsonObject) throws JSONException {
        JSONObject data = jsonObject.getJSONObject("data");
        return data.getString(KEY_AMOUNT);
    }

    /**
     * Reads the top-level "type" integer; it throws when the key is absent.
     */
    public int getType(JSONObject jsonObject) throws JSONException {
        return jsonObject.getInt("type");
    }

    /**
     * Reads "trip_id" from the object it is given, so callers pass the object that directly
     * contains that key.
     */
    public String getTripId(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString(KEY_TRIP_ID);
    }
}
