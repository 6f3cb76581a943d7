package com.obreren.logistics.data.analytics.models;

import com.google.gson.annotations.SerializedName;

/**
 * Time spent on one screen or dialog (its tag) within a session, as sent to the app log.
 */
public class AnalyticEventStream {
    @SerializedName("tag")
    private String tag;

    @SerializedName("duration")
    private long duration;

    public AnalyticEventStream(String tag, long duration) {
        this.tag = tag;
        this.duration = duration;
    }

    public String getTag() {
        return tag;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
