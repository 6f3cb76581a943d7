/*
 * Holds one order as plain values across three constructors. Two short summary forms differ only
 * in bid counts, and a full form sets every detail. Every constructor sets the six final fields:
 * tripId, status, both addresses, vehicleName and pickUpTime. Fields a constructor skips keep Java
 * defaults: 0 for ints and doubles, null for Double and String. Only the two bid counters can
 * change after construction.
 */
package com.obreren.logistics.data.db.models;

/**
 * Order details model.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class OrderModel {
    // tid is a separate field from tripId. Only the full constructor sets it, and the short forms
    // leave it 0.
    private int tid;
    private final int tripId;
    private int customerId;
    private int transporterId;
    private int driverId;
    private int vehicleType;
    private int orderType;
    private int pickUpAddId;
    private int pickUpCityId;
    private int dropOffAddId;
    private int dropOffCityId;
    private final int status;
    // Boxed, so it is null after either short constructor. The full constructor always boxes a
    // primitive, so the value is non-null there.
    private Double proposedAmount;
    private int senderId;
    private int receiverId;
    private int isPaid;
    private final String pickUpAddress;
    private final String destAddress;
    private String notes;
    private final String vehicleName;
    private final String pickUpTime;
    // The four coordinates are Double and stay null unless the full constructor supplies them.
    // That constructor also accepts null for each one.
    private Double pickUpLat;
    private Double pickUpLng;
    private Double dropOffLat;
    private Double dropOffLng;
    private String isoCode;
    private String currencyCode;
    private String estimates;
    private String estimatedNotes;
    private String goodsType;
    private String goodsLoadingType;
    // A primitive, so the short constructors leave it 0.0, which cannot be told apart from a real
    // zero weight.
    private double goodsWeight;
    private int goodsWeightType;
    // Only the eight-argument constructor or the setters give these values. The other two
    // constructors leave both at 0.
    private int bidsCount;
    private int totalBidsCount;

    // Summary form with bid counts. Leaves ids, amounts, coordinates and goods details at their
    // defaults.
    public OrderModel(int tripId,
                      int status,
                      String pickUpAddress,
                      String destAddress,
                      String pickUpTime,
                      String vehicleName,
                      int bidsCount,
                      int totalBidsCount) {
        this.tripId = tripId;
        this.status = status;
        this.pickUpAddress = pickUpAddress;
        this.destAddress = destAddress;
        this.vehicleName = vehicleName;
        // The pickUpTime argument is what getPickUpTime returns.
        this.pickUpTime = pickUpTime;
        this.bidsCount = bidsCount;
        this.totalBidsCount = totalBidsCount;
    }

    // Summary form without bid counts. Identical to the eight-argument form with both counts
    // passed as 0.
    public OrderModel(int tripId,
                      int status,
                      String pickUpAddress,
                      String destAddress,
                      String pickUpTime,
                      String vehicleName) {
        this.tripId = tripId;
        this.status = status;
        this.pickUpAddress = pickUpAddress;
        this.destAddress = destAddress;
        this.pickUpTime = pickUpTime;
        this.vehicleName = vehicleName;
    }

    // The full form starts with tripId and status, then tid. Many int parameters follow in a row,
    // so swapped arguments compile without error. Bid counts are not parameters, so they start at
    // 0.
    public OrderModel(int tripId,
                      int status,
                      int tid,
                      int customerId,
                      int transporterId,
                      int driverId,
                      int vehicleType,
                      int orderType,
                      int pickUpAddId,
                      int pickUpCityId,
                      int dropOffAddId,
                      int dropOffCityId,
                      double proposedAmount,
                      int senderId,
                      int receiverId,
                      int isPaid,
                      String pickUpAddress,
                      String destAddress,
                      String notes,
                      String vehicleName,
                      String pickUpTime,
                      Double pickUpLat,
                      Double pickUpLng,
                      Double dropOffLat,
                      Double dropOffLng,
                      String isoCode,
                      String currencyCode,
                      String estimates,
                      String estimatedNotes,
                      String goodsType,
                      String goodsLoadingType,
                      double goodsWeight,
                      int goodsWeightType) {
        this.tripId = tripId;
        this.status = status;
        this.tid = tid;
        this.customerId = customerId;
        this.transporterId = transporterId;
        this.driverId = driverId;
        this.vehicleType = vehicleType;
        this.orderType = orderType;
        this.pickUpAddId = pickUpAddId;
        this.pickUpCityId = pickUpCityId;
        this.dropOffAddId = dropOffAddId;
        this.dropOffCityId = dropOffCityId;
        // The double argument is boxed here, so getProposedAmount is never null for orders built
        // this way.
        this.proposedAmount = proposedAmount;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.isPaid = isPaid;
        this.pickUpAddress = pickUpAddress;
        this.destAddress = destAddress;
        this.notes = notes;
        this.vehicleName = vehicleName;
        this.pickUpTime = pickUpTime;
        this.pickUpLat = pickUpLat;
        this.pickUpLng = pickUpLng;
        this.dropOffLat = dropOffLat;
        this.dropOffLng = dropOffLng;
        this.isoCode = isoCode;
        this.currencyCode = currencyCode;
        this.estimates = estimates;
        this.estimatedNotes = estimatedNotes;
        this.goodsType = goodsType;
        this.goodsLoadingType = goodsLoadingType;
        this.goodsWeight = goodsWeight;
        this.goodsWeightType = goodsWeightType;
    }

    public int getTripId() {
        return tripId;
    }

    public int getStatus() {
        return status;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public int getTid() {
        return tid;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getTransporterId() {
        return transporterId;
    }

    public int getDriverId() {
        return driverId;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPickUpAddId() {
        return pickUpAddId;
    }

    public int getPickUpCityId() {
        return pickUpCityId;
    }

    public int getDropOffAddId() {
        return dropOffAddId;
    }

    public int getDropOffCityId() {
        return dropOffCityId;
    }

    // May return null, for orders from the short constructors. Unboxing it into a double would
    // throw in that case.
    public Double getProposedAmount() {
        return proposedAmount;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getNotes() {
        return notes;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    // Null when the order was built without coordinates.
    public Double getPickUpLat() {
        return pickUpLat;
    }

    public Double getPickUpLng() {
        return pickUpLng;
    }

    public Double getDropOffLat() {
        return dropOffLat;
    }

    public Double getDropOffLng() {
        return dropOffLng;
    }

    public int getBidsCount() {
        return bidsCount;
    }

    // One of only two setters. The bid counters are the only state that changes after
    // construction.
    public void setBidsCount(int bidsCount) {
        this.bidsCount = bidsCount;
    }

    public int getTotalBidsCount() {
        return totalBidsCount;
    }

    public void setTotalBidsCount(int totalBidsCount) {
        this.totalBidsCount = totalBidsCount;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getEstimates() {
        return estimates;
    }

    public String getEstimatedNotes() {
        return estimatedNotes;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsLoadingType() {
        return goodsLoadingType;
    }

    // Returns 0.0 when the order came from a short constructor.
    public double getGoodsWeight() {
        return goodsWeight;
    }

    public int getGoodsWeightType() {
        return goodsWeightType;
    }
}
