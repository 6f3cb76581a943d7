/*
 * Records how long parts of the order flow take and how often each selection step is finished,
 * storing the results in a private SharedPreferences file named order_analytics_prefs. The
 * whole-order and order timers first store a start timestamp under their key. On stop they
 * overwrite that same key with the elapsed milliseconds, so the getter returns a timestamp while
 * running and a duration afterwards. Each selection timer keeps its start time in an instance
 * field; on stop it adds the elapsed time to a stored running total and increments a stored count.
 * A start call must come before its stop on the same instance, and reset wipes every stored value.
 */
package com.obreren.logistics.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.obreren.logistics.data.db.models.OrderAnalytics;

public class OrderAnalyticsHelper {

    private final SharedPreferences prefs;

    public OrderAnalyticsHelper(Context context) {
        // MODE_PRIVATE limits the file to this app, and every instance opened with the same name
        // reads and writes the same stored values.
        this.prefs = context.getSharedPreferences("order_analytics_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Removes all totals, counts and running start timestamps, which also lets
     * startOrderTimeCalculation record a fresh start again.
     */
    public void reset() {
        prefs.edit().clear().apply();
    }

    public void startOrderTotalTimeCalculation() {
        long startTime = System.currentTimeMillis();
        prefs.edit().putLong("order_total_time", startTime).apply();
    }

    /**
     * Reads the stored start timestamp and replaces it with now minus that value; for example, a
     * start at 1,000,000 and a stop at 1,045,000 stores 45,000. The key must still hold a start
     * timestamp when this runs.
     */
    public void stopOrderTotalTimeCalculation() {
        long duration = System.currentTimeMillis() - getOrderTotalTime();
        prefs.edit().putLong("order_total_time", duration).apply();
    }

    public long getOrderTotalTime() {
        return prefs.getLong("order_total_time", 0);
    }

    public void startOrderTimeCalculation() {
        // Only the first start is kept: any non-zero value, whether a running start timestamp or a
        // finished duration, makes this return early until reset clears the key.
        if (getOrderTime() != 0) return;
        long startTime = System.currentTimeMillis();
        prefs.edit().putLong("order_time", startTime).apply();
    }

    public void stopOrderTimeCalculation() {
        long duration = System.currentTimeMillis() - getOrderTime();
        prefs.edit().putLong("order_time", duration).apply();
    }

    public long getOrderTime() {
        return prefs.getLong("order_time", 0);
    }

    /**
     * This start timestamp lives only in memory, so it is lost with the instance and is not
     * carried across process restarts; the matching stop must run on the same instance that
     * started it.
     */
    private long vehicleSelectionTime = 0;

    public void startOrderVehicleSelectionTimeCalculation() {
        vehicleSelectionTime = System.currentTimeMillis();
    }

    /**
     * Adds this visit's elapsed time to the stored total and increments the visit count, so total
     * divided by count gives the average. For example, a stored 3,000 ms over 2 visits plus a
     * 1,500 ms visit becomes 4,500 ms over 3. The two values are written by separate apply()
     * calls.
     */
    public void stopOrderVehicleSelectionTimeCalculation() {
        long existingDuration = getOrderVehicleSelectionTime();
        long duration = System.currentTimeMillis() - vehicleSelectionTime;
        long total = existingDuration + duration;
        prefs.edit().putLong("vehicle_selection_time", total).apply();

        long count = getOrderVehicleSelectionCount();
        prefs.edit().putLong("vehicle_selection_count", count + 1).apply();
    }

    public long getOrderVehicleSelectionTime() {
        return prefs.getLong("vehicle_selection_time", 0);
    }

    public long getOrderVehicleSelectionCount() {
        return prefs.getLong("vehicle_selection_count", 0);
    }

    /**
     * Follows the same in-memory start and accumulate-on-stop pattern as the vehicle selection
     * timer.
     */
    private long timeSelectionTime = 0;

    public void startOrderTimeSelectionTimeCalculation() {
        timeSelectionTime = System.currentTimeMillis();
    }

    public void stopOrderTimeSelectionTimeCalculation() {
        long existingDuration = getOrderTimeSelectionTime();
        long duration = System.currentTimeMillis() - timeSelectionTime;
        long total = existingDuration + duration;
        prefs.edit().putLong("time_selection_time", total).apply();

        long count = getOrderTimeSelectionCount();
        prefs.edit().putLong("time_selection_count", count + 1).apply();
    }

    public long getOrderTimeSelectionTime() {
        return prefs.getLong("time_selection_time", 0);
    }

    public long getOrderTimeSelectionCount() {
        return prefs.getLong("time_selection_count", 0);
    }

    private long goodsSelectionTime = 0;

    public void startOrderGoodsSelectionTimeCalculation() {
        goodsSelectionTime = System.currentTimeMillis();
    }

    public void stopOrderGoodsSelectionTimeCalculation() {
        long existingDuration = getOrderGoodsSelectionTime();
        long duration = System.currentTimeMillis() - goodsSelectionTime;
        long total = existingDuration + duration;
        prefs.edit().putLong("goods_selection_time", total).apply();

        long count = getOrderGoodsSelectionCount();
        prefs.edit().putLong("goods_selection_count", count + 1).apply();
    }

    public long getOrderGoodsSelectionTime() {
        return prefs.getLong("goods_selection_time", 0);
    }

    public long getOrderGoodsSelectionCount() {
        return prefs.getLong("goods_selection_count", 0);
    }

    private long pickupSelectionTime = 0;

    public void startOrderPickupSelectionTimeCalculation() {
        pickupSelectionTime = System.currentTimeMillis();
    }

    public void stopOrderPickupSelectionTimeCalculation() {
        long existingDuration = getOrderPickupSelectionTime();
        long duration = System.currentTimeMillis() - pickupSelectionTime;
        long total = existingDuration + duration;
        prefs.edit().putLong("pickup_selection_time", total).apply();

        long count = getOrderPickupSelectionCount();
        prefs.edit().putLong("pickup_selection_count", count + 1).apply();
    }

    public long getOrderPickupSelectionTime() {
        return prefs.getLong("pickup_selection_time", 0);
    }

    public long getOrderPickupSelectionCount() {
        return prefs.getLong("pickup_selection_count", 0);
    }

    private long dropOffSelectionTime = 0;

    public void startOrderDropOffSelectionTimeCalculation() {
        dropOffSelectionTime = System.currentTimeMillis();
    }

    public void stopOrderDropOffSelectionTimeCalculation() {
        long existingDuration = getOrderDropOffSelectionTime();
        long duration = System.currentTimeMillis() - dropOffSelectionTime;
        long total = existingDuration + duration;
        prefs.edit().putLong("drop_off_selection_time", total).apply();

        long count = getOrderDropOffSelectionCount();
        prefs.edit().putLong("drop_off_selection_count", count + 1).apply();
    }

    public long getOrderDropOffSelectionTime() {
        return prefs.getLong("drop_off_selection_time", 0);
    }

    public long getOrderDropOffSelectionCount() {
        return prefs.getLong("drop_off_selection_count", 0);
    }

    /**
     * Builds an OrderAnalytics with its no-argument constructor; none of the values stored by this
     * class are passed into it.
     */
    public OrderAnalytics getOrderAnalytics() {
        return new OrderAnalytics();
    }
}
