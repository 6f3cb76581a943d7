/*
 * Accumulates how long each step of building an order took and how many times each step was
 * visited, for Gson to serialize under snake_case keys. totalTime and orderTime are single values
 * that the setters replace. The five selection steps each keep a running total and a count, and
 * their add methods change both together.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class OrderAnalytics {
    @SerializedName("total_time")
    private long totalTime = 0;
    @SerializedName("order_time")
    private long orderTime = 0;
    /**
     * Each time/count pair moves together, so time / count gives the mean for that step. For
     * example, adds of 300 and 500 leave 800 and 2, a mean of 400. A count of 0 means the step was
     * never recorded.
     */
    @SerializedName("vehicle_selection_time")
    private long vehicleSelectionTime = 0;
    @SerializedName("vehicle_selection_count")
    private long vehicleSelectionCount = 0;
    @SerializedName("time_selection_time")
    private long timeSelectionTime = 0;
    @SerializedName("time_selection_count")
    private long timeSelectionCount = 0;
    @SerializedName("goods_selection_time")
    private long goodsSelectionTime = 0;
    @SerializedName("goods_selection_count")
    private long goodsSelectionCount = 0;
    @SerializedName("pickup_selection_time")
    private long pickupSelectionTime = 0;
    @SerializedName("pickup_selection_count")
    private long pickupSelectionCount = 0;
    @SerializedName("dropoff_selection_time")
    private long dropOffSelectionTime = 0;
    @SerializedName("dropoff_selection_count")
    private long dropOffSelectionCount = 0;

    private long getInSeconds(long value) {
        return TimeUnit.MILLISECONDS.toSeconds(value);
    }

    /**
     * Unlike the add methods, this overwrites. A second call discards the first value, and no
     * count is kept.
     */
    public void setTotalTime(long time) {
        this.totalTime = time;
    }

    public void setOrderTime(long time) {
        this.orderTime = time;
    }

    /**
     * Each call adds to the total and bumps the count. Calling it twice counts two selections.
     */
    public void addVehicleSelectionTime(long time) {
        this.vehicleSelectionTime += time;
        this.vehicleSelectionCount++;
    }

    /**
     * Uses the same accumulate-and-count rule as vehicle selection. A negative argument is added
     * unchanged and still counts as one selection.
     */
    public void addTimeSelectionTime(long time) {
        this.timeSelectionTime += time;
        this.timeSelectionCount++;
    }

    public void addGoodsSelectionTime(long time) {
        this.goodsSelectionTime += time;
        this.goodsSelectionCount++;
    }

    public void addPickupSelectionTime(long time) {
        this.pickupSelectionTime += time;
        this.pickupSelectionCount++;
    }

    public void addDropOffSelectionTime(long time) {
        this.dropOffSelectionTime += time;
        this.dropOffSelectionCount++;
    }
}
