/*
 * Carries a saved address with its coordinates, contact phone and city data, and passes it between
 * Android components as a Parcelable. The two public constructors fill different subsets of the
 * fields. Each leaves the fields it does not take at null or zero, and each sets addressArea to an
 * empty string, which setAddressArea can replace later. Parcel reads and writes follow one fixed
 * field order, and a presence byte comes before each nullable coordinate.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressModel implements Parcelable {
    /**
     * city is an int that only the shorter constructor sets, while cityId and cityName are strings
     * that only the longer one sets. Neither constructor fills both forms.
     */
    private int addressId, status, city;
    /**
     * The coordinates are boxed Doubles, so a missing latitude or longitude can be null. The
     * parcel code records that case with a leading byte.
     */
    private Double latitude, longitude;
    private String addressTitle, address, addressArea, addressDetail, phone, cityId, cityName;

    /**
     * Leaves city at 0. Every other field except addressArea is taken as given, and addressArea is
     * forced to an empty string.
     */
    public AddressModel(int addressId, int status, Double latitude, Double longitude, String addressTitle, String address, String addressDetail, String phone, String cityId, String cityName) {
        this.addressId = addressId;
        this.status = status;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressTitle = addressTitle;
        this.address = address;
        this.addressArea = "";
        this.addressDetail = addressDetail;
        this.phone = phone;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    /**
     * Leaves status at 0 and leaves addressTitle, addressDetail, phone, cityId and cityName null.
     * Parcel strings accept null, so an object built here can still be parcelled.
     */
    public AddressModel(int addressId, int city, Double latitude, Double longitude, String address) {
        this.addressId = addressId;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.addressArea = "";
    }

    protected AddressModel(Parcel in) {
        addressId = in.readInt();
        status = in.readInt();
        city = in.readInt();
        // A zero byte marks a null latitude; a one byte means a double follows. For example, a
        // null latitude was written as the single byte 0, so reading 0 here skips the double read
        // and the next read lands on longitude's byte.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        addressTitle = in.readString();
        address = in.readString();
        addressArea = in.readString();
        addressDetail = in.readString();
        phone = in.readString();
        cityId = in.readString();
        cityName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(addressId);
        dest.writeInt(status);
        dest.writeInt(city);
        // Writes the presence byte first so the reader knows whether a double follows. The null
        // branch also avoids unboxing a null Double, which would throw NullPointerException.
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        // The strings follow the coordinates in the same order the Parcel constructor reads them:
        // title, address, area, detail, phone, city id, city name.
        dest.writeString(addressTitle);
        dest.writeString(address);
        dest.writeString(addressArea);
        dest.writeString(addressDetail);
        dest.writeString(phone);
        dest.writeString(cityId);
        dest.writeString(cityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    public int getAddressId() {
        return addressId;
    }

    public int getStatus() {
        return status;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getPhone() {
        return phone;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
