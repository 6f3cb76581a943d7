package com.google.android.libraries.places.widget.listener;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/**
 * Stand-in for PlaceSelectionListener of the Places SDK (not served here): told the place picked in
 * an AutocompleteSupportFragment, or why none could be.
 */
public interface PlaceSelectionListener {

    void onPlaceSelected(@NonNull Place place);

    void onError(@NonNull Status status);
}
