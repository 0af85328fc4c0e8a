/*
 * Dagger members injector for the select-location fragment. It holds twenty-two providers. On
 * injectMembers it writes twenty-one values through the ChooseAddressFragment injector's static
 * setters, filling fields the fragment shares with that type, and then sets the Places result
 * parser through this class's own setter. The network Geolocator and GooglePlaces dependencies are
 * wrapped with DoubleCheck.lazy, so they are built on first use rather than at injection. Every
 * other dependency is fetched eagerly, in the order the setters are called.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dispatcher.AppSettingsDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.polygon.PolygonTool;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.JsonParser;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.ui.Keyboard;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SelectLocationFragment_MembersInjector implements MembersInjector<SelectLocationFragment> {
  /**
   * Wrapped lazily at injection, so this provider is not called until the fragment first reads the
   * lazy value.
   */
  private final Provider<Geolocator> geolocatorProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<GeolocatorResultParser> geolocatorResultParserProvider;

  /**
   * Gets the same lazy treatment as the network Geolocator, so a fragment that never reads this
   * value never calls the provider.
   */
  private final Provider<GooglePlaces> googlePlacesProvider;

  /**
   * A different type from the Geolocator above despite the near-identical name: this is the geo
   * package's GeoLocator, and it is fetched eagerly.
   */
  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<Keyboard> keyboardProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AppSettingsDispatcher> appSettingsDispatcherProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private final Provider<PolygonTool> polygonToolProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<ValidationExpressionProvider> validationExpressionsProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<ChooseAddressAutocompleteAdapter> adapterProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  /**
   * The only provider whose value goes through this class's own setter. It fills the fragment's
   * parser field, which is separate from the GeolocatorResultParser that is injected into the
   * shared fields.
   */
  private final Provider<GooglePlacesApiResultParser> googlePlacesApiResultParserProvider;

  /**
   * Every provider type in this list is distinct, so passing two of them in the wrong order fails
   * to compile rather than wiring the wrong value. The constructor only stores the providers.
   */
  public SelectLocationFragment_MembersInjector(Provider<Geolocator> geolocatorProvider, Provider<RecentSearchManager> recentSearchManagerProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<GeolocatorResultParser> geolocatorResultParserProvider, Provider<GooglePlaces> googlePlacesProvider, Provider<GeoLocator> geoLocatorProvider, Provider<Keyboard> keyboardProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<AppSettingsDispatcher> appSettingsDispatcherProvider, Provider<JsonParser> jsonParserProvider, Provider<PolygonTool> polygonToolProvider, Provider<EventLogger> eventLoggerProvider, Provider<LocationEventTracker> locationEventTrackerProvider, Provider<ValidationExpressionProvider> validationExpressionsProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<ChooseAddressAutocompleteAdapter> adapterProvider, Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider, Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider, Provider<GooglePlacesApiResultParser> googlePlacesApiResultParserProvider) {  
    this.geolocatorProvider = geolocatorProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.geolocatorResultParserProvider = geolocatorResultParserProvider;
    this.googlePlacesProvider = googlePlacesProvider;
    this.geoLocatorProvider = geoLocatorProvider;
    this.keyboardProvider = keyboardProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.appSettingsDispatcherProvider = appSettingsDispatcherProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.polygonToolProvider = polygonToolProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.validationExpressionsProvider = validationExpressionsProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.adapterProvider = adapterProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.googlePlacesApiResultParserProvider = googlePlacesApiResultParserProvider;
  }

  /**
   * Forwards to the constructor with the same twenty-two providers in the same order, without
   * calling any of them.
   */
  public static MembersInjector<SelectLocationFragment> create(Provider<Geolocator> geolocatorProvider, Provider<RecentSearchManager> recentSearchManagerProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<GeolocatorResultParser> geolocatorResultParserProvider, Provider<GooglePlaces> googlePlacesProvider, Provider<GeoLocator> geoLocatorProvider, Provider<Keyboard> keyboardProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<AppSettingsDispatcher> appSettingsDispatcherProvider, Provider<JsonParser> jsonParserProvider, Provider<PolygonTool> polygonToolProvider, Provider<EventLogger> eventLoggerProvider, Provider<LocationEventTracker> locationEventTrackerProvider, Provider<ValidationExpressionProvider> validationExpressionsProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<ChooseAddressAutocompleteAdapter> adapterProvider, Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider, Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider, Provider<GooglePlacesApiResultParser> googlePlacesApiResultParserProvider) {  
      return new SelectLocationFragment_MembersInjector(geolocatorProvider, recentSearchManagerProvider, dynamicConfigProvider, geolocatorResultParserProvider, googlePlacesProvider, geoLocatorProvider, keyboardProvider, connectivityCheckerProvider, appSettingsDispatcherProvider, jsonParserProvider, polygonToolProvider, eventLoggerProvider, locationEventTrackerProvider, validationExpressionsProvider, compositeSubscriptionProvider, networkConfigurationProvider, adapterProvider, serpDispatcherProvider, countryCodeProvider, environmentProvider, suggestionSourceCheckerProvider, googlePlacesApiResultParserProvider);
  }

  /**
   * Public and static, so the parser can be set with a value that did not come from the provider,
   * such as one built by hand.
   */
  public static void injectParser(SelectLocationFragment instance, GooglePlacesApiResultParser parser) {
    instance.parser = parser;
  }

  /**
   * May run more than once on the same fragment. Each call fetches every eager value again and
   * makes new Lazy wrappers, overwriting what the fields held before.
   */
  @Override
  public void injectMembers(SelectLocationFragment instance) {  
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get, and
    // then caches the result. Later gets on the same Lazy return that cached instance even if the
    // provider is unscoped.
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMGeolocator(instance, DoubleCheck.lazy(geolocatorProvider));
    // From here on, values are fetched eagerly: each provider's get runs now, in the listed order,
    // so a provider that throws stops injection and leaves the fields after it unset.
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMRecentSearchManager(instance, recentSearchManagerProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMGeolocatorResultParser(instance, geolocatorResultParserProvider.get());
    // A new Lazy is created for each injected fragment, so the at-most-once caching holds per
    // fragment instance and not across fragments.
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMGooglePlaces(instance, DoubleCheck.lazy(googlePlacesProvider));
    // Unlike the network Geolocator at the start of this method, this GeoLocator is fetched now.
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMGeoLocator(instance, geoLocatorProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMKeyboard(instance, keyboardProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMConnectivityChecker(instance, connectivityCheckerProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMAppSettingsDispatcher(instance, appSettingsDispatcherProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMJsonParser(instance, jsonParserProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMPolygonTool(instance, polygonToolProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMLocationEventTracker(instance, locationEventTrackerProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMValidationExpressionProvider(instance, validationExpressionsProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
    // The adapter is fetched during injection, so an unscoped adapter provider gives each fragment
    // its own adapter instance.
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMAdapter(instance, adapterProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMSerpDispatcher(instance, serpDispatcherProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMCountryCode(instance, countryCodeProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMEnvironment(instance, environmentProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector.injectMSourceChecker(instance, suggestionSourceCheckerProvider.get());
    // Runs last, after all the shared fields are filled; the parser field is declared on
    // SelectLocationFragment itself.
    injectParser(instance, googlePlacesApiResultParserProvider.get());
  }
}
