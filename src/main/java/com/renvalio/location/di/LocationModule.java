/*
 * Wires the location feature's object graph for a component hosted by an Activity or a Fragment.
 * It binds the Activity as the Context and builds a Google Play services client from a set of API
 * bundles. It also creates the place-autocomplete and geolocation network clients, which share one
 * Retrofit adapter pointed at the Google API URL. Choices are made at provision time: the
 * validator and the last-entered-location manager branch on CountryCode, and the permission and
 * system-prompt helpers branch on ComponentFor. Lazy parameters keep the unused host and the
 * preferences from being fetched unless a branch needs them.
 */
package com.renvalio.location.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.FeatureScope;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.GeocoderLocationFinder;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.R;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.autocomplete.cache.DiskCache;
import com.renvalio.location.autocomplete.network.GooglePlacesSession;
import com.renvalio.location.network.api.GeolocationService;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GeolocatorClient;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.GooglePlacesClient;
import com.renvalio.location.network.api.GooglePlacesService;
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager;
import com.renvalio.location.ui.searchbox.UkLastEnteredLocationManager;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.validation.IntlLocationInputEventFactory;
import com.renvalio.location.validation.IntlLocationValidator;
import com.renvalio.location.validation.LocationValidator;
import com.renvalio.location.validation.RecentSearchValidator;
import com.renvalio.location.validation.UkLocationInputEventFactory;
import com.renvalio.location.validation.UkLocationValidator;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.utilities.JsonParser;
import com.renvalio.utilities.Preconditions;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.google.GoogleApiBundle;
import com.renvalio.utilities.api.google.GoogleApiClientUtil;
import com.renvalio.utilities.api.google.PlayServicesApi;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.compatibility.PermissionCompatUtil;
import com.renvalio.utilities.compatibility.PermissionFragmentUtil;
import com.renvalio.utilities.compatibility.PermissionUtil;
import com.renvalio.utilities.system.ActivitySystemPromptLauncher;
import com.renvalio.utilities.system.FragmentSystemPromptLauncher;
import com.renvalio.utilities.system.SystemPromptLauncher;
import com.renvalio.utilities.ui.Keyboard;

import dagger.Binds;
import dagger.Lazy;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Named;

import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;
import retrofit.converter.GsonConverter;

@dagger.Module
public abstract class LocationModule {

    /**
     * Any request for Context in this graph receives the hosting Activity, so every Context
     * consumer is tied to the Activity's lifetime rather than the Application's.
     */
    @Binds
    protected abstract Context bindActivityContext(Activity activity);

    /**
     * Every request for SuggestionSourceChecker gets ProductionSuggestionSourceChecker; changing
     * the checker means replacing this binding.
     */
    @Binds
    protected abstract SuggestionSourceChecker bindSuggestionSourceChecker(ProductionSuggestionSourceChecker impl);

    @FeatureScope
    @Provides
    static SafeGoogleApiClient provideSafeGoogleApiClient(Activity activity, @Nullable GoogleApiClient.Builder builder, SystemPromptLauncher launcher) {
        return new SafeGoogleApiClient(activity, GoogleApiAvailability.getInstance(), builder, launcher);
    }
    
    @PlayServicesApi
    @Provides
    @IntoSet
    static GoogleApiBundle provideLocationServicesApiBundle() {
        return GoogleApiBundle.create(LocationServices.API);
    }

    @Provides
    static LocationFinder provideLocationFinder(Activity activity) {
        // A new Geocoder is built from the Activity on every request, and the false flag is passed
        // to GeocoderLocationFinder unchanged.
        return new GeocoderLocationFinder(new Geocoder(activity), false);
    }

    @FeatureScope
    @Provides
    @Nullable
    static GoogleApiClient.Builder provideGoogleApiClientBuilder(Activity activity, @PlayServicesApi Set<GoogleApiBundle> bundles) {
        return GoogleApiClientUtil.createBuilder(activity, bundles);
    }

    @Provides
    static Keyboard provideKeyboard(Activity activity) {
        // getSystemService returns Object, so the cast relies on INPUT_METHOD_SERVICE mapping to
        // an InputMethodManager.
        return new Keyboard((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE));
    }

    @PlayServicesApi
    @Provides
    @IntoSet
    static GoogleApiBundle providesAppIndexApiBundle() {
        // Second contribution to the @PlayServicesApi set, adding App Indexing to the same Google
        // API client.
        return GoogleApiBundle.create(AppIndex.API);
    }

    @Provides
    static SystemPromptLauncher provideSystemPromptLauncher(@Nullable ComponentFor componentFor, Lazy<Activity> activity, Lazy<Fragment> fragment) {
        // Only ComponentFor.FRAGMENT selects the fragment launcher, and null or any other value
        // falls to the Activity launcher. Because both hosts arrive as Lazy, only the chosen one
        // is fetched at runtime.
        return componentFor == ComponentFor.FRAGMENT ? new FragmentSystemPromptLauncher(unwrapFragment(fragment)) : new ActivitySystemPromptLauncher(unwrapActivity(activity));
    }

    @Provides
    static JsonParser provideJsonParser(Activity activity) {
        // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as placeId to the JSON key place_id,
        // the same policy used by the Google API adapter's converter below.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        return new JsonParser(activity, gson);
    }

    /**
     * Called only on the non-fragment branches, so the Activity is fetched just when it is the
     * chosen host.
     */
    private static Activity unwrapActivity(Lazy<Activity> lazy) {
        return Preconditions.checkNotNull(lazy.get(), "Activity can't be null");
    }

    /**
     * Fragment counterpart of unwrapActivity, reached only on the FRAGMENT branch.
     */
    private static Fragment unwrapFragment(Lazy<Fragment> lazy) {
        return Preconditions.checkNotNull(lazy.get(), "Fragment can't be null");
    }

    @Provides
    static DiskCache provideDiskCache(@Named("CommonSharedPreferences") SharedPreferences preferences,
                                      Gson gson) {

        // Built over the preferences named CommonSharedPreferences and the Gson bound elsewhere in
        // the graph, not a Gson built in this module.
        return new DiskCache(preferences, gson);
    }

    @Provides
    static GooglePlacesSession provideGooglePlacesSession(DiskCache cache) {
        // Each session wraps the DiskCache, and provideGooglePlaces gets it through this binding.
        return new GooglePlacesSession(cache);
    }

    @GoogleApi
    @Provides
    static GooglePlacesService provideGooglePlacesService(@GoogleApi RestAdapter adapter) {
        // Retrofit generates the GooglePlacesService implementation from the @GoogleApi adapter,
        // so its calls go to the Google API URL from NetworkConfiguration.
        return adapter.create(GooglePlacesService.class);
    }

    @Provides
    static GooglePlaces provideGooglePlaces(@GoogleApi GooglePlacesService service, RetrofitObservableStorage storage, DynamicConfig config, GooglePlacesSession session) {
        // Only the website URL is taken from DynamicConfig; the client also receives the shared
        // storage and the cache-backed session.
        return new GooglePlacesClient(service, storage, config.getWebsiteUrl(), session);
    }

    @Provides
    static LocationInputConfiguration provideLocationInputConfiguration(ConfigurationFactory configurationFactory, CountryCode countryCode) {
        return configurationFactory.getConfiguration(countryCode);
    }

    /**
     * Outcomes by country: UK with the feature off gets UkLocationValidator; UK with the feature
     * on reaches the switch default and gets RecentSearchValidator with the intl message; DK and
     * NO get IntlLocationValidator; IE gets RecentSearchValidator with the postcode message; every
     * other code gets RecentSearchValidator with the intl message.
     */
    @Provides
    static LocationValidator provideLocationValidator(CountryCode countryCode,
                                                      EventLogger logger,
                                                      RecentSearchManager manager,
                                                      LocationSelectionFeature feature) {
        // UK without the location selection feature keeps the postcode validator
        if (CountryCode.UK == countryCode && !feature.isFeatureEnabled()) {
            return new UkLocationValidator(logger,
                    new UkLocationInputEventFactory("eventAction",
                            "eventExtra",
                            "search_restaurants",
                            "postcode"));
        }

        // Every path except the UK postcode branch shares this event factory, so its keys and
        // error label apply to both IntlLocationValidator and RecentSearchValidator.
        IntlLocationInputEventFactory eventFactory = new IntlLocationInputEventFactory("eventAction",
                "eventExtra",
                "search",
                "error - onfulladdressmissing");

        switch (countryCode) {
            case DK:
            case NO:
                return new IntlLocationValidator(logger, eventFactory, countryCode);
            default:
                // IE is the only code given the postcode prompt; all others here, UK with the
                // feature enabled included, get the general location prompt.
                @StringRes int errorRes = CountryCode.IE == countryCode ? R.string.ie_validation_enter_postcode : R.string.intl_validation_enter_location;
                return new RecentSearchValidator(manager, eventFactory, countryCode, errorRes);
        }
    }

    @Provides
    static LastEnteredLocationManager provideLastEnteredLocationManager(CountryCode countryCode, Lazy<RenvaLioPreferences> preferencesLazy) {
        // Preferences are pulled from the Lazy only for UK; other countries get NO_OP and never
        // resolve RenvaLioPreferences.
        return CountryCode.UK == countryCode ? new UkLastEnteredLocationManager(preferencesLazy.get()) : LastEnteredLocationManager.NO_OP;
    }

    @Provides
    static PermissionUtil providePermissionUtil(@Nullable ComponentFor componentFor,
                                                Lazy<Activity> activity,
                                                Lazy<Fragment> fragment) {
        // Same host choice as provideSystemPromptLauncher: FRAGMENT gives PermissionFragmentUtil,
        // and null or any other value gives PermissionCompatUtil over the Activity.
        return componentFor == ComponentFor.FRAGMENT ? new PermissionFragmentUtil(unwrapFragment(fragment))
                : new PermissionCompatUtil(unwrapActivity(activity));
    }

    @Provides
    static Boom provideBoom(Application application) {
        return Boom.with(application);
    }

    @GoogleApi
    @Provides
    static RestAdapter provideGoogleApiRestAdapter(NetworkConfiguration configuration) {
        // Shared by the Places service and the Geolocator; it uses a plain UrlConnectionClient and
        // a Gson converter with underscore naming, so a key like place_id fills placeId, and
        // LogLevel.NONE keeps requests and responses out of the log.
        return new RestAdapter.Builder()
                .setClient(new UrlConnectionClient())
                .setEndpoint(configuration.getGoogleApiUrl())
                .setConverter(new GsonConverter(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }

    @Provides
    static Geolocator provideGeolocator(@GoogleApi RestAdapter adapter, RetrofitObservableStorage storage, DynamicConfig config) {
        // Built from the same @GoogleApi adapter, so it shares that endpoint, client and
        // converter; unlike GooglePlaces, the client receives the whole DynamicConfig.
        GeolocationService service = adapter.create(GeolocationService.class);
        return new GeolocatorClient(service, storage, config);
    }
}
