/*
 * Maps the menu's service type to two constants, each keeping its wire string for lookup and
 * output.
 */
package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the service type: Delivery or Collection
 *
 */
public enum ServiceType {
    @SerializedName("Delivery")
    DELIVERY("Delivery"),

    /**
     * Gson also accepts "NoMenuServiceType" and "" here, but fromValue does not, so it throws for
     * those.
     */
    @SerializedName(value = "Collection", alternate = {"NoMenuServiceType", ""})
    COLLECTION("Collection");

    private String value;

    ServiceType(String value) {
        this.value = value;
    }

    /**
     * Case-insensitive match: "delivery" gives DELIVERY; null throws IllegalArgumentException.
     */
    public static ServiceType fromValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value cannot be null");
        }

        for (ServiceType type : values()) {
            if (value.equalsIgnoreCase(type.value)) {
                return type;
            }
        }

        throw new RuntimeException("No constant with value " + value + " found");
    }

    public String getValue() {
        return value;
    }
}
