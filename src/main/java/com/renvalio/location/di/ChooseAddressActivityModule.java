/*
 * Supplies the address-autocomplete objects for one feature scope: an adapter, the Filter that
 * feeds it, the suggestion source the filter queries, a Retrofit area-search service and an
 * adapter callback. The adapter and the filter depend on each other. The adapter only receives a
 * Lazy<Filter>, so the filter is not built until that Lazy is first read, and then it is built
 * with this same scoped adapter. The suggestion backend is chosen once per scope by
 * SuggestionSourceChecker, and only the chosen backend's Lazy dependency is resolved. The callback
 * is looked up from a fragment hosted by the activity, with a no-op fallback.
 */
package com.renvalio.location.di;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.Filter;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.di.FeatureScope;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.R;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.location.autocomplete.network.AreaSearchService;
import com.renvalio.location.data.autocomplete.AreaSearchSuggestionSource;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.GooglePlacesSuggestionSource;
import com.renvalio.location.data.autocomplete.SuggestionFilter;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.logging.CrashLogger;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ChooseAddressActivityModule {

    /**
     * Not scoped, so the fragment lookup runs again on every request. If the activity is an
     * AppCompatActivity with a fragment in container R.id.auto_complete_search_box, that fragment
     * is cast to Callback; a fragment that does not implement Callback throws ClassCastException.
     * Otherwise the method returns NO_OP, so callers never receive null, which the non-null check
     * in the provider would reject.
     */
    @Provides
    ChooseAddressAutocompleteAdapter.Callback provideAutocompleteAdapterCallback(Activity activity) {
        ChooseAddressAutocompleteAdapter.Callback callback = null;

        // A plain Activity has no support fragment manager, so the lookup is limited to
        // AppCompatActivity.
        if (activity instanceof AppCompatActivity) {
            callback = (ChooseAddressAutocompleteAdapter.Callback) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.auto_complete_search_box);
        }

        return callback != null ? callback : ChooseAddressAutocompleteAdapter.Callback.NO_OP;
    }

    /**
     * Takes Lazy<Filter> instead of Filter because the Filter provider needs this adapter;
     * resolving both eagerly would form a construction cycle.
     */
    @FeatureScope
    @Provides
    ChooseAddressAutocompleteAdapter provideAutocompleteAdapter(Activity activity, Lazy<Filter> filterProvider) {
        return new ChooseAddressAutocompleteAdapter(activity, filterProvider);
    }

    /**
     * Retrofit builds one implementation of the service interface per feature scope.
     */
    @FeatureScope
    @Provides
    AreaSearchService provideAreaSearchService(Retrofit retrofit) {
        return retrofit.create(AreaSearchService.class);
    }

    /**
     * The branch is fixed for the scope's lifetime. Only the branch taken calls get() on its Lazy
     * dependency. For example, when isGooglePlaces() is true, AreaSearchService and Retrofit's
     * create() are never reached, and crashLogger goes unused.
     */
    @FeatureScope
    @Provides
    SuggestionSource provideSuggestionSource(Resources resources,
                                             CrashLogger crashLogger,
                                             CountryCode countryCode,
                                             SuggestionSourceChecker suggestionSourceChecker,
                                             Lazy<DynamicConfig> configurationProvider,
                                             Lazy<GooglePlaces> googlePlacesApiServiceProvider,
                                             Lazy<AreaSearchService> areaSearchServiceProvider) {

        if (suggestionSourceChecker.isGooglePlaces()) {
            return new GooglePlacesSuggestionSource(resources,
                    googlePlacesApiServiceProvider.get(),
                    configurationProvider.get(),
                    countryCode);
        } else {
            return new AreaSearchSuggestionSource(
                    crashLogger,
                    areaSearchServiceProvider.get());
        }
    }

    /**
     * Scoped, so the adapter's Lazy<Filter> and any other injection site share one Filter instance
     * wired to the same adapter and suggestion source.
     */
    @FeatureScope
    @Provides
    Filter provideChooseAddressFilter(ChooseAddressAutocompleteAdapter adapter,
                                      ChooseAddressAutocompleteAdapter.Callback callback,
                                      Resources resources,
                                      SuggestionSource suggestionSource,
                                      RecentSearchManager recentSearchManager,
                                      ValidationExpressionProvider validationExpressionProvider,
                                      SuggestionSourceChecker suggestionSourceChecker,
                                      LocationSelectionFeature locationSelectionFeature) {

        return new SuggestionFilter(resources, suggestionSource, recentSearchManager, adapter, callback,
                validationExpressionProvider, suggestionSourceChecker, locationSelectionFeature);
    }
}
