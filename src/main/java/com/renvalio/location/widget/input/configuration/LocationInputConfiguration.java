/*
 * Immutable settings for one country's location input, made only through Builder. The three string
 * resources are given up front, then optional flags, a character limit and an address format.
 * buildUpon copies every field into a fresh Builder, so a variant can be made without touching the
 * original. Unset flags are false, the limit is 0 and the format null.
 */
package com.renvalio.location.widget.input.configuration;

import androidx.annotation.StringRes;

import com.renvalio.configuration.CountryCode;

public class LocationInputConfiguration {

    public static final int INPUT_LENGTH_POSTCODE_8 = 8;
    public static final int INPUT_LENGTH_POSTCODE_4 = 4;

    /**
     * Positional String.format patterns taking three arguments; with arguments a, b, c this one
     * gives 'a b, c'.
     */
    public static final String FORMAT_STREET_NUMBER_COMMA_TOWN = "%1$s %2$s, %3$s";
    /**
     * Swaps the first two arguments: 'b a, c'.
     */
    public static final String FORMAT_NUMBER_STREET_COMMA_TOWN = "%2$s %1$s, %3$s";
    /**
     * Gives 'a, b, c'.
     */
    public static final String FORMAT_STREET_COMMA_NUMBER_COMMA_TOWN = "%1$s, %2$s, %3$s";
    /**
     * Gives 'b, a, c', the number-street order with a comma after the first part.
     */
    public static final String FORMAT_BUILDING_COMMA_STREET_COMMA_TOWN = "%2$s, %1$s, %3$s";
    /**
     * Concatenates all three arguments with no separator: 'abc'.
     */
    public static final String FORMAT_TOWN_ONLY = "%1$s%2$s%3$s";

    private final CountryCode countryCode;

    @StringRes
    private final int textHint;

    @StringRes
    private final int textLabel;

    @StringRes
    private final int textButton;

    private final boolean clearButton;
    private final boolean geoLocation;
    private final boolean allCaps;
    private final boolean onlyDigits;
    private final boolean directInput;
    /**
     * 0 when not set, as for AU.
     */
    private final int characterLimit;
    /**
     * Null when not set, as for DK.
     */
    private final String addressFormat;

    public static class Builder {

        private final CountryCode countryCode;

        @StringRes
        private final int textHint;

        @StringRes
        private final int textLabel;

        @StringRes
        private final int textButton;

        private boolean clearButton;
        private boolean geoLocation;
        private boolean allCaps;
        private boolean onlyDigits;
        private boolean directInput;

        private int characterLimit;
        private String addressFormat;

        /**
         * The three string resources are required; every other setting starts at its default.
         */
        public Builder(CountryCode countryCode, @StringRes int textHint, @StringRes int textLabel, @StringRes int textButton) {
            this.countryCode = countryCode;
            this.textHint = textHint;
            this.textLabel = textLabel;
            this.textButton = textButton;
        }

        public LocationInputConfiguration build() {
            return new LocationInputConfiguration(this);
        }

        public Builder hasClearButton(boolean value) {
            clearButton = value;
            return this;
        }

        public Builder hasGeoLocation(boolean value) {
            geoLocation = value;
            return this;
        }

        public Builder isAllCaps(boolean value) {
            allCaps = value;
            return this;
        }

        public Builder isOnlyDigits(boolean value) {
            onlyDigits = value;
            return this;
        }

        public Builder hasDirectInput(boolean value) {
            directInput = value;
            return this;
        }

        public Builder setCharacterLimit(int value) {
            characterLimit = value;
            return this;
        }

        public Builder setAddressFormat(String value) {
            addressFormat = value;
            return this;
        }
    }

    /**
     * Every field must be copied both here and in the private constructor; a field missed in
     * either is reset to its default.
     */
    public Builder buildUpon() {
        Builder builder = new Builder(countryCode, textHint, textLabel, textButton);
        builder.directInput = directInput;
        builder.geoLocation = geoLocation;
        builder.clearButton = clearButton;
        builder.allCaps = allCaps;
        builder.onlyDigits = onlyDigits;
        builder.characterLimit = characterLimit;
        builder.addressFormat = addressFormat;

        return builder;
    }

    public String getAddressFormat() {
        return addressFormat;
    }

    public int getCharacterLimit() {
        return characterLimit;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public int getTextButton() {
        return textButton;
    }

    public int getTextHint() {
        return textHint;
    }

    public int getTextLabel() {
        return textLabel;
    }

    public boolean hasClearButton() {
        return clearButton;
    }

    public boolean hasDirectInput() {
        return directInput;
    }

    public boolean hasGeoLocation() {
        return geoLocation;
    }

    public boolean isAllCaps() {
        return allCaps;
    }

    public boolean isOnlyDigits() {
        return onlyDigits;
    }

    /**
     * Copies the builder's values, so later setter calls on the same Builder leave this object
     * unchanged and build() can run again for another instance.
     */
    private LocationInputConfiguration(Builder builder) {
        countryCode = builder.countryCode;
        textHint = builder.textHint;
        textLabel = builder.textLabel;
        textButton = builder.textButton;
        clearButton = builder.clearButton;
        geoLocation = builder.geoLocation;
        allCaps = builder.allCaps;
        onlyDigits = builder.onlyDigits;
        directInput = builder.directInput;
        characterLimit = builder.characterLimit;
        addressFormat = builder.addressFormat;
    }
}
