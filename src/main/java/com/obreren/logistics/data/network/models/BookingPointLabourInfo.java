package com.obreren.logistics.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Labour needed at one side of a booking: labourers, the building floors (e.g. "1, 3") and
 * whether a cargo lift is there.
 */
public class BookingPointLabourInfo {
    @SerializedName("labourers")
    private final int noOfLabourers;
    @SerializedName("floors")
    private final String buildingFloors;
    @SerializedName("cargo_lift")
    private final boolean hasCargoLift;

    public BookingPointLabourInfo(int noOfLabourers, String buildingFloors, boolean hasCargoLift) {
        this.noOfLabourers = noOfLabourers;
        this.buildingFloors = buildingFloors;
        this.hasCargoLift = hasCargoLift;
    }
}
