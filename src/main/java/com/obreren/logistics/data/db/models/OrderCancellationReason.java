/*
 * A Gson-mapped cancellation reason whose title can be localized. A per-language JSON string in
 * local is parsed on demand, and title is the fallback.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class OrderCancellationReason {
    @SerializedName("tid")
    private long id = 0;
    @SerializedName("title")
    private String title = "";
    @SerializedName("local")
    private String local = "{}";
    @SerializedName("type")
    private int type = 0;
    @SerializedName("status")
    private int status = 0;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Parses local into LocalString on every call and lets it pick the entry for key, with title
     * as the fallback. Any exception is printed and title is returned, including a
     * NullPointerException when parsing yields null.
     */
    public String getTitle(String key) {
        try {
            LocalString localString = new Gson().fromJson(local, LocalString.class);
            return localString.getString(key, title);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return title;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
