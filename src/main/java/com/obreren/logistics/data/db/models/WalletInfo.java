/*
 * Holds a user's wallet identity and customer details as strings. The no-argument constructor
 * keeps the "0" and empty-string defaults, and the five-argument form sets all five. There are no
 * setters, so values stay fixed after construction.
 */
package com.obreren.logistics.data.db.models;

public class WalletInfo {
    private String userId = "0";
    private String publicKey = "";
    private String finCustomerId = "0";
    private String finCustomerName = "";
    private String finMobileNumber = "";

    public WalletInfo() {
    }

    /**
     * All five parameters are strings, so passing them in the wrong order still compiles. The
     * order runs userId, publicKey, finCustomerId, finCustomerName, finMobileNumber.
     */
    public WalletInfo(String userId, String publicKey, String finCustomerId, String finCustomerName, String finMobileNumber) {
        this.userId = userId;
        this.publicKey = publicKey;
        this.finCustomerId = finCustomerId;
        this.finCustomerName = finCustomerName;
        this.finMobileNumber = finMobileNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getFinCustomerId() {
        return finCustomerId;
    }

    public String getFinCustomerName() {
        return finCustomerName;
    }

    public String getFinMobileNumber() {
        return finMobileNumber;
    }
}
