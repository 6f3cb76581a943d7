/*
 * Holds one booked trip for display. It has pickup and destination addresses and city ids, vehicle
 * and taxi number, driver and transporter contacts, amounts, currency and ISO code, and the lists
 * of extra pickup and drop-off stops. The single constructor fixes most values. Status, the two
 * image strings, the distance totals and the driver location string stay mutable, so later updates
 * can change them on the same object.
 */
package com.obreren.logistics.data.db.models;

import java.util.List;

public class BookedOrderModel {
    private final int proposedAmount, senderId, receiverId, pickAddressId, destAddressId, driverId;
    private int status;
    private final String pickUpAddress, destAddress, vehicleName, pickUpTime, driverName, driverNumber,
            transporterName, transporterNumber, taxiNumber, pickUpCityId, destCityId;
    private final List<AdditionalPickupPoint> pickupPoints, dropOffPoints;
    /**
     * The amounts are doubles, unlike the int proposedAmount. minAmount and maxAmount are stored
     * exactly as passed in.
     */
    private final double tripAmount, payableAmount, minAmount, maxAmount;
    private final String tripId;
    private final String trackMessage;
    /**
     * The constructor does not set these, so both distances start at 0.0 until setTotalDistance
     * and setDistanceTraveled are called.
     */
    private double totalDistance;
    private double distanceTraveled;
    private final String currencyCode;

    /**
     * Starts null until setDriverLocation runs. It is separate from the driverLat and driverLng
     * coordinates, which are fixed at construction.
     */
    private String driverLocation;
    /**
     * Both the initializers and the constructor set these to empty strings. The getters therefore
     * return empty strings, never null, until a setter supplies a value.
     */
    private String driverImage = "", vehicleImage = "";
    /**
     * Boxed, so either coordinate may be null. The getters return them unchanged, and a caller
     * that unboxes them must handle null.
     */
    private final Double driverLat, driverLng;
    private final String isoCode;

    /**
     * Takes thirty arguments by position, many of the same type. Their order differs from the
     * field declarations; for example, driverLat and driverLng come between transporterNumber and
     * senderId. Two swapped Strings, ints or doubles still compile, so check the order at every
     * call.
     */
    public BookedOrderModel(int proposedAmount, int status, String pickUpAddress, String destAddress, String vehicleName, String pickUpTime, String driverName, String driverNumber, String transporterName, String transporterNumber, Double driverLat, Double driverLng, int senderId, int receiverId, int pickAddressId, int destAddressId, int driverId, String taxiNumber, String pickUpCityId, String destCityId, List<AdditionalPickupPoint> pickupPoints, List<AdditionalPickupPoint> dropOffPoints, double tripAmount, double payableAmount, double minAmount, double maxAmount, String tripId, String trackMessage, String isoCode, String currencyCode) {
        this.proposedAmount = proposedAmount;
        this.status = status;
        this.pickUpAddress = pickUpAddress;
        this.destAddress = destAddress;
        this.vehicleName = vehicleName;
        this.pickUpTime = pickUpTime;
        this.driverName = driverName;
        this.driverNumber = driverNumber;
        this.transporterName = transporterName;
        this.transporterNumber = transporterNumber;
        this.driverLat = driverLat;
        this.driverLng = driverLng;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.pickAddressId = pickAddressId;
        this.destAddressId = destAddressId;
        this.driverId = driverId;
        this.taxiNumber = taxiNumber;
        this.pickUpCityId = pickUpCityId;
        this.destCityId = destCityId;
        this.driverImage = "";
        this.vehicleImage = "";
        this.pickupPoints = pickupPoints;
        this.dropOffPoints = dropOffPoints;
        this.tripAmount = tripAmount;
        this.payableAmount = payableAmount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.tripId = tripId;
        this.trackMessage = trackMessage;
        this.isoCode = isoCode;
        this.currencyCode = currencyCode;
    }

    public int getProposedAmount() {
        return proposedAmount;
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

    public String getVehicleName() {
        return vehicleName;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public String getTransporterNumber() {
        return transporterNumber;
    }

    public Double getDriverLat() {
        return driverLat;
    }

    public Double getDriverLng() {
        return driverLng;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public int getPickAddressId() {
        return pickAddressId;
    }

    public int getDestAddressId() {
        return destAddressId;
    }

    public int getDriverId() {
        return driverId;
    }

    /**
     * status is the only constructor argument that can be changed after construction.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaxiNumber() {
        return taxiNumber;
    }

    public String getPickUpCityId() {
        return pickUpCityId;
    }

    public String getDestCityId() {
        return destCityId;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that edits it changes this booking's
     * stops, and edits the original caller makes to that list show through here too.
     */
    public List<AdditionalPickupPoint> getPickupPoints() {
        return pickupPoints;
    }

    public List<AdditionalPickupPoint> getDropOffPoints() {
        return dropOffPoints;
    }

    public double getTripAmount() {
        return tripAmount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTrackMessage() {
        return trackMessage;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public double getDistanceTraveled() {
        return distanceTraveled;
    }

    public void setDistanceTraveled(double distanceTraveled) {
        this.distanceTraveled = distanceTraveled;
    }

    public void setDriverLocation(String location) {
        this.driverLocation = location;
    }

    public String getDriverLocation() {
        return driverLocation;
    }

    /**
     * isoCode and currencyCode are separate strings, each returned exactly as it was passed to the
     * constructor.
     */
    public String getIsoCode() {return isoCode;}

    public String getCurrencyCode() {return currencyCode;}
}
