/*
 * Callback that reports a list position and an integer active flag.
 */
package com.obreren.logistics.interfaces;

public interface UserActiveOrInActiveListener {

    void onChange(int position, int isActive);

}
