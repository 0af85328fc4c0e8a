/*
 * Holds one discount entry at the basket level, with Gson key mappings. The constructor sets all
 * four values at once, and the setters then change single fields.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class BasketDiscount {

    @SerializedName("Discount")
    private double mDiscount;

    @SerializedName("DiscountType")
    private String mDiscountType;

    @SerializedName("Id")
    private int mId;

    /**
     * QualifyingValue is stored as a double next to the discount; this class only keeps it and
     * never compares it with any basket total.
     */
    @SerializedName("QualifyingValue")
    private double mQualifyingValue;

    public BasketDiscount(int id, double discount, String discountType, double qualifyingValue) {
        mId = id;
        mDiscount = discount;
        mDiscountType = discountType;
        mQualifyingValue = qualifyingValue;
    }

    public double getDiscount() {
        return mDiscount;
    }

    public String getDiscountType() {
        return mDiscountType;
    }

    public int getId() {
        return mId;
    }

    public double getQualifyingValue() {
        return mQualifyingValue;
    }

    /**
     * Stores the amount in the Discount field, which is the value getDiscount returns.
     */
    public void setAmount(double amount) {
        mDiscount = amount;
    }

    public void setDiscountType(String discountType) {
        mDiscountType = discountType;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setQualifyingValue(double qualifyingValue) {
        mQualifyingValue = qualifyingValue;
    }
}
