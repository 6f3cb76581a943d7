/*
 * Holds one tag's total duration after merging, with count starting at 1 for the constructor's
 * duration and rising by one for each addDuration call.
 */
package com.obreren.logistics.data.analytics.models;

import com.google.gson.annotations.SerializedName;

public class AnalyticMergedEventStream extends AnalyticEventStream{
    @SerializedName("count")
    private int count = 1;

    public AnalyticMergedEventStream(String tag, long duration) {
        super(tag, duration);
    }

    public void addDuration(long duration){
        setDuration(getDuration() + duration);
        this.count++;
    }
}
