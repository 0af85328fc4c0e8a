package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a delivery area consisting of a city name and post code.
 *
 */
public class DeliveryArea {
    @SerializedName("CityName")
    private String cityName;

    /**
     * Which of the two costs applies is not decided here; this class only holds the values the
     * server sends.
     */
    @SerializedName("DeliveryCostAboveThreshold")
    private double deliveryCostAboveThreshold;

    @SerializedName("DeliveryCostBelowThreshold")
    private double deliveryCostBelowThreshold;

    @SerializedName("DeliveryThresholdOrderAmount")
    private double deliveryThresholdOrderAmount;

    /**
     * Kept as sent by the server and not used by any logic in this class.
     */
    @SerializedName("DeliveryTurningPoint")
    private double deliveryTurningPoint;

    @SerializedName("PostCode")
    private String postCode;

    /**
     * Returns the city name for this delivery area.
     *
     * @return The city name.
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the delivery cost above the delivery threshold order amount.
     *
     * @return The cost of delivery above the defined threshold order amount.
     */
    public double getDeliveryCostAboveThreshold() {
        return deliveryCostAboveThreshold;
    }

    /**
     * Returns the delivery cost below the delivery threshold order amount.
     *
     * @return The cost of delivery below the defined threshold order amount.
     */
    public double getDeliveryCostBelowThreshold() {
        return deliveryCostBelowThreshold;
    }

    /**
     * Returns the delivery threshold order amount.
     *
     * @return The threshold order amount for delivery.
     */
    public double getDeliveryThresholdOrderAmount() {
        return deliveryThresholdOrderAmount;
    }

    /**
     * Returns the delivery turning point of this delivery area.
     *
     * @return The turning point for this delivery area.
     */
    public double getDeliveryTurningPoint() {
        return deliveryTurningPoint;
    }

    /**
     * Returns the post code of this delivery area.
     */
    public String getPostCode() {
        return postCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeliveryCostAboveThreshold(double deliveryCostAboveThreshold) {
        this.deliveryCostAboveThreshold = deliveryCostAboveThreshold;
    }

    public void setDeliveryCostBelowThreshold(double deliveryCostBelowThreshold) {
        this.deliveryCostBelowThreshold = deliveryCostBelowThreshold;
    }

    public void setDeliveryThresholdOrderAmount(double deliveryThresholdOrderAmount) {
        this.deliveryThresholdOrderAmount = deliveryThresholdOrderAmount;
    }

    public void setDeliveryTurningPoint(double deliveryTurningPoint) {
        this.deliveryTurningPoint = deliveryTurningPoint;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
