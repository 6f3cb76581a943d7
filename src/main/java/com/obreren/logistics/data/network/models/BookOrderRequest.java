/*
 * Collects every value of a booking order in one object that Gson turns into the request JSON,
 * each field under the key named above it. Only the nested Builder can create it. Each setter
 * writes straight into a single shared instance and returns the builder for chaining, and build
 * hands out that same instance. Nested values keep their own mappings: the time details go as a
 * BookingTimeInfo object, labour as BookingLabourInfo, and each stop list as PickupDropoffPoint
 * entries.
 */
package com.obreren.logistics.data.network.models;

import com.google.gson.annotations.SerializedName;
import com.obreren.logistics.data.db.models.OrderAnalytics;
import com.obreren.logistics.data.db.models.PickupDropoffPoint;

import java.util.List;

/**
 * JSON body of user/bookOrderRequest, put together by its Builder. Fields left unset are sent as
 * their defaults (null ones are left out).
 */
public class BookOrderRequest {
    /**
     * Null unless set, and while null Gson leaves the order_analytics key out of the JSON.
     */
    @SerializedName("order_analytics")
    private OrderAnalytics orderAnalytics;
    /**
     * Primitive fields are never null, so an unset one is still sent as 0, 0.0 or false, and the
     * JSON cannot tell an unset value from a zero.
     */
    @SerializedName("customer_id")
    private int customerId;
    @SerializedName("auth")
    private String auth;
    @SerializedName("sender_number")
    private String senderNumber;
    @SerializedName("receiver_number")
    private String receiverNumber;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("receiver_name")
    private String receiverName;
    @SerializedName("sender_id")
    private int senderId;
    @SerializedName("receiver_id")
    private int receiverId;
    /**
     * The field is named cabId but goes out under the key cab_type.
     */
    @SerializedName("cab_type")
    private int cabId;
    @SerializedName("parent_cab_id")
    private int parentCabId;
    @SerializedName("no_of_vehicles")
    private int noOfVehicles;
    /**
     * Goes out as a JSON number such as 1500.0, since the field is a double.
     */
    @SerializedName("proposed_amount")
    private double proposedAmount;
    /**
     * A plain pickup time string sits next to the bookingTime object, which has its own
     * pickup_time key nested inside booking_time; the two are set separately and nothing here
     * keeps them equal.
     */
    @SerializedName("pickup_time")
    private String pickupTime;
    /**
     * Serialized as a nested object; null leaves booking_time out entirely.
     */
    @SerializedName("booking_time")
    private BookingTimeInfo bookingTime;
    @SerializedName("notes")
    private String notes;
    @SerializedName("pick_country_code")
    private String pickupCountryCode;
    @SerializedName("dest_country_code")
    private String destinationCountryCode;
    /**
     * Country ids are strings in the JSON, while the city and address ids below are numbers.
     */
    @SerializedName("pick_country_id")
    private String pickupCountryId;
    @SerializedName("dest_country_id")
    private String destinationCountryId;
    @SerializedName("pick_city")
    private int pickupCityId;
    @SerializedName("dest_city")
    private int destinationCityId;
    /**
     * The single pick_* and dest_* fields describe one pickup and one destination, separately from
     * the pickups and dropoffs lists further down.
     */
    @SerializedName("pick_address_id")
    private int pickupAddressId;
    @SerializedName("dest_address_id")
    private int destinationAddressId;
    @SerializedName("pick_location")
    private String pickupAddress;
    @SerializedName("dest_location")
    private String destinationAddress;
    @SerializedName("pick_lat")
    private double pickupLatitude;
    @SerializedName("pick_long")
    private double pickupLongitude;
    @SerializedName("dest_lat")
    private double destinationLatitude;
    @SerializedName("dest_long")
    private double destinationLongitude;
    @SerializedName("pick_area")
    private String pickupArea;
    @SerializedName("dest_area")
    private String destinationArea;
    @SerializedName("goods_type")
    private String goodsType;
    @SerializedName("goods_weight")
    private double goodsWeight;
    @SerializedName("weight_type")
    private int goodsWeightType;
    @SerializedName("loading_type")
    private String goodsLoadingType;
    /**
     * Counts are set on their own and are not derived from the lists, so no_of_pickups stays 0
     * unless setNoOfPickups is called, whatever pickupPoints holds.
     */
    @SerializedName("no_of_pickups")
    private int noOfPickups;
    @SerializedName("no_of_dropoffs")
    private int noOfDropoffs;
    /**
     * Each point is written with its address_id, address, latitude, longitude, area and sort keys;
     * its transient placeholder flag is left out.
     */
    @SerializedName("pickups")
    private List<PickupDropoffPoint> pickupPoints;
    @SerializedName("dropoffs")
    private List<PickupDropoffPoint> dropoffPoints;
    /**
     * pay_by and availability are int codes whose meanings are not defined in this class.
     */
    @SerializedName("pay_by")
    private int payBy;
    @SerializedName("availability")
    private int availability;
    @SerializedName("type")
    private String type;
    @SerializedName("labourers")
    private int noOfLabourers;
    /**
     * BookingLabourInfo omits a side left null, so a booking with labour at one end sends only
     * that end.
     */
    @SerializedName("labour_info")
    private BookingLabourInfo labourInfo;

    /**
     * Private, so that requests are created only through Builder.
     */
    private BookOrderRequest() {
    }

    /**
     * Fills one request field by field; setters may be called in any order and any number of
     * times, and the last call for a field wins.
     */
    public static class Builder {
        /**
         * Created once with the builder and changed in place by every setter; there is no reset.
         */
        private final BookOrderRequest request = new BookOrderRequest();

        /**
         * Every setter below follows this shape: assign one field of the shared request and return
         * this.
         */
        public Builder setOrderAnalytics(OrderAnalytics orderAnalytics) {
            request.orderAnalytics = orderAnalytics;
            return this;
        }

        public Builder setCustomerId(int customerId) {
            request.customerId = customerId;
            return this;
        }

        /**
         * The auth value is sent as a body field next to customer_id.
         */
        public Builder setAuth(String auth) {
            request.auth = auth;
            return this;
        }

        public Builder setSenderNumber(String senderNumber) {
            request.senderNumber = senderNumber;
            return this;
        }

        public Builder setReceiverNumber(String receiverNumber) {
            request.receiverNumber = receiverNumber;
            return this;
        }

        public Builder setSenderName(String senderName) {
            request.senderName = senderName;
            return this;
        }

        public Builder setReceiverName(String receiverName) {
            request.receiverName = receiverName;
            return this;
        }

        public Builder setSenderId(int senderId) {
            request.senderId = senderId;
            return this;
        }

        public Builder setReceiverId(int receiverId) {
            request.receiverId = receiverId;
            return this;
        }

        public Builder setCabId(int cabId) {
            request.cabId = cabId;
            return this;
        }

        public Builder setParentCabId(int parentCabId) {
            request.parentCabId = parentCabId;
            return this;
        }

        public Builder setNoOfVehicles(int noOfVehicles) {
            request.noOfVehicles = noOfVehicles;
            return this;
        }

        public Builder setProposedAmount(double proposedAmount) {
            request.proposedAmount = proposedAmount;
            return this;
        }

        public Builder setPickupTime(String pickupTime) {
            request.pickupTime = pickupTime;
            return this;
        }

        public Builder setBookingTime(BookingTimeInfo bookingTime) {
            request.bookingTime = bookingTime;
            return this;
        }

        public Builder setNotes(String notes) {
            request.notes = notes;
            return this;
        }

        public Builder setPickupCountryCode(String pickupCountryCode) {
            request.pickupCountryCode = pickupCountryCode;
            return this;
        }

        public Builder setDestinationCountryCode(String destinationCountryCode) {
            request.destinationCountryCode = destinationCountryCode;
            return this;
        }

        public Builder setPickupCountryId(String pickupCountryId) {
            request.pickupCountryId = pickupCountryId;
            return this;
        }

        public Builder setDestinationCountryId(String destinationCountryId) {
            request.destinationCountryId = destinationCountryId;
            return this;
        }

        public Builder setPickupCityId(int pickupCityId) {
            request.pickupCityId = pickupCityId;
            return this;
        }

        public Builder setDestinationCityId(int destinationCityId) {
            request.destinationCityId = destinationCityId;
            return this;
        }

        public Builder setPickupAddressId(int pickupAddressId) {
            request.pickupAddressId = pickupAddressId;
            return this;
        }

        public Builder setDestinationAddressId(int destinationAddressId) {
            request.destinationAddressId = destinationAddressId;
            return this;
        }

        public Builder setPickupAddress(String pickupAddress) {
            request.pickupAddress = pickupAddress;
            return this;
        }

        public Builder setDestinationAddress(String destinationAddress) {
            request.destinationAddress = destinationAddress;
            return this;
        }

        public Builder setPickupLatitude(double pickupLatitude) {
            request.pickupLatitude = pickupLatitude;
            return this;
        }

        public Builder setPickupLongitude(double pickupLongitude) {
            request.pickupLongitude = pickupLongitude;
            return this;
        }

        public Builder setDestinationLatitude(double destinationLatitude) {
            request.destinationLatitude = destinationLatitude;
            return this;
        }

        public Builder setDestinationLongitude(double destinationLongitude) {
            request.destinationLongitude = destinationLongitude;
            return this;
        }

        public Builder setPickupArea(String pickupArea) {
            request.pickupArea = pickupArea;
            return this;
        }

        public Builder setDestinationArea(String destinationArea) {
            request.destinationArea = destinationArea;
            return this;
        }

        public Builder setGoodsType(String goodsType) {
            request.goodsType = goodsType;
            return this;
        }

        public Builder setGoodsWeight(double goodsWeight) {
            request.goodsWeight = goodsWeight;
            return this;
        }

        public Builder setGoodsWeightType(int goodsWeightType) {
            request.goodsWeightType = goodsWeightType;
            return this;
        }

        public Builder setGoodsLoadingType(String goodsLoadingType) {
            request.goodsLoadingType = goodsLoadingType;
            return this;
        }

        public Builder setNoOfPickups(int noOfPickups) {
            request.noOfPickups = noOfPickups;
            return this;
        }

        public Builder setNoOfDropoffs(int noOfDropoffs) {
            request.noOfDropoffs = noOfDropoffs;
            return this;
        }

        /**
         * Keeps the caller's list object itself, not a copy, so changes to that list before
         * serialization show up in the JSON.
         */
        public Builder setPickupPoints(List<PickupDropoffPoint> pickupPoints) {
            request.pickupPoints = pickupPoints;
            return this;
        }

        /**
         * As with pickup points, the list is stored by reference.
         */
        public Builder setDropoffPoints(List<PickupDropoffPoint> dropoffPoints) {
            request.dropoffPoints = dropoffPoints;
            return this;
        }

        public Builder setPayBy(int payBy) {
            request.payBy = payBy;
            return this;
        }

        public Builder setAvailability(int availability) {
            request.availability = availability;
            return this;
        }

        public Builder setType(String type) {
            request.type = type;
            return this;
        }

        public Builder setNoOfLabourers(int noOfLabourers) {
            request.noOfLabourers = noOfLabourers;
            return this;
        }

        /**
         * Pass null to send no labour_info key at all.
         */
        public Builder setLabourInfo(BookingLabourInfo labourInfo) {
            request.labourInfo = labourInfo;
            return this;
        }

        /**
         * Returns the builder's own instance without copying or validating it. A setter called
         * afterwards changes the request already returned, and a second build returns the same
         * object.
         */
        public BookOrderRequest build() {
            return request;
        }
    }
}
