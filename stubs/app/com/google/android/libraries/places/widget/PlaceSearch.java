/*
 * Builds each Place with a null id from Geocoder's first match, where a place from the real Places
 * SDK carries its place ID.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the Places stand-in (the Places SDK is not served here): the search of the search bar and the search
 * screen. The typed text goes to Android's Geocoder, and its first answer becomes the Place, with the address
 * components the Places SDK gives (locality, administrative areas, country).
 */
final class PlaceSearch {

    interface Answer {
        void onPlace(Place place);

        void onError(Status status);
    }

    private PlaceSearch() {
    }

    static void find(Context context, String text, Answer answer) {
        List<Address> found;
        try {
            found = new Geocoder(context).getFromLocationName(text, 1);
        } catch (IOException e) {
            answer.onError(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
            return;
        }
        if (found == null || found.isEmpty()) {
            answer.onError(new Status(CommonStatusCodes.ERROR, "No place found for " + text));
            return;
        }
        Address address = found.get(0);
        List<AddressComponent> components = new ArrayList<>();
        add(components, address.getLocality(), "locality", "political");
        add(components, address.getSubAdminArea(), "administrative_area_level_2", "political");
        add(components, address.getAdminArea(), "administrative_area_level_1", "political");
        add(components, address.getCountryCode(), "country", "political");
        LatLng latLng = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : text;
        String name = address.getFeatureName() != null ? address.getFeatureName() : line;
        answer.onPlace(new Place(null, name, line, latLng, new AddressComponents(components)));
    }

    private static void add(List<AddressComponent> components, String name, String... types) {
        if (name != null) {
            List<String> list = new ArrayList<>();
            Collections.addAll(list, types);
            components.add(new AddressComponent(name, list));
        }
    }
}
