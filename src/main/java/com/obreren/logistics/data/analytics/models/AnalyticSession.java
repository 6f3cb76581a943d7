/*
 * Collects a customer's timed click events for one trip session and summarises them into one entry
 * per tag. Callers add events through addClickStream, which raises non-positive durations to 1,
 * and then call mergeClickStreams once. That call groups the events by tag, so three events tagged
 * A(3), B(2) and A(5) become A with duration 8 and count 2, plus B with duration 2 and count 1.
 * The Gson-serialised fields keep both the raw list and the merged list.
 */
package com.obreren.logistics.data.analytics.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AnalyticSession {
    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("session_start_time")
    private String startTime;

    @SerializedName("session_end_time")
    private String endTime;

    @SerializedName("session_duration")
    private long duration;

    @SerializedName("trip_id")
    private String tripId;

    @SerializedName("click_stream")
    private List<AnalyticEventStream> clickStream;

    @SerializedName("merged_click_stream")
    private List<AnalyticMergedEventStream> mergedClickStream;

    public AnalyticSession(String customerId, String startTime, String endTime, long duration, String tripId) {
        this.customerId = customerId;
        this.startTime = startTime;
        this.endTime  = endTime;
        this.duration = duration;
        this.tripId = tripId;
        // Both lists start empty, so isEmpty and mergeClickStreams work before any event is added.
        clickStream = new LinkedList<>();
        mergedClickStream = new LinkedList<>();
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * The stream is stored as the same object, so a raised duration also shows in the caller's
     * reference.
     */
    public void addClickStream(AnalyticEventStream stream){
        if (stream.getDuration() <= 0)
            stream.setDuration(1);// enforce a minimum duration of 1
        clickStream.add(stream);
    }

    /**
     * The map keys on tag, so events with equal tags share one merged entry whatever their order
     * in clickStream.
     */
    public void mergeClickStreams(){
        Map<String, AnalyticMergedEventStream> map = new HashMap<>();
        for (AnalyticEventStream stream:clickStream) {
            if(map.containsKey(stream.getTag())){
                AnalyticMergedEventStream mergedEventStream = map.get(stream.getTag());
                if(mergedEventStream != null){
                    mergedEventStream.addDuration(stream.getDuration());
                    map.put(mergedEventStream.getTag(), mergedEventStream);
                }
            }else {
                map.put(stream.getTag(), new AnalyticMergedEventStream(stream.getTag(), stream.getDuration()));
            }
        }
        // The merged entries follow HashMap order, not click order. Each call appends a fresh set
        // to the same list, so call it once, after every event is added.
        mergedClickStream.addAll(map.values());
    }

    public boolean isEmpty(){
        return clickStream.isEmpty();
    }
}
