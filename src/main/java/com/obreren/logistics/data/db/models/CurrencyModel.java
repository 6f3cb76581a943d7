/*
 * Formats amounts in a country's currency as the symbol, a space, then the amount with thousands
 * grouping and the currency's number of decimals, using English digits and separators.
 */
package com.obreren.logistics.data.db.models;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A country's currency, e.g. {"code":"PKR","symbol":"Rs","decimals":0}.
 */
public class CurrencyModel {
    @SerializedName("code")
    private String code = "";
    @SerializedName("symbol")
    private String symbol = "";
    @SerializedName("decimals")
    private int decimals = 0;

    public String getCode() {
        return code;
    }

    /**
     * Text that is not a number counts as 0.
     */
    public String format(String amount) {
        try {
            return format(Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return format(0.0);
        }
    }

    public String format(double amount) {
        // With symbol "Rs" and decimals 0, 12345.6 gives "Rs 12,346". decimals is pasted into the
        // pattern, so a negative value makes an invalid format.
        return String.format(Locale.ENGLISH, "%s %,." + decimals + "f", symbol, amount);
    }
}
