/*
 * Gson-mapped header of a menu card. It ties a restaurant and menu card ID to a service type, a
 * default delivery area plus a list of delivery areas, and timing and branding values. Each value
 * is read from the JSON key in its annotation, and the getters and setters pass values through
 * unchanged.
 */
package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the details of the menu card such as restaurant ID, menu card ID, service type
 * (collection or delivery) and other details.
 *
 */
public class MenuCardDetails {

    /**
     * The default area is a separate object from the deliveryAreas list; nothing here checks that
     * it also appears in that list.
     */
    @SerializedName("DefaultDeliveryArea")
    private DeliveryArea defaultDeliveryArea;

    @SerializedName("DeliveryAreas")
    private List<DeliveryArea> deliveryAreas;

    @SerializedName("Description")
    private String description;

    @SerializedName("MenuCardId")
    private long menuCardId;

    @SerializedName("RestaurantId")
    private long restaurantId;

    /**
     * Deserialized through the annotations on ServiceType, so "NoMenuServiceType" and an empty
     * string both arrive as COLLECTION.
     */
    @SerializedName("ServiceType")
    private ServiceType serviceType;

    @SerializedName("Type")
    private String type;

    /**
     * The three fields that follow start at 0 and false; Gson uses the implicit no-argument
     * constructor, so these values remain when their keys are missing from the response.
     */
    @SerializedName("DeliveryTimeInfo")
    private long deliveryTimeInfo = 0;

    @SerializedName("WorkingTime")
    private long workingTime = 0;

    @SerializedName("IsBrandedDelivery")
    private boolean isBrandedDelivery = false;

    public DeliveryArea getDefaultDeliveryArea() {
        return defaultDeliveryArea;
    }

    public List<DeliveryArea> getDeliveryAreas() {
        return deliveryAreas;
    }

    public long getDeliveryTimeInfo() {
        return deliveryTimeInfo;
    }

    public String getDescription() {
        return description;
    }

    public long getMenuCardId() {
        return menuCardId;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getType() {
        return type;
    }

    public long getWorkingTime() {
        return workingTime;
    }

    public boolean isBrandedDelivery() {
        return isBrandedDelivery;
    }

    public void setBrandedDelivery(boolean brandedDelivery) {
        isBrandedDelivery = brandedDelivery;
    }

    public void setDefaultDeliveryArea(DeliveryArea defaultDeliveryArea) {
        this.defaultDeliveryArea = defaultDeliveryArea;
    }

    public void setDeliveryAreas(List<DeliveryArea> deliveryAreas) {
        this.deliveryAreas = deliveryAreas;
    }

    public void setDeliveryTimeInfo(long deliveryTimeInfo) {
        this.deliveryTimeInfo = deliveryTimeInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMenuCardId(long menuCardId) {
        this.menuCardId = menuCardId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWorkingTime(long workingTime) {
        this.workingTime = workingTime;
    }
}
