/*
 * Callbacks that report whether pickup and drop-off numbers are valid.
 */
package com.obreren.logistics.interfaces;

public interface NumberValidateListener {
    void isValidNumberForPickUp(boolean isValid);

    void isValidNumberForDropOff(boolean isValid);
}
