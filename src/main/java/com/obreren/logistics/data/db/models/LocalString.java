/*
 * Maps language codes to texts from a JSON object with the keys en, fa, ps and ur, and can travel
 * as a Parcelable in that same key order.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocalString implements Parcelable {
    @SerializedName("en")
    private String en = "";

    @SerializedName("fa")
    private String fa = "";

    @SerializedName("ps")
    private String ps = "";

    @SerializedName("ur")
    private String ur = "";


    public LocalString() {
    }

    /**
     * Reads in the order that writeToParcel writes: en, fa, ps, ur.
     */
    protected LocalString(Parcel in) {
        en = in.readString();
        fa = in.readString();
        ps = in.readString();
        ur = in.readString();

    }

    public static final Creator<LocalString> CREATOR = new Creator<LocalString>() {
        @Override
        public LocalString createFromParcel(Parcel in) {
            return new LocalString(in);
        }

        @Override
        public LocalString[] newArray(int size) {
            return new LocalString[size];
        }
    };

    /**
     * The English text serves as the default.
     */
    public String getDefault() {
        return this.en;
    }

    /**
     * Lower-cases the code before matching, so "EN" and "en" both give the English text. A listed
     * code returns its field even when that field is empty. defaultValue is used only for other
     * codes, such as "de".
     */
    public String getString(String local, String defaultValue) {
        switch (local.toLowerCase()) {
            case "en":
                return this.en;
            case "ps":
                return this.ps;
            case "fa":
                return this.fa;
            case "ur":
                return this.ur;
            default:
                return defaultValue;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(en);
        parcel.writeString(fa);
        parcel.writeString(ps);
        parcel.writeString(ur);

    }
}
