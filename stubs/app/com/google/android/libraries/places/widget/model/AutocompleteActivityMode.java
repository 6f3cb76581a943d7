package com.google.android.libraries.places.widget.model;

/**
 * Stand-in for AutocompleteActivityMode of the Places SDK (not served here): how the search screen
 * is laid out.
 */
public enum AutocompleteActivityMode {
    OVERLAY
}
