/*
 * Holds a basket threshold price and the delivery charge tied to it, both read from JSON under
 * their SerializedName keys.
 */
package com.renvalio.api.data.restaurant;

import com.google.gson.annotations.SerializedName;

public class DeliveryChargeBand {

    /**
     * Boxed Doubles, so a missing value is null rather than 0.0; unboxing a null getter result
     * into a double throws NullPointerException.
     */
    @SerializedName("BasketThresholdPrice")
    private Double basketThresholdPrice;

    @SerializedName("DeliveryChargeBelowThreshold")
    private Double deliveryChargeBelowThreshold;

    public Double getBasketThresholdPrice() {
        return basketThresholdPrice;
    }

    public Double getDeliveryChargeBelowThreshold() {
        return deliveryChargeBelowThreshold;
    }

    public void setBasketThresholdPrice(Double basketThresholdPrice) {
        this.basketThresholdPrice = basketThresholdPrice;
    }

    public void setDeliveryChargeBelowThreshold(Double deliveryChargeBelowThreshold) {
        this.deliveryChargeBelowThreshold = deliveryChargeBelowThreshold;
    }
}
