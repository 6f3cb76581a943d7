package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AddressComponent of the Places SDK (not served here): one part of an address with
 * its types, e.g. "administrative_area_level_2".
 */
public final class AddressComponent {

    private final String shortName;
    private final List<String> types;

    public AddressComponent(String shortName, List<String> types) {
        this.shortName = shortName;
        this.types = new ArrayList<>(types);
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
