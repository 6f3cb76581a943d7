/*
 * A Gson-mapped rating for one trip, pairing a driver's review and score with a customer's review
 * and score. Identifiers are kept as strings. All fields are set through the single nine-argument
 * constructor and read through getters.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

/**
 * The class has no no-argument constructor. When Gson creates it, it allocates without running
 * constructors or field initializers, so absent keys come back null or 0 rather than these
 * defaults.
 */
public class RatingModel {
    @SerializedName("id")
    private long id = 0;
    /**
     * Stays named tripeId. The JSON key is trip_id.
     */
    @SerializedName("trip_id")
    private String tripeId = "";
    @SerializedName("customer_id")
    private String customerId = "0";
    @SerializedName("driver_id")
    private String driverId = "0";
    /**
     * The _dr keys hold the driver's review and score, and the _cr keys hold the customer's.
     */
    @SerializedName("review_dr")
    private String driverReview = "";
    @SerializedName("rating_dr")
    private float driverRating = 0;
    @SerializedName("review_cr")
    private String customerReview = "";
    @SerializedName("rating_cr")
    private float customerRating = 0;

    public long getId() {
        return id;
    }

    public String getTripeId() {
        return tripeId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverReview() {
        return driverReview;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public String getCustomerReview() {
        return customerReview;
    }

    public float getCustomerRating() {
        return customerRating;
    }

    /**
     * Declared after the getters but mapped like the rest. It holds review_date as raw text.
     */
    @SerializedName("review_date")
    private String data = "";

    /**
     * The last argument is data, the review date string. Arguments follow the field order, and
     * adjacent strings can be swapped without a compile error.
     */
    public RatingModel(long id, String tripeId, String customerId, String driverId, String driverReview, float driverRating, String customerReview, float customerRating, String data) {
        this.id = id;
        this.tripeId = tripeId;
        this.customerId = customerId;
        this.driverId = driverId;
        this.driverReview = driverReview;
        this.driverRating = driverRating;
        this.customerReview = customerReview;
        this.customerRating = customerRating;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
