/*
 * Holds one tax line, a name, a rate and an amount, each mapped to a JSON key by Gson's
 * SerializedName; nothing here relates the amount to the rate, so callers keep them consistent.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class TaxItem {
    @SerializedName("TaxName")
    private String mName;

    @SerializedName("TaxRate")
    private double mRate;

    @SerializedName("TaxRateAmount")
    private double mAmount;

    public TaxItem(String name, double rate, double amount) {
        mName = name;
        mRate = rate;
        mAmount = amount;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getName() {
        return mName;
    }

    public double getRate() {
        return mRate;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    /**
     * The parameter is called taxName, but it fills the field behind getName and the "TaxName"
     * key.
     */
    public void setName(String taxName) {
        mName = taxName;
    }

    public void setRate(double taxRate) {
        mRate = taxRate;
    }
}
