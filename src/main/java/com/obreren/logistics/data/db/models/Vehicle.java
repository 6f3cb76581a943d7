/*
 * A vehicle type parsed by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor write and read the same 15 fields in the same order and
 * types. Adding or reordering a field means changing both, or every later field reads the wrong
 * bytes. The three int flags become booleans through their getters.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {
    @SerializedName("taxi_id")
    private int vehicleId = 0;
    @SerializedName("taxi_type")
    private String name = "";
    @SerializedName("img")
    private String img = "";
    @SerializedName("load_cap")
    private long loadCap = 0;
    @SerializedName("sort")
    private int sort = 0;
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("future_min")
    private long futureMin = 0;
    @SerializedName("notes")
    private String notes = "";
    @SerializedName("parent_id")
    private int parentId = 0;
    /**
     * Has no SerializedName, so Gson maps it by the field name. setChildren also sets it, and it
     * travels in the parcel.
     */
    private int children = 0;
    /**
     * The vehicles key defaults to 1 when absent.
     */
    @SerializedName("vehicles")
    private int maxNoOfVehicles = 1;
    @SerializedName("is_ban_time")
    private int isBanTime = 0;
    @SerializedName("is_kg")
    private int isKg = 0;
    /**
     * Defaults to 1, so isTon() is true when the key is absent, while isKg() is false.
     */
    @SerializedName("is_ton")
    private int isTon = 1;
    @SerializedName("max_distance")
    private long maxDistance = 0;

    public Vehicle() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. For example, the third read is
     * img as a string and the fourth is loadCap as a long.
     */
    protected Vehicle(Parcel in) {
        vehicleId = in.readInt();
        name = in.readString();
        img = in.readString();
        loadCap = in.readLong();
        sort = in.readInt();
        icon = in.readString();
        futureMin = in.readLong();
        notes = in.readString();
        parentId = in.readInt();
        children = in.readInt();
        maxNoOfVehicles = in.readInt();
        isBanTime = in.readInt();
        isKg = in.readInt();
        isTon = in.readInt();
        maxDistance = in.readLong();
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getName() {
        return name;
    }

    /**
     * Prepends a fixed base address to the stored file name, so the returned value is always
     * longer than img.
     */
    public String getImg() {
        return "https://cargo-app.example/uploads/icons/" + img;
    }

    public long getLoadCap() {
        return loadCap;
    }

    public int getSort() {
        return sort;
    }

    public String getIcon() {
        return icon;
    }

    public long getFutureMin() {
        return futureMin;
    }

    public String getNotes() {
        return notes;
    }

    public int getParentId() {
        return parentId;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public int getChildren() {
        return this.children;
    }

    public int getMaxNoOfVehicles() {
        return maxNoOfVehicles;
    }

    /**
     * Each flag is true only when its int equals 1. Any other value reads as false.
     */
    public boolean isBanTime() {
        return isBanTime == 1;
    }

    public boolean isKg() {
        return isKg == 1;
    }

    public boolean isTon() {
        return isTon == 1;
    }

    public long getMaxDistance() {
        return maxDistance;
    }

    /**
     * The write order must match the Parcel constructor's read order field for field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(vehicleId);
        out.writeString(name);
        out.writeString(img);
        out.writeLong(loadCap);
        out.writeInt(sort);
        out.writeString(icon);
        out.writeLong(futureMin);
        out.writeString(notes);
        out.writeInt(parentId);
        out.writeInt(children);
        out.writeInt(maxNoOfVehicles);
        out.writeInt(isBanTime);
        out.writeInt(isKg);
        out.writeInt(isTon);
        out.writeLong(maxDistance);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android's Parcelable framework finds this static CREATOR field by name to rebuild Vehicle
     * objects and arrays.
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
}
