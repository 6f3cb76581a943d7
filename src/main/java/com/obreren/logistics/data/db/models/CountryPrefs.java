/*
 * Holds a country's payment gateway, support number and tips settings as plain strings, which Gson
 * reads from the prefs object inside Country.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

public class CountryPrefs {

    @SerializedName("pay_gateway")
    private String payGateway;

    @SerializedName("sup_number")
    private String supNumber;

    @SerializedName("tips")
    private String tips;

    /**
     * Leaves every field null, so any key absent from the JSON reads back as null.
     */
    public CountryPrefs() {
    }

    public String getPayGateway() {
        return payGateway;
    }

    public void setPayGateway(String payGateway) {
        this.payGateway = payGateway;
    }

    public String getSupNumber() {
        return supNumber;
    }

    public void setSupNumber(String supNumber) {
        this.supNumber = supNumber;
    }


    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
