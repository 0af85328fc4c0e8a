/*
 * Holds the review of an order: a rated flag plus integer scores for delivery, quality and
 * service, all mapped to JSON keys for Gson.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class OrderReview {

    @SerializedName("Delivery")
    private int delivery;

    @SerializedName("IsRated")
    private boolean isRated;

    @SerializedName("Quality")
    private int quality;

    @SerializedName("Service")
    private int service;

    public int getDelivery() {
        return delivery;
    }

    public int getQuality() {
        return quality;
    }

    public int getService() {
        return service;
    }

    /**
     * The flag is read through isRated and written through setRated. When the JSON leaves them
     * out, the scores default to 0 and the flag to false.
     */
    public boolean isRated() {
        return isRated;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRated(boolean isRated) {
        this.isRated = isRated;
    }

    public void setService(int service) {
        this.service = service;
    }
}
