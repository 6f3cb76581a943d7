package com.obreren.logistics;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's geocoding service, which Robolectric does not have (robolectric.properties shadows Geocoder with
 * this): it knows the places a test gives it. A point is answered with the nearest known place, a name with the known
 * places whose address holds it. TestLogisticsApp forgets them for each test.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    private static final List<Address> places = new CopyOnWriteArrayList<>();
    private static volatile boolean askedOnMainThread;

    /** A place at (lat, lng): its street in the city, in Pakistan. */
    public static void knows(String street, String city, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setFeatureName(street);
        address.setThoroughfare(street);
        address.setLocality(city);
        address.setSubAdminArea(city);
        address.setCountryName("Pakistan");
        address.setCountryCode("PK");
        address.setAddressLine(0, street + ", " + city + ", Pakistan");
        address.setLatitude(lat);
        address.setLongitude(lng);
        places.add(address);
    }

    static void forget() {
        places.clear();
        askedOnMainThread = false;
    }

    /** Whether a point was looked up on the main thread, which the lookup would block, in this test. */
    public static boolean askedOnMainThread() {
        return askedOnMainThread;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            askedOnMainThread = true;
        }
        Address nearest = null;
        for (Address place : places) {
            if (nearest == null || distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) {
                nearest = place;
            }
        }
        return nearest == null ? new ArrayList<>() : Collections.singletonList(nearest);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (found.size() < maxResults
                    && place.getAddressLine(0).toLowerCase(Locale.US).contains(locationName.toLowerCase(Locale.US))) {
                found.add(place);
            }
        }
        return found;
    }

    private static double distance(Address place, double latitude, double longitude) {
        return Math.hypot(place.getLatitude() - latitude, place.getLongitude() - longitude);
    }
}
