/*
 * Holds one bid, tied to an id named tid: its amount and currency, the time it was added,
 * comments, and separate labour and other charges. Only status can change after construction;
 * every other field is final.
 */
package com.obreren.logistics.data.db.models;

public class BidModel {

    private final int tid;
    private int status;
    private final double amount;
    private final String currency;
    private final String addtime;
    private final String comments;
    private final double labourCharges;
    private final double otherCharges;

    /**
     * Takes status before tid, the reverse of the field declaration order. Callers must pass the
     * arguments in this order, since both are ints and a swap still compiles.
     */
    public BidModel(int status, int tid, double amount, String currency, String addtime, String comments, double labourCharges, double otherCharges) {
        this.status = status;
        this.tid = tid;
        this.amount = amount;
        this.currency = currency;
        this.addtime = addtime;
        this.comments = comments;
        this.labourCharges = labourCharges;
        this.otherCharges = otherCharges;
    }

    public int getTid() {
        return tid;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only mutator, so the bid's status can be updated in place.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getComments() {
        return comments;
    }

    public double getLabourCharges() {
        return labourCharges;
    }

    public double getOtherCharges() {
        return otherCharges;
    }
}
