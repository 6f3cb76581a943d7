package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Stand-in for Autocomplete of the Places SDK (not served here): builds the intent for the search
 * screen (the AutocompleteActivity stand-in) and reads its result. A result carries the
 * picked Place or the error Status as the parcelable extra "place" or "status".
 */
public final class Autocomplete {

    static final String EXTRA_PLACE = "place";
    static final String EXTRA_STATUS = "status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    /**
     * The search screen looks up any text it is given: the mode, fields, country and filter change
     * nothing.
     */
    public static class IntentBuilder {

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setCountry(String country) {
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
