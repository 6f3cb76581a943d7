package com.obreren.logistics.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Labour of a booking per side. A side that needs none stays null and is left out of the JSON.
 */
public class BookingLabourInfo {
    @SerializedName("pickup")
    private BookingPointLabourInfo pickup;
    @SerializedName("dropoff")
    private BookingPointLabourInfo dropoff;

    public void setPickup(BookingPointLabourInfo pickup) {
        this.pickup = pickup;
    }

    public void setDropoff(BookingPointLabourInfo dropoff) {
        this.dropoff = dropoff;
    }
}
