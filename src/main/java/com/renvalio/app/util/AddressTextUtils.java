package com.renvalio.app.util;

/**
 * Puts a multi-line restaurant address on one line, e.g. "1 High St\nFlat 2" gives "1 High St, Flat 2".
 */
public final class AddressTextUtils {

    private AddressTextUtils() {
    }

    public static String formatRestaurantAddress(String address) {
        // Null gives an empty string rather than throwing.
        if (address == null) {
            return "";
        }
        // Example: "1 High St \r\n\r\n Flat 2" gives "1 High St, Flat 2". Blank lines and the
        // spaces around line breaks collapse into one separator.
        return address.trim().replaceAll("\\s*[\\r\\n]+\\s*", ", ");
    }
}
