package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

/**
 * A country's time zone, e.g. {"name":"Asia/Karachi","offset":"+05:00"}.
 */
public class TimeZoneModel {
    @SerializedName("name")
    private String name = "";
    @SerializedName("offset")
    private String offset = "";
}
