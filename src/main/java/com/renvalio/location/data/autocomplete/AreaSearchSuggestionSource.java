/*
 * Turns typed text into area suggestions by asking the area search service for autocomplete
 * results and reshaping each into an AUTOCOMPLETE Suggestion. Each suggestion shows "zip, city" as
 * its text and keeps the zip code as its postcode. getSuggestions blocks the calling thread until
 * the service's Observable completes. Any exception in the chain is sent to both the crash logger
 * and the logger, and the method then returns null, which SuggestionFilter treats as a failed
 * lookup.
 */
package com.renvalio.location.data.autocomplete;

import android.text.TextUtils;

import com.renvalio.location.autocomplete.network.ApiZipAutocompleteResponse;
import com.renvalio.location.autocomplete.network.ApiZipCodeAutocompleteSuggestion;
import com.renvalio.location.autocomplete.network.AreaSearchService;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public class AreaSearchSuggestionSource implements SuggestionSource {

    private static final String TAG = AreaSearchSuggestionSource.class.getSimpleName();

    private final CrashLogger crashLogger;

    private final AreaSearchService areaSearchService;

    public AreaSearchSuggestionSource(CrashLogger crashLogger, AreaSearchService areaSearchService) {
        this.crashLogger = crashLogger;
        this.areaSearchService = areaSearchService;
    }

    /**
     * Builds the display text from zip code then city, separated by ", ". The predicate accepts
     * only parts that are neither null nor empty.
     */
    private String formatAddress(ApiZipCodeAutocompleteSuggestion suggestion) {
        List<String> formattedAddress = Arrays.asList(new String[]{suggestion.getZipCode(), suggestion.getCity()});
        return Strings.join(formattedAddress, ", ", null, value -> !TextUtils.isEmpty(value));
    }

    @Override
    public List<Suggestion> getSuggestions(String addressText) {

        try {
            // The chain works in steps: it unwraps the response to its list, wraps the list as an
            // Observable, and flattens that Observable into single items. It then maps each item
            // to a Suggestion and collects the items back into one list. blockingGet waits for
            // that list or throws the stream's error.
            List<Suggestion> zipCodeAutocompleteSuggestions = areaSearchService
                    .getAutocompleteSuggestions(addressText, 10)
                    .map(new Function<ApiZipAutocompleteResponse, List<ApiZipCodeAutocompleteSuggestion>>() {
                        @Override
                        public List<ApiZipCodeAutocompleteSuggestion> apply(ApiZipAutocompleteResponse apiZipAutocompleteResponse) {
                            return apiZipAutocompleteResponse.getSuggestions();
                        }
                    })
                    .map(new Function<List<ApiZipCodeAutocompleteSuggestion>, Observable<ApiZipCodeAutocompleteSuggestion>>() {
                        @Override
                        public Observable<ApiZipCodeAutocompleteSuggestion> apply(List<ApiZipCodeAutocompleteSuggestion> apiZipCodeAutocompleteSuggestions) {
                            return Observable.fromIterable(apiZipCodeAutocompleteSuggestions);
                        }
                    })
                    .flatMap(new Function<Observable<ApiZipCodeAutocompleteSuggestion>, ObservableSource<ApiZipCodeAutocompleteSuggestion>>() {
                        @Override
                        public ObservableSource<ApiZipCodeAutocompleteSuggestion> apply(Observable<ApiZipCodeAutocompleteSuggestion> observable) {
                            // Identity function: flatMap subscribes to the inner Observable made
                            // by the previous map and emits its items one by one.
                            return observable;
                        }
                    })
                    .map(new Function<ApiZipCodeAutocompleteSuggestion, Suggestion>() {
                        @Override
                        public Suggestion apply(ApiZipCodeAutocompleteSuggestion zipCodeAutocompleteSuggestion) {
                            // The zip code becomes the postcode, while the city appears only in
                            // the display text. No place id is set, and the coordinates are fixed
                            // at 0.0.
                            String addressText = zipCodeAutocompleteSuggestion.getZipCode();
                            String resultText = formatAddress(zipCodeAutocompleteSuggestion);
                            return new Suggestion(Suggestion.SuggestionType.AUTOCOMPLETE, resultText, null, 0d, 0d, addressText);
                        }
                    })
                    .toList()
                    .blockingGet();

            return zipCodeAutocompleteSuggestions;

        } catch (Exception e) {
            // Errors from the service or the stream end up here and fall through to the null
            // return.
            crashLogger.logHandledException(e);
            Logger.e(TAG, e);
        }
        // null means failure, as opposed to an empty list; SuggestionFilter shows the network
        // error hint for it.
        return null;
    }
}
