/*
 * Wraps a copied list of components; the real class is abstract and made through a static
 * newInstance factory, not a public constructor.
 */
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AddressComponents of the Places SDK (not served here): the parts of a place's
 * address, in order.
 */
public final class AddressComponents implements Parcelable {

    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = new ArrayList<>(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(components.size());
        for (AddressComponent component : components) {
            dest.writeString(component.getShortName());
            dest.writeStringList(component.getTypes());
        }
    }

    public static final Creator<AddressComponents> CREATOR = new Creator<AddressComponents>() {
        @Override
        public AddressComponents createFromParcel(Parcel in) {
            List<AddressComponent> components = new ArrayList<>();
            for (int i = in.readInt(); i > 0; i--) {
                String shortName = in.readString();
                List<String> types = new ArrayList<>();
                in.readStringList(types);
                components.add(new AddressComponent(shortName, types));
            }
            return new AddressComponents(components);
        }

        @Override
        public AddressComponents[] newArray(int size) {
            return new AddressComponents[size];
        }
    };
}
