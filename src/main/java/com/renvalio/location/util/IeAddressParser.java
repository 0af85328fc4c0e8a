package com.renvalio.location.util;

import java.util.StringTokenizer;

/**
 * Simple parser for IE addresses
 */
public class IeAddressParser {

    /**
     * Gets the first comma-separated section of the {@code address}
     *
     * <p>Example: 1 Main Street, Town 2, County 3 -> 1 Main Street</p>
     */
    public static String getCityName(String address) {
        // Null input returns null instead of throwing.
        if (address == null) {
            return address;
        }
        StringTokenizer tokenizer = new StringTokenizer(address, ",");
        if (tokenizer.hasMoreTokens()) {
            // Only the first token is returned, untrimmed: "Dublin 2, Co. Dublin" gives "Dublin
            // 2", and " Cork" keeps its leading space.
            return tokenizer.nextToken();
        }
        // Reached when the address is empty or holds only commas, e.g. ",,", because
        // StringTokenizer skips empty tokens.
        return null;
    }

}
