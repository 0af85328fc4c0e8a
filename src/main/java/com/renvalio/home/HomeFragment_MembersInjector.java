/*
 * Writes ten dependencies into a HomeFragment, one from each provider it holds. injectMembers
 * pulls a value from each provider in a fixed order and assigns it through a matching public
 * static helper. GlazeHomeFragment_MembersInjector calls the same helpers to fill these fields on
 * its subtype, so both fragments share this path. The helpers assign fields directly, so each
 * target field must be accessible from package com.renvalio.home.
 */
package com.renvalio.home;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature;
import com.renvalio.experiment.fullstack.LocateMeFeature;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the ten final providers, so one injector can serve any number of HomeFragment
 * instances.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeContentAssembler> contentAssemblerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<LocateMeFeature> locateMeFeatureProvider;

  private final Provider<HomeRecentOrderFeedbackFeature> recentOrderFeedbackFeatureProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider;

  private final Provider<SystemPromptLauncher> systemPromptLauncherProvider;

  private final Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

  private final Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  /**
   * Stores the providers only. The constructor and create share one parameter order, and the calls
   * between them rely on it.
   */
  public HomeFragment_MembersInjector(Provider<HomeContentAssembler> contentAssemblerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<LocateMeFeature> locateMeFeatureProvider,
      Provider<HomeRecentOrderFeedbackFeature> recentOrderFeedbackFeatureProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.contentAssemblerProvider = contentAssemblerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.locateMeFeatureProvider = locateMeFeatureProvider;
    this.recentOrderFeedbackFeatureProvider = recentOrderFeedbackFeatureProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.geoLocationPermissionToolProvider = geoLocationPermissionToolProvider;
    this.systemPromptLauncherProvider = systemPromptLauncherProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.lastEnteredLocationManagerProvider = lastEnteredLocationManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers can call only injectMembers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeContentAssembler> contentAssemblerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<LocateMeFeature> locateMeFeatureProvider,
      Provider<HomeRecentOrderFeedbackFeature> recentOrderFeedbackFeatureProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new HomeFragment_MembersInjector(contentAssemblerProvider, crashLoggerProvider, locateMeFeatureProvider, recentOrderFeedbackFeatureProvider, safeGoogleApiClientProvider, geoLocationPermissionToolProvider, systemPromptLauncherProvider, homeViewModelFactoryProvider, lastEnteredLocationManagerProvider, preferencesProvider);
  }

  /**
   * Resolves each provider at call time. Calling this twice on one fragment runs every get again
   * and overwrites each field with the new result.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Each helper writes exactly one field, so no assignment depends on an earlier one, and the
    // order only decides which provider is asked first.
    injectContentAssembler(instance, contentAssemblerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectLocateMeFeature(instance, locateMeFeatureProvider.get());
    injectRecentOrderFeedbackFeature(instance, recentOrderFeedbackFeatureProvider.get());
    injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    injectGeoLocationPermissionTool(instance, geoLocationPermissionToolProvider.get());
    injectSystemPromptLauncher(instance, systemPromptLauncherProvider.get());
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectLastEnteredLocationManager(instance, lastEnteredLocationManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so that GlazeHomeFragment_MembersInjector can fill this inherited field on a
   * GlazeHomeFragment without a copy of this logic. It stores the argument without checking it,
   * including null.
   */
  public static void injectContentAssembler(HomeFragment instance,
      HomeContentAssembler contentAssembler) {
    instance.contentAssembler = contentAssembler;
  }

  public static void injectCrashLogger(HomeFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * A single-field write like the other helpers; any value already in the field is replaced.
   */
  public static void injectLocateMeFeature(HomeFragment instance, LocateMeFeature locateMeFeature) {
    instance.locateMeFeature = locateMeFeature;
  }

  public static void injectRecentOrderFeedbackFeature(HomeFragment instance,
      HomeRecentOrderFeedbackFeature recentOrderFeedbackFeature) {
    instance.recentOrderFeedbackFeature = recentOrderFeedbackFeature;
  }

  public static void injectSafeGoogleApiClient(HomeFragment instance,
      SafeGoogleApiClient safeGoogleApiClient) {
    instance.safeGoogleApiClient = safeGoogleApiClient;
  }

  public static void injectGeoLocationPermissionTool(HomeFragment instance,
      DefaultGeoLocationPermissionTool geoLocationPermissionTool) {
    instance.geoLocationPermissionTool = geoLocationPermissionTool;
  }

  public static void injectSystemPromptLauncher(HomeFragment instance,
      SystemPromptLauncher systemPromptLauncher) {
    instance.systemPromptLauncher = systemPromptLauncher;
  }

  /**
   * Sets a HomeViewModel.Factory, the type HomeViewModel_Factory_Factory creates, not a
   * HomeViewModel.
   */
  public static void injectHomeViewModelFactory(HomeFragment instance,
      HomeViewModel.Factory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectLastEnteredLocationManager(HomeFragment instance,
      LastEnteredLocationManager lastEnteredLocationManager) {
    instance.lastEnteredLocationManager = lastEnteredLocationManager;
  }

  /**
   * The last helper both injectors share. In GlazeHomeFragment_MembersInjector, that fragment's
   * own two fields are set after this one.
   */
  public static void injectPreferences(HomeFragment instance, RenvaLioPreferences preferences) {
    instance.preferences = preferences;
  }
}
