/*
 * Pairs a status text with its timestamp. Both are set once in the constructor with no setters,
 * and the timestamp stays unparsed text.
 */
package com.obreren.logistics.data.db.models;

public class StatusLogModel {

    private String statusText;
    private String timestamp;

    public StatusLogModel(String statusText, String timestamp) {
        this.statusText = statusText;
        this.timestamp = timestamp;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
