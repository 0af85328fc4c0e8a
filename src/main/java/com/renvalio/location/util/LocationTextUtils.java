/*
 * Formats an address into one display line: it joins the street and street number, adds a comma,
 * then appends the city and postcode.
 */
package com.renvalio.location.util;

import android.text.TextUtils;

import com.renvalio.location.data.autocomplete.RestaurantAddress;

public final class LocationTextUtils {

    private LocationTextUtils() {

    }

    /**
     * Adds a space whenever the builder already holds text. It then appends the part unless that
     * part is empty or equals Unnamed Road.
     */
    private static StringBuilder appendAddressPart(StringBuilder input, String part) {
        if (!input.toString().isEmpty()) {
            input.append(" ");
        }

        if (!TextUtils.isEmpty(part) && !TextUtils.equals(part, "Unnamed Road")) {
            input.append(part);
        }

        return input;
    }

    /**
     * Example: Main St, 5, Dublin, D01 gives "Main St 5, Dublin D01".
     */
    public static String formatCurrentUserAddress(RestaurantAddress address) {
        StringBuilder addressString = new StringBuilder();

        appendAddressPart(addressString, address.getStreet());
        appendAddressPart(addressString, address.getStreetNumber());

        if (!addressString.toString().isEmpty()) {
            addressString.append(",");
        }

        appendAddressPart(addressString, address.getCity());
        appendAddressPart(addressString, address.getPostcode());

        return addressString.toString();
    }
}
