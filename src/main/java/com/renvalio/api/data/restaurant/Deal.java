/*
 * Describes a restaurant deal read from JSON through Gson's SerializedName, with a fixed discount,
 * a percent discount, a discount type string, an offer text and a qualifying price. It declares no
 * constructor, so it starts empty and is filled by setters or deserialisation, and any field never
 * set stays at its Java default of 0 or null. Nothing here chooses between the fixed and the
 * percent discount or compares a price with the qualifying price; that is left to callers.
 */
package com.renvalio.api.data.restaurant;

import com.google.gson.annotations.SerializedName;

public class Deal {
    @SerializedName("Description")
    private String mDescription;

    @SerializedName("DiscountFixed")
    private double mDiscountFixed;

    @SerializedName("DiscountPercent")
    private double mDiscountPercent;

    @SerializedName("DiscountType")
    private String mDiscountType;

    @SerializedName("Offer")
    private String mOffer;

    @SerializedName("QualifyingPrice")
    private double mQualifyingPrice;

    /**
     * Held as a long, unlike the string id in RestaurantInfo.
     */
    @SerializedName("RestaurantId")
    private long mRestaurantId;

    public String getDescription() {
        return mDescription;
    }

    public double getDiscountFixed() {
        return mDiscountFixed;
    }

    public double getDiscountPercent() {
        return mDiscountPercent;
    }

    public String getDiscountType() {
        return mDiscountType;
    }

    public String getOffer() {
        return mOffer;
    }

    public double getQualifyingPrice() {
        return mQualifyingPrice;
    }

    public long getRestaurantId() {
        return mRestaurantId;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDiscountFixed(double discountFixed) {
        mDiscountFixed = discountFixed;
    }

    public void setDiscountPercent(double discountPercent) {
        mDiscountPercent = discountPercent;
    }

    public void setDiscountType(String discountType) {
        mDiscountType = discountType;
    }

    public void setOffer(String offer) {
        mOffer = offer;
    }

    public void setQualifyingPrice(double qualifyingPrice) {
        mQualifyingPrice = qualifyingPrice;
    }

    public void setRestaurantId(long restaurantId) {
        mRestaurantId = restaurantId;
    }
}
