package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

/**
 * An order status of the config: its code and name, e.g. {"id":5,"name":"On the way"}.
 */
public class StatusModel {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("name")
    private String name = "";
    @SerializedName("local")
    private String local = "{}";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
