/*
 * Holds one stop of a booking as Gson maps it: address id, text, coordinates, area and sort
 * position are read from and written to the JSON keys named above each field, while the
 * placeholder flag lives only in memory. Instances are filled through setters, and the sort
 * position can be set but is not read back in this class.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

/**
 * One pickup or drop-off point of a booking. A placeholder row holds only the hint text until an
 * address is chosen for it.
 */
public class PickupDropoffPoint {
    @SerializedName("address_id")
    private int addressId;
    @SerializedName("address")
    private String address;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("area")
    private String area;
    @SerializedName("sort")
    private int sortPosition;
    /**
     * Marked transient, so Gson neither writes it into request JSON nor reads it from responses,
     * and it is false on every parsed point.
     */
    private transient boolean plasceHolder;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public boolean isPlasceHolder() {
        return plasceHolder;
    }

    public void setPlasceHolder(boolean plasceHolder) {
        this.plasceHolder = plasceHolder;
    }
}
