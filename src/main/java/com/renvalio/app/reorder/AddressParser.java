/*
 * Splits a raw address into a street and a building number. Call invoke before the getters, which
 * return null until it runs; invoke returns the parser, so the calls can chain.
 */
package com.renvalio.app.reorder;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressParser {
    private String address;
    private String street;
    private String building;

    public AddressParser(String address) {
        this.address = address;
    }

    /**
     * Takes the first run of digits, with an optional leading minus, or "1" when there is none:
     * "12b" gives "12" and "Main St" gives "1".
     */
    private String extractNumber(String buildingNumber) {
        Pattern pattern = Pattern.compile("-?\\d+");
        Matcher matcher = pattern.matcher(buildingNumber);
        String number = "1";
        if (matcher.find()) {
            number = matcher.group();
        }
        return number;
    }

    public String getBuilding() {
        return building;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Only the first two comma-separated parts are read. "Main St, 12b, Town" gives street "Main
     * St" and building "12", while "Main St 5" gives building "5" and street "Main St".
     */
    public AddressParser invoke() {
        StringTokenizer tokenizer = new StringTokenizer(address, ",");
        try {
            // Input with no text between commas, such as "", throws here, so street stays null and
            // building becomes "1".
            street = tokenizer.nextToken().trim();
            if (tokenizer.hasMoreTokens()) {
                building = extractNumber(tokenizer.nextToken().trim());
            } else {
                building = extractNumber(street);
                street = street.replaceAll("\\d", "").trim();
            }
        } catch (Exception e) {
            // fall back to building number 1 when the address can't be split
            building = "1";
        }
        return this;
    }
}
