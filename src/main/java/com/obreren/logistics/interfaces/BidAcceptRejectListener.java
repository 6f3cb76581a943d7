/*
 * Callback that reports a list position together with an integer status.
 */
package com.obreren.logistics.interfaces;

public interface BidAcceptRejectListener {

    void onBidAcceptReject(int position, int status);

}
