/*
 * Android Filter that decides what the address dropdown lists. Empty input gives recent searches,
 * plus a my-location row unless area search is on. Input matching the postcode expression gives no
 * rows, and any other input gives results from the suggestion source. Android runs
 * performFiltering on a worker thread and publishResults on the UI thread. publishResults replaces
 * the adapter's contents and passes a hint string id to the callback (0 when rows were added). A
 * null suggestion list leads to the network error hint.
 */
package com.renvalio.location.data.autocomplete;

import android.content.res.Resources;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.R;
import com.renvalio.location.RecentSearch;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.location.util.SuggestionSourceChecker;

import java.util.ArrayList;
import java.util.List;

public class SuggestionFilter extends Filter {
    private final ChooseAddressAutocompleteAdapter.Callback callback;
    private final ChooseAddressAutocompleteAdapter adapter;
    private final Resources resources;
    private final SuggestionSource suggestionSource;
    private final RecentSearchManager recentSearchManager;
    private final ValidationExpressionProvider validationExpressionProvider;
    private final SuggestionSourceChecker sourceChecker;
    private final String myLocationText;
    /**
     * Picked once in the constructor. Every format takes street, number, city and admin area by
     * position. For example, with the feature on, a search shows as "Main St, 5, Springfield";
     * area search shows only the city, and the default shows all four parts.
     */
    private final String addressFormat;

    /**
     * Carries its own fields instead of FilterResults values and count, so publishResults must
     * cast to read them. count stays 0.
     */
    private class SearchResult extends FilterResults {
        Suggestion.SuggestionType suggestionType;
        List<Suggestion> suggestions;
        boolean postcodeSearch;
    }

    public SuggestionFilter(@NonNull Resources resources,
                            @NonNull SuggestionSource suggestionSource,
                            @Nullable RecentSearchManager recentSearchManager,
                            @NonNull ChooseAddressAutocompleteAdapter adapter,
                            @NonNull ChooseAddressAutocompleteAdapter.Callback callback,
                            @NonNull ValidationExpressionProvider validationExpressionProvider,
                            @NonNull SuggestionSourceChecker sourceChecker,
                            @NonNull LocationSelectionFeature locationSelectionFeature) {
        this.resources = resources;
        this.suggestionSource = suggestionSource;
        this.recentSearchManager = recentSearchManager;
        this.adapter = adapter;
        this.callback = callback;
        this.validationExpressionProvider = validationExpressionProvider;
        this.myLocationText = this.resources.getString(R.string.autocomplete_my_current_location);
        this.sourceChecker = sourceChecker;
        // The location selection feature takes precedence over area search when choosing the
        // format.
        if(locationSelectionFeature.isFeatureEnabled()){
            this.addressFormat = "%1$s, %2$s, %3$s";
        }
        else if(sourceChecker.isAreaSearch()){
            this.addressFormat = "%3$s";
        }else {
            this.addressFormat = "%1$s, %2$s, %3$s, %4$s";
        }

    }

    private List<Suggestion> buildHistorySuggestions() {
        if (recentSearchManager == null) {
            // A null list sends publishResults to the network error hint.
            return null;
        } else {
            List<Suggestion> history = new ArrayList<>();
            // Insert recent searches
            for (RecentSearch search : recentSearchManager.getRecentSearches()) {
                // Insert each at the top, reversing the order
                history.add(0, new Suggestion(Suggestion.SuggestionType.HISTORY, String.format(addressFormat,search.getStreet(), search.getStreetNumber(), search.getCity(), search.getAdminArea()),null, search.getLatitude(), search.getLongitude(), search.getPostcode()));
            }

            if(!sourceChecker.isAreaSearch()){
                // Insert my location item
                history.add(0, new Suggestion(Suggestion.SuggestionType.GEOLOCATION, myLocationText,null));
            }

            return history;
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        SearchResult searchResult = new SearchResult();

        // Handle no search input (defer to history)
        if (text == null || text.length() == 0) {
            // Empty input shows history instead of querying the source.
            searchResult.suggestionType = Suggestion.SuggestionType.HISTORY;
            searchResult.suggestions = buildHistorySuggestions();
        } else {
            // Handle postcode search directly
            if (matchesPostcodeExpression(text)) {
                // Postcode searches have no suggestions, so publishResults shows the postcode hint
                // for them.
                searchResult.postcodeSearch = true;
                // Matching the postcode expression skips the source entirely; the empty list
                // together with postcodeSearch selects the postcode hint.
                searchResult.suggestionType = Suggestion.SuggestionType.AUTOCOMPLETE;
                searchResult.suggestions = new ArrayList<>();
            } else {
                // Fetch autocomplete suggestions
                searchResult.suggestionType = Suggestion.SuggestionType.AUTOCOMPLETE;
                // May be null when the source fails.
                searchResult.suggestions = fetchAutocompleteSuggestions(text.toString());
            }
        }

        return searchResult;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        // Clear the list prior to manipulation
        adapter.clear();

        if (results instanceof SearchResult) {
            SearchResult searchResult = (SearchResult) results;
            if(searchResult.suggestions!=null) {
                // 0 means no hint. It stays 0 when rows were added or when an empty list was of
                // type HISTORY.
                int event = 0;
                if (!searchResult.suggestions.isEmpty()) {
                    adapter.addAll(searchResult.suggestions);
                } else {
                    if (searchResult.suggestionType == Suggestion.SuggestionType.AUTOCOMPLETE) {
                        // An empty autocomplete result picks a hint in order: postcode first, then
                        // no areas found in area search, then no suggestions.
                        if (searchResult.postcodeSearch) {
                            event = R.string.address_search_box_search_postcode;
                        } else if(sourceChecker.isAreaSearch()){
                            event = R.string.label_no_addresses_found;
                        } else {
                            event = R.string.address_search_box_no_suggestions;
                        }
                        adapter.notifyDataSetInvalidated();
                    }
                }
                callback.onGooglePlacesHintEvent(event);
                return;
            }
        }
        // Reached when suggestions are null: a failed source or no history manager.
        callback.onGooglePlacesHintEvent(R.string.toast_network_error);
        adapter.notifyDataSetInvalidated();
    }

    private List<Suggestion> fetchAutocompleteSuggestions(String text) {
        List<Suggestion> suggestions = suggestionSource.getSuggestions(text);
        if (suggestions != null && !suggestions.isEmpty()) {
            // Runs on the filtering worker thread. It records the first suggestion's place id,
            // which is null for area-search suggestions, and it clears the recorded id when the
            // source failed or found nothing.
            callback.setRecentSuggestionPlaceId(suggestions.get(0).getPlaceId());
        } else {
            callback.setRecentSuggestionPlaceId(null);
        }
        return suggestions;
    }

    private boolean matchesPostcodeExpression(CharSequence address) {
        // The postcode shortcut only applies when the source checker reports postcode mode.
        if (sourceChecker.isPostcode()) {
            @StringRes
            int id = validationExpressionProvider.getValidationExpressionResourceId();
            String postcodeFormat = resources.getString(id);
            // String.matches needs the whole input to match the expression, not just a part of it.
            return address.toString().matches(postcodeFormat);
        }

        return false;
    }
}
