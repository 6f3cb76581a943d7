package com.google.android.libraries.places.api.model;

/**
 * Stand-in for TypeFilter of the Places SDK (not served here): the kinds of place a search may
 * return.
 */
public enum TypeFilter {
    CITIES
}
