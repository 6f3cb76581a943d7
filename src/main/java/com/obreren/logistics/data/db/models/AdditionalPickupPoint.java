/*
 * Holds one extra stop of a trip. BookedOrderModel keeps these in separate lists for extra pickups
 * and for drop-offs. Gson fills it from JSON through the SerializedName keys, and it travels
 * between Android components as a Parcelable. The Parcel constructor reads the eight fields in
 * exactly the order writeToParcel writes them, so the two must always change together.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalPickupPoint implements Parcelable {

    /**
     * The zero and empty-string initializers stay in place when the JSON lacks a key, because Gson
     * builds the object through the no-argument constructor.
     */
    @SerializedName("id")
    private int id = 0;
    @SerializedName("trip_id")
    private String tripId = "";
    @SerializedName("pickup_loc")
    private String address = "";
    @SerializedName("pickup_lat")
    private double latitude = 0;
    @SerializedName("pickup_long")
    private double longitude = 0;
    @SerializedName("status")
    private int status = 0;
    @SerializedName("signature")
    private String signature = "";
    /**
     * The removal flag is kept as the int the JSON carries, not as a boolean.
     */
    @SerializedName("is_removed")
    private int isRemoved = 0;

    public AdditionalPickupPoint() {
    }

    /**
     * Reads id, tripId, address, latitude, longitude, status, signature and isRemoved in that
     * order. A new field must go at the same position here and in writeToParcel, or every later
     * read takes the wrong bytes.
     */
    protected AdditionalPickupPoint(Parcel in) {
        id = in.readInt();
        tripId = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        status = in.readInt();
        signature = in.readString();
        isRemoved = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tripId);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(status);
        dest.writeString(signature);
        dest.writeInt(isRemoved);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getTripId() {
        return tripId;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }

    public String getSignature() {
        return signature;
    }

    public int getIsRemoved() {
        return isRemoved;
    }

    /**
     * Returns the same static CREATOR instance that the Parcelable machinery looks up.
     */
    public static Parcelable.Creator<AdditionalPickupPoint> getCREATOR() {
        return CREATOR;
    }

    public static final Parcelable.Creator<AdditionalPickupPoint> CREATOR = new Creator<AdditionalPickupPoint>() {
        @Override
        public AdditionalPickupPoint createFromParcel(Parcel in) {
            return new AdditionalPickupPoint(in);
        }

        @Override
        public AdditionalPickupPoint[] newArray(int size) {
            return new AdditionalPickupPoint[size];
        }
    };
}
