/*
 * Wraps one analytics session with the customer, auth and device identifiers so that Gson sends
 * them as a single JSON body.
 */
package com.obreren.logistics.data.network.models;

import com.google.gson.annotations.SerializedName;
import com.obreren.logistics.data.analytics.models.AnalyticSession;

/**
 * JSON body of user/addAppLog: one compiled analytics session of a customer's device.
 */
public class SaveAppLogRequest {
    /**
     * customer_id goes out as a JSON string here, not as the number BookOrderRequest sends.
     */
    @SerializedName("customer_id")
    private final String customerId;
    @SerializedName("auth")
    private final String auth;
    @SerializedName("device_id")
    private final String deviceId;
    @SerializedName("session")
    private final AnalyticSession session;

    public SaveAppLogRequest(String customerId, String auth, String deviceId, AnalyticSession session) {
        this.customerId = customerId;
        this.auth = auth;
        this.deviceId = deviceId;
        this.session = session;
    }
}
