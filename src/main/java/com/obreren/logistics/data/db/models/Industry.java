/*
 * Carries a customer's industry between screens as a Parcelable and from JSON through Gson; the
 * defaults are id -1 and an empty name.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An industry a customer works in. The no-argument instance (id -1, no name) stands for "none".
 */
public class Industry implements Parcelable {
    /**
     * Gson keeps the -1 when the JSON has no id.
     */
    @SerializedName("id")
    private int id = -1;
    @SerializedName("name")
    private String name = "";

    public Industry() {
    }

    public Industry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    protected Industry(Parcel in) {
        // Reads in the same order writeToParcel writes, id then name; changing one order without
        // the other mixes up the values.
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int and a string are written, with no file descriptors.
        return 0;
    }

    public static final Creator<Industry> CREATOR = new Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel in) {
            return new Industry(in);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };
}
