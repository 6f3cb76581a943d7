/*
 * Holds the times of one booking, fixed at construction, for Gson to nest under a request's
 * booking_time key.
 */
package com.obreren.logistics.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The times of a booking as sent to the server: pickup, dispatch and delivery in UTC, unloading
 * hours as local "hh:mm a" clock times. The optional ones are null when not chosen.
 */
public class BookingTimeInfo {
    @SerializedName("pickup_time")
    private final String pickupTime;
    @SerializedName("dispatch_time")
    private final String dispatchTime;
    /**
     * Sent as a JSON integer; because the field is a long, no fraction of an hour can be
     * expressed.
     */
    @SerializedName("loading_hours")
    private final long loadingHours;
    @SerializedName("follow_truck_ban_time")
    private final boolean followTruckBanTime;
    @SerializedName("urgent_delivery")
    private final boolean urgentDelivery;
    @SerializedName("delivery_time")
    private final String deliveryTime;
    @SerializedName("custom_unloading_hours")
    private final boolean customUnloadingHours;
    @SerializedName("unloading_start_time")
    private final String unloadingStartTime;
    @SerializedName("unloading_end_time")
    private final String unloadingEndTime;

    /**
     * Arguments go one to one into fields in the declared order, so callers must keep the three
     * time strings and the flags in their positions. Strings are stored as given, with no parsing
     * or format check.
     */
    public BookingTimeInfo(String pickupTime, String dispatchTime, long loadingHours, boolean followTruckBanTime,
                           boolean urgentDelivery, String deliveryTime, boolean customUnloadingHours,
                           String unloadingStartTime, String unloadingEndTime) {
        this.pickupTime = pickupTime;
        this.dispatchTime = dispatchTime;
        this.loadingHours = loadingHours;
        this.followTruckBanTime = followTruckBanTime;
        this.urgentDelivery = urgentDelivery;
        this.deliveryTime = deliveryTime;
        this.customUnloadingHours = customUnloadingHours;
        this.unloadingStartTime = unloadingStartTime;
        this.unloadingEndTime = unloadingEndTime;
    }

    /**
     * The only getter, letting callers read back the pickup time after construction.
     */
    public String getPickupTime() {
        return pickupTime;
    }
}
