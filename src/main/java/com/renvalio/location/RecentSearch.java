package com.renvalio.location;

import com.renvalio.utilities.formatting.Strings;

/**
 * Mutable builder-style value for a saved search; MAX_VALUE coordinates mean "not set".
 */
public class RecentSearch {
    private String street;
    private String streetNumber;
    private String city;
    private String adminArea;
    private String postcode;
    private double latitude = Double.MAX_VALUE;
    private double longitude = Double.MAX_VALUE;

    public String getAdminArea() {
        return adminArea;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the postcode inside this recent search
     *
     * @return an empty string if the postcode is null
     * else the postcode inside this {@link RecentSearch}
     */
    public String getPostcode() {
        // Never returns null; a missing postcode comes back as an empty string.
        return Strings.checkIfNullAndReturnEmpty(postcode);
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    /**
     * @return {@code true} if the RecentSearch has not been populated with any fields
     * {@code false} if any of fields have been set<br>
     */
    public boolean isEmpty() {
        // Empty only if both coordinates are unset and every text field is null or blank after
        // trimming; a single coordinate set makes it non-empty.
        if (longitude == Double.MAX_VALUE && latitude == Double.MAX_VALUE &&
                Strings.isNullOrEmptyTrimmed(street) && Strings.isNullOrEmptyTrimmed(streetNumber) &&
                Strings.isNullOrEmptyTrimmed(city) && Strings.isNullOrEmptyTrimmed(adminArea) &&
                Strings.isNullOrEmptyTrimmed(postcode)) {
            return true;
        }

        return false;
    }

    public RecentSearch setAdminArea(String adminArea) {
        this.adminArea = adminArea;
        return this;
    }

    public RecentSearch setCity(String city) {
        this.city = city;
        return this;
    }

    public RecentSearch setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public RecentSearch setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public RecentSearch setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    public RecentSearch setStreet(String street) {
        this.street = street;
        return this;
    }

    public RecentSearch setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }
}
