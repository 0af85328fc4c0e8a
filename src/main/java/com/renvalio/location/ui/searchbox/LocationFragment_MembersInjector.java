/*
 * Fills the dependency fields of a LocationFragment that already exists. injectMembers asks each
 * of the fifteen providers for one value and passes it to a matching static inject method, which
 * assigns the fragment's field directly. Because of that direct assignment, those fragment fields
 * must stay visible from this package and must not be final. The view model factory, suggestion
 * source checker and location selection feature written here are the same types that
 * LocationViewModelFactory_Factory and ProductionSuggestionSourceChecker_Factory build or consume.
 */
package com.renvalio.location.ui.searchbox;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.validation.LocationValidator;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever the provider
   * hands out at that moment; whether that is a shared or a fresh instance depends on how the
   * provider was bound.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<SerpDispatcher> serpDispatcherProvider;

  /**
   * Supplies the nested Dispatcher.AppSettings type, which goes into the fragment's
   * appSettingsDispatcher field and is kept apart from the SerpDispatcher above.
   */
  private final Provider<Dispatcher.AppSettings> appSettingsDispatcherProvider;

  private final Provider<LocationValidator> validatorProvider;

  private final Provider<LocationInputConfiguration> inputConfigProvider;

  /**
   * The fragment receives the SuggestionSourceChecker interface, so whichever implementation this
   * provider is bound to, such as ProductionSuggestionSourceChecker, decides which suggestion
   * sources the fragment sees.
   */
  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Supplies a LocationViewModelFactory, the type that LocationViewModelFactory_Factory builds
   * from its own seven providers.
   */
  private final Provider<LocationViewModelFactory> viewModelFactoryProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<SystemPromptLauncher> systemPromptLauncherProvider;

  private final Provider<DefaultGeoLocationPermissionTool> geoLocatorPermissionToolProvider;

  private final Provider<Boom> boomProvider;

  /**
   * Same LocationSelectionFeature type that ProductionSuggestionSourceChecker and
   * LocationViewModelFactory receive; while its isFeatureEnabled returns true, that checker
   * reports Google Places as the only source.
   */
  private final Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

  /**
   * Only stores the fifteen providers and asks none of them for a value, so building the injector
   * creates no dependency; values are fetched only when injectMembers runs.
   */
  public LocationFragment_MembersInjector(
      Provider<Environment> environmentProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<Dispatcher.AppSettings> appSettingsDispatcherProvider,
      Provider<LocationValidator> validatorProvider,
      Provider<LocationInputConfiguration> inputConfigProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LocationViewModelFactory> viewModelFactoryProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocatorPermissionToolProvider,
      Provider<Boom> boomProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    this.environmentProvider = environmentProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.appSettingsDispatcherProvider = appSettingsDispatcherProvider;
    this.validatorProvider = validatorProvider;
    this.inputConfigProvider = inputConfigProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.systemPromptLauncherProvider = systemPromptLauncherProvider;
    this.geoLocatorPermissionToolProvider = geoLocatorPermissionToolProvider;
    this.boomProvider = boomProvider;
    this.locationSelectionFeatureProvider = locationSelectionFeatureProvider;
  }

  /**
   * Static entry point that takes the same fifteen providers in the same order as the constructor
   * and forwards them unchanged, returning the injector typed as a MembersInjector of
   * LocationFragment.
   */
  public static MembersInjector<LocationFragment> create(
      Provider<Environment> environmentProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<Dispatcher.AppSettings> appSettingsDispatcherProvider,
      Provider<LocationValidator> validatorProvider,
      Provider<LocationInputConfiguration> inputConfigProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LocationViewModelFactory> viewModelFactoryProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocatorPermissionToolProvider,
      Provider<Boom> boomProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    return new LocationFragment_MembersInjector(environmentProvider, countryCodeProvider, eventLoggerProvider, serpDispatcherProvider, appSettingsDispatcherProvider, validatorProvider, inputConfigProvider, suggestionSourceCheckerProvider, featureFlagManagerProvider, viewModelFactoryProvider, safeGoogleApiClientProvider, systemPromptLauncherProvider, geoLocatorPermissionToolProvider, boomProvider, locationSelectionFeatureProvider);
  }

  /**
   * Each static inject method writes one fragment field with no checks, so a null argument is
   * stored as it is. The methods can also be called on their own to set a single dependency
   * without touching the rest.
   */
  public static void injectAppSettingsDispatcher(LocationFragment instance,
      Dispatcher.AppSettings appSettingsDispatcher) {
    instance.appSettingsDispatcher = appSettingsDispatcher;
  }

  public static void injectBoom(LocationFragment instance, Boom boom) {
    instance.boom = boom;
  }

  public static void injectCountryCode(LocationFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  public static void injectEnvironment(LocationFragment instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectEventLogger(LocationFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectFeatureFlagManager(LocationFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectGeoLocatorPermissionTool(LocationFragment instance,
      DefaultGeoLocationPermissionTool geoLocatorPermissionTool) {
    instance.geoLocatorPermissionTool = geoLocatorPermissionTool;
  }

  public static void injectInputConfig(LocationFragment instance,
      LocationInputConfiguration inputConfig) {
    instance.inputConfig = inputConfig;
  }

  public static void injectLocationSelectionFeature(LocationFragment instance,
      LocationSelectionFeature locationSelectionFeature) {
    instance.locationSelectionFeature = locationSelectionFeature;
  }

  public static void injectSafeGoogleApiClient(LocationFragment instance,
      SafeGoogleApiClient safeGoogleApiClient) {
    instance.safeGoogleApiClient = safeGoogleApiClient;
  }

  public static void injectSerpDispatcher(LocationFragment instance,
      SerpDispatcher serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  public static void injectSuggestionSourceChecker(LocationFragment instance,
      SuggestionSourceChecker suggestionSourceChecker) {
    instance.suggestionSourceChecker = suggestionSourceChecker;
  }

  public static void injectSystemPromptLauncher(LocationFragment instance,
      SystemPromptLauncher systemPromptLauncher) {
    instance.systemPromptLauncher = systemPromptLauncher;
  }

  public static void injectValidator(LocationFragment instance, LocationValidator validator) {
    instance.validator = validator;
  }

  public static void injectViewModelFactory(LocationFragment instance,
      LocationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Runs the fifteen assignments in a fixed order and calls get on each provider once per call. If
   * a provider throws, the fields assigned before it stay set and the later ones keep whatever
   * they held before.
   */
  @Override
  public void injectMembers(LocationFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectAppSettingsDispatcher(instance, appSettingsDispatcherProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectInputConfig(instance, inputConfigProvider.get());
    injectSuggestionSourceChecker(instance, suggestionSourceCheckerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    // Only the factory is placed on the fragment here; no view model is built by this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    injectSystemPromptLauncher(instance, systemPromptLauncherProvider.get());
    injectGeoLocatorPermissionTool(instance, geoLocatorPermissionToolProvider.get());
    injectBoom(instance, boomProvider.get());
    // Last assignment, so once it returns every field this injector covers has been written for
    // this call.
    injectLocationSelectionFeature(instance, locationSelectionFeatureProvider.get());
  }
}
