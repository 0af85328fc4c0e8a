/*
 * Fills ChooseAddressFragment's twenty-one injected fields from Providers passed at construction.
 * injectMembers resolves nineteen of them at once with Provider.get, but wraps the Geolocator and
 * GooglePlaces providers in DoubleCheck.lazy, so those objects are created only when the fragment
 * first calls get on the Lazy and are reused after that. Each static setter assigns one
 * package-private fragment field and can be used on its own. Several setters write to fields whose
 * names differ from theirs, such as resultParser, subscriptions and autocompleteAdapter.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChooseAddressFragment_MembersInjector implements MembersInjector<ChooseAddressFragment> {
  /**
   * Provider for network.api.Geolocator, a different type from the geo.GeoLocator behind
   * geoLocatorProvider below; only this one of the two is wrapped lazily.
   */
  private final Provider<Geolocator> geolocatorProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<GeolocatorResultParser> geolocatorResultParserProvider;

  /**
   * Also wrapped lazily in injectMembers, so this provider is not called during injection itself.
   */
  private final Provider<GooglePlaces> googlePlacesProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<Keyboard> keyboardProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AppSettingsDispatcher> appSettingsDispatcherProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private final Provider<PolygonTool> polygonToolProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<ValidationExpressionProvider> validationExpressionProvider;

  /**
   * A value is taken from this provider on each injectMembers call, so whether fragments share one
   * CompositeSubscription depends on the provider's scope.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Resolved eagerly like most fields; its scope likewise decides whether fragments share one
   * adapter.
   */
  private final Provider<ChooseAddressAutocompleteAdapter> adapterProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SuggestionSourceChecker> sourceCheckerProvider;

  /**
   * Parameters arrive in the same order that create takes them; all twenty-one Provider types
   * differ, so a swapped pair fails to compile instead of injecting the wrong object.
   */
  public ChooseAddressFragment_MembersInjector(Provider<Geolocator> geolocatorProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<GeolocatorResultParser> geolocatorResultParserProvider,
      Provider<GooglePlaces> googlePlacesProvider, Provider<GeoLocator> geoLocatorProvider,
      Provider<Keyboard> keyboardProvider, Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<JsonParser> jsonParserProvider, Provider<PolygonTool> polygonToolProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Environment> environmentProvider,
      Provider<SuggestionSourceChecker> sourceCheckerProvider) {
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
    this.validationExpressionProvider = validationExpressionProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.adapterProvider = adapterProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
    this.sourceCheckerProvider = sourceCheckerProvider;
  }

  public static MembersInjector<ChooseAddressFragment> create(
      Provider<Geolocator> geolocatorProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<GeolocatorResultParser> geolocatorResultParserProvider,
      Provider<GooglePlaces> googlePlacesProvider, Provider<GeoLocator> geoLocatorProvider,
      Provider<Keyboard> keyboardProvider, Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<JsonParser> jsonParserProvider, Provider<PolygonTool> polygonToolProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Environment> environmentProvider,
      Provider<SuggestionSourceChecker> sourceCheckerProvider) {
    // Static entry point equivalent to the constructor.
    return new ChooseAddressFragment_MembersInjector(geolocatorProvider, recentSearchManagerProvider, dynamicConfigProvider, geolocatorResultParserProvider, googlePlacesProvider, geoLocatorProvider, keyboardProvider, connectivityCheckerProvider, appSettingsDispatcherProvider, jsonParserProvider, polygonToolProvider, eventLoggerProvider, locationEventTrackerProvider, validationExpressionProvider, compositeSubscriptionProvider, networkConfigurationProvider, adapterProvider, serpDispatcherProvider, countryCodeProvider, environmentProvider, sourceCheckerProvider);
  }

  @Override
  public void injectMembers(ChooseAddressFragment instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on the first get, and
    // hands back the cached value after that, even across threads.
    injectMGeolocator(instance, DoubleCheck.lazy(geolocatorProvider));
    // From here on each field is resolved immediately and in order, so a provider that throws
    // stops injection and leaves every later field unset.
    injectMRecentSearchManager(instance, recentSearchManagerProvider.get());
    injectMDynamicConfig(instance, dynamicConfigProvider.get());
    injectMGeolocatorResultParser(instance, geolocatorResultParserProvider.get());
    // Gets the same lazy treatment as the Geolocator above.
    injectMGooglePlaces(instance, DoubleCheck.lazy(googlePlacesProvider));
    injectMGeoLocator(instance, geoLocatorProvider.get());
    injectMKeyboard(instance, keyboardProvider.get());
    injectMConnectivityChecker(instance, connectivityCheckerProvider.get());
    injectMAppSettingsDispatcher(instance, appSettingsDispatcherProvider.get());
    injectMJsonParser(instance, jsonParserProvider.get());
    // PolygonTool keeps no state, so any injected instance behaves the same.
    injectMPolygonTool(instance, polygonToolProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
    injectMLocationEventTracker(instance, locationEventTrackerProvider.get());
    injectMValidationExpressionProvider(instance, validationExpressionProvider.get());
    injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectMAdapter(instance, adapterProvider.get());
    injectMSerpDispatcher(instance, serpDispatcherProvider.get());
    injectMCountryCode(instance, countryCodeProvider.get());
    injectMEnvironment(instance, environmentProvider.get());
    // Last step: once injectMembers returns, every field listed here is set, the two lazy ones
    // only as wrappers.
    injectMSourceChecker(instance, sourceCheckerProvider.get());
  }

  /**
   * Stores the Lazy itself in a field named geolocatorProvider; the fragment must call get on it
   * to obtain the Geolocator.
   */
  public static void injectMGeolocator(ChooseAddressFragment instance,
      Lazy<Geolocator> mGeolocator) {
    instance.geolocatorProvider = mGeolocator;
  }

  public static void injectMRecentSearchManager(ChooseAddressFragment instance,
      RecentSearchManager mRecentSearchManager) {
    instance.recentSearchManager = mRecentSearchManager;
  }

  public static void injectMDynamicConfig(ChooseAddressFragment instance,
      DynamicConfig mDynamicConfig) {
    instance.dynamicConfig = mDynamicConfig;
  }

  /**
   * Writes the fragment field resultParser, whose name differs from the setter's.
   */
  public static void injectMGeolocatorResultParser(ChooseAddressFragment instance,
      GeolocatorResultParser mGeolocatorResultParser) {
    instance.resultParser = mGeolocatorResultParser;
  }

  public static void injectMGooglePlaces(ChooseAddressFragment instance,
      Lazy<GooglePlaces> mGooglePlaces) {
    // Like geolocatorProvider, this field holds a Lazy wrapper rather than a GooglePlaces object.
    instance.googlePlacesProvider = mGooglePlaces;
  }

  /**
   * Eager counterpart to the lazy Geolocator: the fragment's geoLocator field receives the
   * GeoLocator object itself.
   */
  public static void injectMGeoLocator(ChooseAddressFragment instance, GeoLocator mGeoLocator) {
    instance.geoLocator = mGeoLocator;
  }

  public static void injectMKeyboard(ChooseAddressFragment instance, Keyboard mKeyboard) {
    instance.keyboard = mKeyboard;
  }

  public static void injectMConnectivityChecker(ChooseAddressFragment instance,
      ConnectivityChecker mConnectivityChecker) {
    instance.connectivityChecker = mConnectivityChecker;
  }

  public static void injectMAppSettingsDispatcher(ChooseAddressFragment instance,
      AppSettingsDispatcher mAppSettingsDispatcher) {
    instance.appSettingsDispatcher = mAppSettingsDispatcher;
  }

  public static void injectMJsonParser(ChooseAddressFragment instance, JsonParser mJsonParser) {
    instance.jsonParser = mJsonParser;
  }

  public static void injectMPolygonTool(ChooseAddressFragment instance, PolygonTool mPolygonTool) {
    instance.polygonTool = mPolygonTool;
  }

  public static void injectMEventLogger(ChooseAddressFragment instance, EventLogger mEventLogger) {
    instance.eventLogger = mEventLogger;
  }

  public static void injectMLocationEventTracker(ChooseAddressFragment instance,
      LocationEventTracker mLocationEventTracker) {
    instance.locationEventTracker = mLocationEventTracker;
  }

  public static void injectMValidationExpressionProvider(ChooseAddressFragment instance,
      ValidationExpressionProvider mValidationExpressionProvider) {
    // Here validationExpressionProvider is the injected ValidationExpressionProvider object, not a
    // javax Provider.
    instance.validationExpressionProvider = mValidationExpressionProvider;
  }

  public static void injectMCompositeSubscription(ChooseAddressFragment instance,
      CompositeSubscription mCompositeSubscription) {
    // Goes into the fragment field subscriptions.
    instance.subscriptions = mCompositeSubscription;
  }

  public static void injectMNetworkConfiguration(ChooseAddressFragment instance,
      NetworkConfiguration mNetworkConfiguration) {
    instance.networkConfiguration = mNetworkConfiguration;
  }

  public static void injectMAdapter(ChooseAddressFragment instance,
      ChooseAddressAutocompleteAdapter mAdapter) {
    // Goes into the fragment field autocompleteAdapter.
    instance.autocompleteAdapter = mAdapter;
  }

  public static void injectMSerpDispatcher(ChooseAddressFragment instance,
      Dispatcher.Serp mSerpDispatcher) {
    // Dispatcher.Serp is the Serp type nested in Dispatcher; it is stored in serpDispatcher.
    instance.serpDispatcher = mSerpDispatcher;
  }

  public static void injectMCountryCode(ChooseAddressFragment instance,
      CountryCode mCountryCode) {
    instance.countryCode = mCountryCode;
  }

  public static void injectMEnvironment(ChooseAddressFragment instance,
      Environment mEnvironment) {
    instance.environment = mEnvironment;
  }

  public static void injectMSourceChecker(ChooseAddressFragment instance,
      SuggestionSourceChecker mSourceChecker) {
    // Writes suggestionSourceChecker, the same field name that the activity's injector fills
    // through its injectMSourceChecker.
    instance.suggestionSourceChecker = mSourceChecker;
  }
}
