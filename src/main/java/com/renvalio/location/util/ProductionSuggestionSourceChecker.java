/*
 * Decides which location suggestion sources apply for the configured country. While
 * locationSelectionFeature reports enabled, each check returns a fixed answer: Google Places is
 * true, and area search and postcode are false. Otherwise each check looks up the country code's
 * string form in the matching country list from DynamicConfig, read on every call.
 */
package com.renvalio.location.util;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;

import javax.inject.Inject;

public final class ProductionSuggestionSourceChecker implements SuggestionSourceChecker {

    private final DynamicConfig dynamicConfig;
    private final CountryCode countryCode;
    private final LocationSelectionFeature locationSelectionFeature;

    @Inject
    public ProductionSuggestionSourceChecker(
            DynamicConfig dynamicConfig,
            CountryCode countryCode,
            LocationSelectionFeature locationSelectionFeature) {
        this.dynamicConfig = dynamicConfig;
        this.countryCode = countryCode;
        this.locationSelectionFeature = locationSelectionFeature;
    }

    @Deprecated
    @Override
    public boolean isAreaSearch() {
        // The feature check comes before the per-country config. For example, a country in the
        // area-autocomplete list still gets false while the feature is enabled.
        if (locationSelectionFeature.isFeatureEnabled()) {
            return false;
        } else {
            return dynamicConfig.getAreaAutocompleteCountryList().contains(countryCode.toString());
        }
    }

    @Deprecated
    @Override
    public boolean isGooglePlaces() {
        if (locationSelectionFeature.isFeatureEnabled()) {
            return true;
        } else {
            return dynamicConfig.getGooglePlacesCountryList().contains(countryCode.toString());
        }
    }

    @Deprecated
    @Override
    public boolean isPostcode() {
        if (locationSelectionFeature.isFeatureEnabled()) {
            return false;
        } else {
            return dynamicConfig.getPostcodeCountryList().contains(countryCode.toString());
        }
    }
}
