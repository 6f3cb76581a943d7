/*
 * Holds one city's settings read from JSON through Gson's serialized names, and carries them
 * between Android components as a Parcelable. Gson fills the annotated fields. countryId is
 * transient, so Gson leaves it alone, and it is set afterwards, for example by Country.getCities.
 * The Parcel constructor and writeToParcel move all eleven fields, countryId included, in one
 * fixed order.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class City implements Parcelable {

    @SerializedName("city_id")
    private int cityId;
    @SerializedName("name")
    private String name;
    @SerializedName("sup_number")
    private String supNumber;
    @SerializedName("order_cancel_time")
    private int orderCancelTime;
    @SerializedName("signup_referrer")
    private double signupReferrer;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("pickup")
    private int pickup;
    /**
     * The 100 initializer survives only through the two-argument constructor. The no-argument
     * constructor resets it to 0, and Gson builds objects through that constructor, so a payload
     * without pick_radius gives 0.
     */
    @SerializedName("pick_radius")
    private double pickupRadius = 100d;
    @SerializedName("country_iso")
    private String countryIsoCode;

    /**
     * Transient, so Gson neither reads nor writes it, but it still travels through the Parcel.
     */
    private transient String countryId;

    /**
     * Sets only the id and name. The other string fields stay null and pickupRadius keeps its 100
     * initializer.
     */
    public City(int cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }

    /**
     * Gives every field an empty or zero value, with countryId as the text "0". Gson calls this
     * before overwriting the keys present in the JSON, so any absent key keeps the value set here.
     */
    public City() {
        this.cityId = 0;
        this.name = "";
        this.supNumber = "";
        this.orderCancelTime = 0;
        this.signupReferrer = 0;
        this.latitude = 0;
        this.longitude = 0;
        this.pickup = 0;
        this.pickupRadius = 0;
        this.countryIsoCode = "";
        this.countryId = "0";
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSupNumber() {
        return supNumber;
    }

    public void setSupNumber(String supNumber) {
        this.supNumber = supNumber;
    }

    public int getOrderCancelTime() {
        return orderCancelTime;
    }

    public double getSignupReferrer() {
        return signupReferrer;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPickup() {
        return pickup;
    }

    public double getPickupRadius() {
        return pickupRadius;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side but not the other shifts every later read.
     */
    protected City(Parcel in) {
        cityId = in.readInt();
        name = in.readString();
        supNumber = in.readString();
        orderCancelTime = in.readInt();
        signupReferrer = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        pickup = in.readInt();
        pickupRadius = in.readDouble();
        countryIsoCode = in.readString();
        countryId = in.readString();
    }

    /**
     * Android uses this to rebuild City objects and arrays from a Parcel, including inside
     * Country's createTypedArrayList call.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(cityId);
        parcel.writeString(name);
        parcel.writeString(supNumber);
        parcel.writeInt(orderCancelTime);
        parcel.writeDouble(signupReferrer);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeInt(pickup);
        parcel.writeDouble(pickupRadius);
        parcel.writeString(countryIsoCode);
        parcel.writeString(countryId);
    }
}
