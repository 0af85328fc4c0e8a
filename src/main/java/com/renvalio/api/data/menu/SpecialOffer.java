/*
 * Lists the special offers a product can carry, each constant keeping its upper-case wire string.
 */
package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

public enum SpecialOffer {
    @SerializedName("NoOffer")
    NO_OFFER("NoOffer"),

    /**
     * Gson accepts only the upper-case name and the listed mixed-case alternate for each offer.
     */
    @SerializedName(value = "BOGOF", alternate = "Bogof")
    BOGOF("BOGOF"),

    @SerializedName(value = "BOGOH", alternate = "Bogoh")
    BOGOH("BOGOH"),

    @SerializedName(value = "BTGOF", alternate = "Btgof")
    BTGOF("BTGOF");

    private String value;

    SpecialOffer(String value) {
        this.value = value;
    }

    /**
     * Matching ignores case, so "bogoh" returns BOGOH. A null value throws
     * IllegalArgumentException, and an unknown string throws RuntimeException.
     */
    public static SpecialOffer fromValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value cannot be null");
        }

        for (SpecialOffer specialOffer : values()) {
            if (value.equalsIgnoreCase(specialOffer.value)) {
                return specialOffer;
            }
        }

        throw new RuntimeException("No constant with value " + value + " found");
    }

    public String getValue() {
        return value;
    }
}
