package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the order history reply; an empty page ends the list.
 */
public class HistoryResponseModel {
    @SerializedName("orders")
    private List<HistoryModel> orders = new ArrayList<>();

    public List<HistoryModel> getOrders() {
        return orders;
    }
}
