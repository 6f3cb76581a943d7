/*
 * Callback with no arguments, fired once a date and time are set.
 */
package com.obreren.logistics.interfaces;

public interface OnDateTimeSetListener {
    void onDateTimeSet();
}
