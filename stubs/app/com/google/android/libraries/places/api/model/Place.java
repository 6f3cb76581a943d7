/*
 * Carries five plain values and parcels them in field order; the real Place is abstract and built
 * through Place.builder(), with far more Field values than these five.
 */
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Place of the Places SDK (not served here): a plain, parcelable place with the
 * fields the app reads. Any value may be null.
 */
public final class Place implements Parcelable {

    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(String id, String name, String address, LatLng latLng, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(latLng, flags);
        dest.writeParcelable(addressComponents, flags);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in.readString(), in.readString(), in.readString(),
                    in.readParcelable(LatLng.class.getClassLoader()),
                    in.readParcelable(AddressComponents.class.getClassLoader()));
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
