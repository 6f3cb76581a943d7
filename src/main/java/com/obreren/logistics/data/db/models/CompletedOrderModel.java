/*
 * Describes a finished trip as it arrives in JSON, mapped field by field through Gson's serialized
 * names and exposed through read-only getters. The no-argument constructor seeds every field, so
 * keys missing from the payload come back as empty strings, zeros, empty lists or a null rating.
 * Two getters turn stored image file names into full download URLs under a fixed upload host. The
 * pickup and dropoff lists hold the per-stop LocationDetail entries.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CompletedOrderModel {

    /**
     * The annotation value, not the field name, decides the JSON key. Renaming a field or its
     * getter therefore leaves deserialization unchanged, while editing the annotation changes
     * which key is read.
     */
    @SerializedName("trip_id")
    private String tripId;

    @SerializedName("customer_id")
    private long customerId;

    @SerializedName("pickup_time")
    private String pickupTime;

    @SerializedName("city_id")
    private long cityId;

    @SerializedName("pickup_loc")
    private String pickupLocation;

    @SerializedName("pickup_lat")
    private double pickupLatitude;

    @SerializedName("pickup_long")
    private double pickupLongitude;

    @SerializedName("dest_loc")
    private String dropoffLocation;

    @SerializedName("dest_lat")
    private double dropoffLatitude;

    @SerializedName("dest_long")
    private double dropoffLongitude;

    @SerializedName("sender_id")
    private long senderId;

    @SerializedName("receiver_id")
    private long reciverId;

    /**
     * Kept as raw JSON text rather than parsed. The constructor seeds it with an empty object
     * "{}", so a caller that parses it gets an empty structure instead of failing on an empty
     * string.
     */
    @SerializedName("status_time")
    private String statusTimes;

    @SerializedName("weight_type")
    private int weightType;

    @SerializedName("sender_name")
    private String senderName;

    @SerializedName("sender_number")
    private String senderNumber;

    @SerializedName("receiver_name")
    private String reciverName;

    @SerializedName("receiver_number")
    private String reciverNumber;

    @SerializedName("vehicle")
    private String vehicleName;

    @SerializedName("taxi_number")
    private String vehicleNumber;

    @SerializedName("vehicle_img")
    private String vehicleImage;

    @SerializedName("transporter_id")
    private long transporterId;

    @SerializedName("transporter_name")
    private String transporterName;

    @SerializedName("driver_id")
    private long driverId;

    @SerializedName("driver_name")
    private String driverName;

    @SerializedName("driver_img")
    private String driverImage;

    /**
     * A nested object that stays null when the payload has no rating, so callers must check it
     * before use.
     */
    @SerializedName("rating")
    private RatingModel rating;

    @SerializedName("trip_amount")
    private double tripAmount;

    /**
     * Gson builds each element as a LocationDetail.
     */
    @SerializedName("pickup_locations")
    private List<LocationDetail> pickupLocations;

    @SerializedName("dropoff_locations")
    private List<LocationDetail> dropoffLocations;

    @SerializedName("country_iso")
    private String countryIsoCode;

    @SerializedName("currency")
    private String currencyCode;

    /**
     * Gson builds the object through this constructor and then overwrites only the keys present in
     * the JSON, so each assignment here is the fallback for a missing key. weightType falls back
     * to 1 rather than 0.
     */
    public CompletedOrderModel() {
        this.tripId = "";
        this.customerId = 0;
        this.pickupTime = "";
        this.cityId = 0;
        this.pickupLocation = "";
        this.pickupLongitude = 0;
        this.pickupLatitude = 0;
        this.dropoffLocation = "";
        this.dropoffLatitude = 0;
        this.dropoffLongitude = 0;
        this.senderId = 0;
        this.reciverId = 0;
        this.statusTimes = "{}";
        this.weightType = 1;
        this.senderName = "";
        this.senderNumber = "";
        this.reciverName = "";
        this.reciverNumber = "";
        this.vehicleName = "";
        this.vehicleNumber = "";
        this.vehicleImage = "";
        this.transporterId = 0;
        this.transporterName = "";
        this.driverId = 0;
        this.driverName = "";
        this.driverImage = "";
        this.rating = null;
        this.tripAmount = 0;
        // Collections.emptyList() is immutable. On an object whose JSON lacked these keys, a
        // caller that adds to the list gets an UnsupportedOperationException. Lists that Gson
        // builds from the JSON are mutable.
        this.pickupLocations = Collections.emptyList();
        this.dropoffLocations = Collections.emptyList();
        this.countryIsoCode = "";
        this.currencyCode = "";
    }

    public String getTripId() {
        return tripId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public long getCityId() {
        return cityId;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public double getPickupLatitude() {
        return pickupLatitude;
    }

    public double getPickupLongitude() {
        return pickupLongitude;
    }

    public String getDropoffLocation() {
        return dropoffLocation;
    }

    public double getDropoffLatitude() {
        return dropoffLatitude;
    }

    public double getDropoffLongitude() {
        return dropoffLongitude;
    }

    public long getSenderId() {
        return senderId;
    }

    public long getReciverId() {
        return reciverId;
    }

    public String getStatusTimes() {
        return statusTimes;
    }

    public int getWeightType() {
        return weightType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderNumber() {
        return senderNumber;
    }

    public String getReciverName() {
        return reciverName;
    }

    public String getReciverNumber() {
        return reciverNumber;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    /**
     * Returns the stored file name prefixed with the taxi upload path of the fixed host, or an
     * empty string when no name is stored. For example, a stored "a.png" becomes that path
     * followed by "a.png".
     */
    public String getVehicleImage() {
        if(!vehicleImage.isEmpty()){
            return "https://logistics.example/uploads/taxi/"+ vehicleImage;
        }
        return "";
    }

    public long getTransporterId() {
        return transporterId;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public long getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Follows the same rule as getVehicleImage, but under the user upload path.
     */
    public String getDriverImage() {
        if(!driverImage.isEmpty()){
            return "https://logistics.example/uploads/user/"+ driverImage;
        }
        return "";
    }

    public double getTripAmount() {
        return tripAmount;
    }

    public RatingModel getRating() {
        return rating;
    }

    public List<LocationDetail> getPickupLocations() {
        return pickupLocations;
    }

    public List<LocationDetail> getDropoffLocations() {
        return dropoffLocations;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
