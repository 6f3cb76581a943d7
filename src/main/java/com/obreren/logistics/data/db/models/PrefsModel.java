/*
 * Gson-mapped app preferences. The implicit no-argument constructor runs the field initializers,
 * so a key missing from the JSON keeps the default shown here. The version, app and format strings
 * have setters, while the numeric limits are read-only once parsed.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

public class PrefsModel {
    @SerializedName("data_version")
    private long dataVersion;
    @SerializedName("iphone_app")
    private String iphoneApp;
    @SerializedName("android_app")
    private String androidApp;
    @SerializedName("comp_per")
    private String compPer;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("time_format")
    private String timeFormat;
    /**
     * pickups and dropoffs default to 1 when their keys are absent, not 0.
     */
    @SerializedName("pickups")
    private int pickups = 1;
    @SerializedName("dropoffs")
    private int dropoffs = 1;
    /**
     * Both limits default to 0 when absent. The unit of maxLoadingStartTime is not stated in this
     * class.
     */
    @SerializedName("max_order_days")
    private int maxOrderDays = 0;
    @SerializedName("max_loading_start_time")
    private int maxLoadingStartTime = 0;
    /**
     * Defaults to 60 when absent. ResultModel reads its own resend_sms key, also defaulting to 60,
     * from the enclosing object.
     */
    @SerializedName("resend_sms")
    private long resendSmsTime = 60;

    public long getDataVersion() {
        return dataVersion;
    }

    /**
     * Replaces the value read from JSON. Nothing else here changes it.
     */
    public void setDataVersion(long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getIphoneApp() {
        return iphoneApp;
    }

    public void setIphoneApp(String iphoneApp) {
        this.iphoneApp = iphoneApp;
    }

    public String getAndroidApp() {
        return androidApp;
    }

    public void setAndroidApp(String androidApp) {
        this.androidApp = androidApp;
    }

    public String getCompPer() {
        return compPer;
    }

    public void setCompPer(String compPer) {
        this.compPer = compPer;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getPickups() {
        return pickups;
    }

    public int getDropoffs() {
        return dropoffs;
    }

    public int getMaxOrderDays() {
        return maxOrderDays;
    }

    public int getMaxLoadingStartTime() {
        return maxLoadingStartTime;
    }

    public long getResendSmsTime() {
        return resendSmsTime;
    }
}
