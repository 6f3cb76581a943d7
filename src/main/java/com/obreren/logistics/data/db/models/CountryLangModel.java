/*
 * Holds one language a country offers, read by Gson; code and name stay "" when the JSON leaves
 * them out.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

/**
 * One language a country offers, e.g. {"code":"en","name":"English"}.
 */
public class CountryLangModel {
    @SerializedName("code")
    private String code = "";
    @SerializedName("name")
    private String name = "";

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
