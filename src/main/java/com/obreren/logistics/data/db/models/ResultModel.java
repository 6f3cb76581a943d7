/*
 * The top-level settings response parsed by Gson. It holds statuses, prefs, countries, goods info,
 * weight types, industries and cancellation reasons, plus scalar settings. The no-argument
 * constructor and the initializers set defaults first, and Gson then overwrites only the keys
 * present in the JSON, including final fields. A missing key therefore leaves an empty list, a
 * default PrefsModel or the scalar default.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResultModel {
    @SerializedName("statuses")
    private List<StatusModel> statuses = new ArrayList<>();
    /**
     * Starts as a fresh PrefsModel, so getPrefs() is usable when the key is absent. For example,
     * getPickups() then returns 1.
     */
    @SerializedName("prefs")
    private PrefsModel prefs = new PrefsModel();
    @SerializedName("countries")
    private List<Country> countries = new ArrayList<>();
    /**
     * Boxed, with a default of 0 when the key is absent.
     */
    @SerializedName("default_country")
    private Integer defaultCountry = 0;
    /**
     * These final lists have no setters. Callers get the live list held here.
     */
    @SerializedName("goods_info")
    private final List<GoodsInfo> goodsInfoList = new ArrayList<>();
    @SerializedName("weight_types")
    private final List<WeightType> weightTypeList = new ArrayList<>();
    @SerializedName("industries")
    private final List<Industry> industries = new ArrayList<>();
    @SerializedName("google_key")
    private String googleKey;
    @SerializedName("cancel_reasons")
    private final List<OrderCancellationReason> cancellationReasons = new ArrayList<>();
    /**
     * Stored as an int. isOtpReadOnly() is true only for exactly 1, so 0, 2 or an absent key give
     * false.
     */
    @SerializedName("readonly_otp")
    private final int isOtpReadOnly;
    /**
     * A separate copy of resend_sms at this level. PrefsModel carries another with the same
     * default of 60.
     */
    @SerializedName("resend_sms")
    private final long resendSmsTime;
    @SerializedName("voice_note_time")
    private final long voidNoteLength;
    @SerializedName("support_number")
    private final String supportNumber;
    @SerializedName("code")
    private final String code;
    @SerializedName("default_language")
    private final String defaultLanguage;
    
    /**
     * These assignments supply the values used when the JSON omits the key. The language defaults
     * to "en", and Gson replaces any value that is present.
     */
    public ResultModel() {
        // provide default values
        isOtpReadOnly = 0;
        resendSmsTime = 60;
        voidNoteLength = 0;
        supportNumber = "";
        code = "";
        defaultLanguage = "en";
    }

    public List<Country> getCountries() {
        return countries;
    }

    /**
     * Replaces the list object. Earlier references returned by getCountries keep pointing at the
     * old list.
     */
    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public Integer getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(Integer defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public List<StatusModel> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<StatusModel> statuses) {
        this.statuses = statuses;
    }

    public PrefsModel getPrefs() {
        return prefs;
    }

    public void setPrefs(PrefsModel prefs) {
        this.prefs = prefs;
    }

    public List<GoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public List<WeightType> getWeightTypeList() {
        return weightTypeList;
    }

    public List<Industry> getIndustries() {
        return industries;
    }

    public String getGoogleKey() {
        return googleKey;
    }

    public boolean isOtpReadOnly() {
        // Compares against 1, so any other number counts as not read-only.
        return isOtpReadOnly == 1;
    }

    public long getResendSmsTime() {
        return resendSmsTime;
    }

    public long getVoidNoteLength() {
        return voidNoteLength;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public String getCode() {
        return code;
    }

    public List<OrderCancellationReason> getCancellationReasons() {
        return cancellationReasons;
    }
}
