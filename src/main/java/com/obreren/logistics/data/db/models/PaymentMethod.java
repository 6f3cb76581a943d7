/*
 * Describes one way to pay in a country, read from JSON by Gson and passed between screens as a
 * Parcelable. local holds a JSON object inside a string. getLocalName parses it again on every
 * call and hands lang, with name as the fallback, to LocalString.getString.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A way to pay in a country, e.g. {"code":1,"name":"Card","local":"{\"ur\":\"..\"}","country_iso":"PK"}.
 */
public class PaymentMethod implements Parcelable {
    @SerializedName("code")
    private int code = 0;
    @SerializedName("name")
    private String name = "";
    /**
     * The default "{}" gives the parser a JSON object even when the reply carries no translations.
     */
    @SerializedName("local")
    private String local = "{}";
    @SerializedName("country_iso")
    private String countryIso = "";

    public PaymentMethod() {
    }

    public PaymentMethod(int code, String name, String countryIso) {
        this.code = code;
        this.name = name;
        this.countryIso = countryIso;
    }

    protected PaymentMethod(Parcel in) {
        // Reads in the same order writeToParcel writes: code, name, local, countryIso.
        code = in.readInt();
        name = in.readString();
        local = in.readString();
        countryIso = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(name);
        dest.writeString(local);
        dest.writeString(countryIso);
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The name in the given language, as WeightType.getName(key) does; name when there is none.
     */
    public String getLocalName(String lang) {
        try {
            // A new Gson parses local on every call. Malformed JSON lands in the catch, and so
            // does a null local, for which fromJson returns null; in both cases the catch prints
            // the trace and returns name.
            LocalString localString = new Gson().fromJson(local, LocalString.class);
            return localString.getString(lang, name);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
}
