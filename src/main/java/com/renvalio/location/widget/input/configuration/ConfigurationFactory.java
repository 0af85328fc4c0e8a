/*
 * Builds the location input settings for each supported country. Each has hint, title and button
 * strings, plus either an address format or postcode-entry settings: character limit, caps, digits
 * only, direct input, geolocation and clear button. getConfiguration picks the builder per country
 * and creates a new LocationInputConfiguration on every call. For UK and NO the choice between the
 * two depends on LocationSelectionFeature, read on each call, so a change in the flag shows on the
 * next call.
 */
package com.renvalio.location.widget.input.configuration;

import androidx.annotation.NonNull;

import com.renvalio.configuration.CountryCode;
import com.renvalio.di.FeatureScope;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.R;

import javax.inject.Inject;

@FeatureScope
public class ConfigurationFactory {

    /**
     * Queried during each UK or NO build and never cached here.
     */
    private final LocationSelectionFeature locationSelectionFeature;

    @Inject
    ConfigurationFactory(LocationSelectionFeature locationSelectionFeature) {
        this.locationSelectionFeature = locationSelectionFeature;
    }

    private LocationInputConfiguration buildAuConfiguration() {
        // Only an address format is set, so every flag stays false and the character limit 0.
        return new LocationInputConfiguration.Builder(
                CountryCode.AU,
                R.string.au_home_input_hint,
                R.string.au_home_input_title,
                R.string.button_home_location
        ).setAddressFormat(LocationInputConfiguration.FORMAT_NUMBER_STREET_COMMA_TOWN)
                .build();
    }

    private LocationInputConfiguration buildDkConfiguration() {
        // Postcode entry: four characters, digits only, upper case, direct input, geolocation and
        // clear button; no address format, so getAddressFormat returns null.
        return new LocationInputConfiguration.Builder(
                CountryCode.DK,
                R.string.dk_home_input_hint,
                R.string.dk_home_input_title,
                R.string.button_home_location
        ).setCharacterLimit(LocationInputConfiguration.INPUT_LENGTH_POSTCODE_4)
                .hasDirectInput(true)
                .isAllCaps(true)
                .isOnlyDigits(true)
                .hasGeoLocation(true)
                .hasClearButton(true)
                .build();
    }

    private LocationInputConfiguration buildEsConfiguration() {
        // Address format only, with a comma between all three parts.
        return new LocationInputConfiguration.Builder(
                CountryCode.ES,
                R.string.es_home_input_hint,
                R.string.es_home_input_title,
                R.string.button_home_location
        ).setAddressFormat(LocationInputConfiguration.FORMAT_STREET_COMMA_NUMBER_COMMA_TOWN)
                .build();
    }

    private LocationInputConfiguration buildIeConfiguration() {
        // FORMAT_TOWN_ONLY joins the three parts without separators; no other settings.
        return new LocationInputConfiguration.Builder(
                CountryCode.IE,
                R.string.ie_home_input_hint,
                R.string.ie_home_input_title,
                R.string.button_home_location
        ).setAddressFormat(LocationInputConfiguration.FORMAT_TOWN_ONLY)
                .build();
    }

    private LocationInputConfiguration buildItConfiguration() {
        // Same format NO uses with the feature on.
        return new LocationInputConfiguration.Builder(
                CountryCode.IT,
                R.string.it_home_input_hint,
                R.string.it_home_input_title,
                R.string.button_home_location
        ).setAddressFormat(LocationInputConfiguration.FORMAT_STREET_NUMBER_COMMA_TOWN)
                .build();
    }

    /**
     * Same settings as DK with Norwegian strings. With the location selection feature on, the
     * input shows the selected address instead, as the UK one does.
     */
    private LocationInputConfiguration buildNoConfiguration() {
        if (locationSelectionFeature.isFeatureEnabled()) {
            return new LocationInputConfiguration.Builder(CountryCode.NO, R.string.no_home_input_hint,
                    R.string.no_home_input_title, R.string.button_home_location)
                    .setAddressFormat(LocationInputConfiguration.FORMAT_STREET_NUMBER_COMMA_TOWN)
                    .build();
        }
        return new LocationInputConfiguration.Builder(
                CountryCode.NO,
                R.string.no_home_input_hint,
                R.string.no_home_input_title,
                R.string.button_home_location
        ).setCharacterLimit(LocationInputConfiguration.INPUT_LENGTH_POSTCODE_4)
                .hasDirectInput(true)
                .isAllCaps(true)
                .isOnlyDigits(true)
                .hasGeoLocation(true)
                .hasClearButton(true)
                .build();
    }

    private LocationInputConfiguration buildNzConfiguration() {
        // Same settings as AU with NZ strings.
        return new LocationInputConfiguration.Builder(
                CountryCode.NZ,
                R.string.nz_home_input_hint,
                R.string.nz_home_input_title,
                R.string.button_home_location
        ).setAddressFormat(LocationInputConfiguration.FORMAT_NUMBER_STREET_COMMA_TOWN)
                .build();
    }

    private LocationInputConfiguration buildUkConfiguration() {
        LocationInputConfiguration.Builder builder = new LocationInputConfiguration.Builder(
                CountryCode.UK,
                R.string.uk_home_input_hint,
                R.string.uk_home_input_title,
                R.string.button_home_location
        );

        // Feature on: address format only, every flag false. Feature off: postcode entry like DK,
        // but with an 8-character limit and onlyDigits left false.
        if (locationSelectionFeature.isFeatureEnabled()) {
            builder.setAddressFormat(LocationInputConfiguration.FORMAT_BUILDING_COMMA_STREET_COMMA_TOWN);
        } else {
            builder
                    .isAllCaps(true)
                    .hasDirectInput(true)
                    .hasClearButton(true)
                    .hasGeoLocation(true)
                    .setCharacterLimit(LocationInputConfiguration.INPUT_LENGTH_POSTCODE_8);
        }

        return builder.build();
    }

    public LocationInputConfiguration getConfiguration(@NonNull CountryCode countryCode) {
        // A null countryCode throws NullPointerException at the switch; a country without a case
        // throws NullPointerException with 'Configuration not found'.
        switch (countryCode) {
            case UK:
                return buildUkConfiguration();
            case DK:
                return buildDkConfiguration();
            case NO:
                return buildNoConfiguration();
            case IE:
                return buildIeConfiguration();
            case ES:
                return buildEsConfiguration();
            case IT:
                return buildItConfiguration();
            case NZ:
                return buildNzConfiguration();
            case AU:
                return buildAuConfiguration();
            default:
                throw new NullPointerException("Configuration not found");
        }
    }
}
