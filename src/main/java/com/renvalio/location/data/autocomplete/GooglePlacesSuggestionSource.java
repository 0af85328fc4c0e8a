/*
 * Fetches Google Places autocomplete predictions for typed text. The request uses the configured
 * key, the UI language and a country filter, and each prediction becomes an AUTOCOMPLETE
 * Suggestion with its description and place id. getSuggestions never returns null; a null result
 * or a status other than OK gives an empty list.
 */
package com.renvalio.location.data.autocomplete;

import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.data.googleplaces.GooglePlacesResult;
import com.renvalio.location.network.api.data.googleplaces.PlacePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GooglePlacesSuggestionSource implements SuggestionSource {

    private final Resources resources;
    private final GooglePlaces googlePlaces;
    private final DynamicConfig dynamicConfig;
    private final CountryCode countryCode;

    public GooglePlacesSuggestionSource(Resources resources, GooglePlaces googlePlaces, DynamicConfig dynamicConfig, CountryCode countryCode) {
        this.resources = resources;
        this.googlePlaces = googlePlaces;
        this.dynamicConfig = dynamicConfig;
        this.countryCode = countryCode;
    }

    /**
     * On API 24 and above this uses the first locale of the list; older versions use the single
     * configuration locale. The result is the locale's language code, such as "en".
     */
    private String getLanguageCode() {
        // Get the language of the currently selected locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return resources.getConfiguration().getLocales().get(0).getLanguage();
        }
        return resources.getConfiguration().locale.getLanguage();
    }

    @NonNull
    @Override
    public List<Suggestion> getSuggestions(String addressText) {
        List<Suggestion> suggestions = new ArrayList<>();

        String language = getLanguageCode();
        String key = dynamicConfig.getGooglePlacesKey();
        // Locale.ROOT keeps the formatting independent of the device locale. The filter is
        // "country:" followed by the country code's string form.
        String cmp = String.format(Locale.ROOT, "country:%s", countryCode);
        // For the UK no type restriction is sent (null); every other country asks for "address"
        // results only.
        String types = (countryCode == CountryCode.UK) ? null : "address";
        GooglePlacesResult results = googlePlaces.getAutocompletePredictions(key, addressText, language, types, cmp);

        // The status is compared as a string with OK's description. Any other status, including
        // one with no results, leaves the list empty.
        if (results != null && results.getStatus().equals(GooglePlacesResult.Status.OK.getStatusDescr())) {
            PlacePrediction[] predictions = results.getPlacePredictions();
            for (PlacePrediction prediction : predictions) {
                suggestions.add(new Suggestion(Suggestion.SuggestionType.AUTOCOMPLETE, prediction.getDescription(), prediction.getPlaceId()));
            }
        }
        return suggestions;
    }
}
