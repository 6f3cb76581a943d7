/*
 * A weight unit parsed by Gson and passed between Android components as a Parcelable. The parcel
 * holds id, name and local in that order. getName(key) picks a localized name from local and falls
 * back to name.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class WeightType implements Parcelable {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("name")
    private String name = "";
    /**
     * Defaults to an empty JSON object string so parsing succeeds when the key is absent.
     */
    @SerializedName("local")
    private String local = "{}";

    public WeightType() {
    }

    /**
     * Must read id, name and local in the same order writeToParcel writes them.
     */
    protected WeightType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        local = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(local);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Parses local on each call and asks LocalString for key, with name as the fallback. Any
     * exception, including a null parse result, is printed and name is returned.
     */
    public String getName(String key) {
        try {
            LocalString localString = new Gson().fromJson(local, LocalString.class);
            return localString.getString(key, name);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild WeightType objects and arrays from a
     * parcel.
     */
    public static final Creator<WeightType> CREATOR = new Creator<WeightType>() {
        @Override
        public WeightType createFromParcel(Parcel in) {
            return new WeightType(in);
        }

        @Override
        public WeightType[] newArray(int size) {
            return new WeightType[size];
        }
    };
}
