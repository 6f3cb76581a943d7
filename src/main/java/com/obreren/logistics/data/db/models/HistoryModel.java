/*
 * Holds one row of the order history as Gson reads it. Each field has a default, so a key missing
 * from the JSON leaves "" for text, "0" for the amount and 0 for the address id, not null.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

/**
 * One completed order of the history list (user/historyOrders).
 */
public class HistoryModel {
    @SerializedName("trip_id")
    private String tripId = "";
    @SerializedName("pickup_loc")
    private String pickupLoc = "";
    @SerializedName("dest_loc")
    private String destLoc = "";
    @SerializedName("pickup_time")
    private String pickupTime = "";
    @SerializedName("trip_amount")
    private String tripAmount = "0";
    @SerializedName("country_iso")
    private String countryIso = "";
    /**
     * The JSON key is taxi_number while the field and getter say vehicle number, and the mapping
     * depends on the key as written.
     */
    @SerializedName("taxi_number")
    private String vehicleNumber = "";
    @SerializedName("pick_address_id")
    private int pickAddressId = 0;

    public String getTripId() {
        return tripId;
    }

    public String getPickupLoc() {
        return pickupLoc;
    }

    public String getDestLoc() {
        return destLoc;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getTripAmount() {
        return tripAmount;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public int getPickAddressId() {
        return pickAddressId;
    }
}
