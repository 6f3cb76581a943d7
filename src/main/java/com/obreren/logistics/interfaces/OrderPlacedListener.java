/*
 * Callback that reports an order outcome as a status and a message.
 */
package com.obreren.logistics.interfaces;

public interface OrderPlacedListener {

    void onOrderPlaced(int status, String msg);

}
