/*
 * Stores a single per-item discount as an amount and a discount-type string, both mapped to JSON
 * keys for Gson and settable after construction. The type string is kept exactly as given, with no
 * validation.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class Discount {

    @SerializedName("Amount")
    private double mAmount;

    @SerializedName("DiscountType")
    private String mDiscountType;

    public Discount(double amount, String discountType) {
        mAmount = amount;
        mDiscountType = discountType;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getDiscountType() {
        return mDiscountType;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setDiscountType(String discountType) {
        mDiscountType = discountType;
    }
}
