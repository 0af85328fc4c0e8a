/*
 * Fills the injectable fields of a GlazeHomeFragment from twelve Providers. injectMembers writes
 * the ten fields GlazeHomeFragment shares with HomeFragment by reusing the static helpers of
 * HomeFragment_MembersInjector, then sets serpDispatcher and homeTracker through this class's own
 * helpers. The injector holds providers, not values, so every injectMembers call asks each
 * provider again. The create method and the constructor take the same twelve providers in the same
 * order.
 */
package com.renvalio.home;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature;
import com.renvalio.experiment.fullstack.LocateMeFeature;
import com.renvalio.home.tracking.HomeTracker;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A GlazeHomeFragment can be passed to helpers typed for HomeFragment only because it is a
 * HomeFragment subtype. If HomeFragment gains a new injected field, it is not set here until a
 * matching call is added to injectMembers.
 */
public final class GlazeHomeFragment_MembersInjector implements MembersInjector<GlazeHomeFragment> {
  /**
   * The first ten providers match the fields of HomeFragment_MembersInjector one for one; only the
   * last two feed the helpers typed for GlazeHomeFragment.
   */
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

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<HomeTracker> homeTrackerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector never calls get on any provider.
   */
  public GlazeHomeFragment_MembersInjector(
      Provider<HomeContentAssembler> contentAssemblerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<LocateMeFeature> locateMeFeatureProvider,
      Provider<HomeRecentOrderFeedbackFeature> recentOrderFeedbackFeatureProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<HomeTracker> homeTrackerProvider) {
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
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeTrackerProvider = homeTrackerProvider;
  }

  /**
   * Forwards its twelve arguments to the constructor by position, so both parameter lists must
   * keep the same order; callers see only the MembersInjector interface.
   */
  public static MembersInjector<GlazeHomeFragment> create(
      Provider<HomeContentAssembler> contentAssemblerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<LocateMeFeature> locateMeFeatureProvider,
      Provider<HomeRecentOrderFeedbackFeature> recentOrderFeedbackFeatureProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<LastEnteredLocationManager> lastEnteredLocationManagerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<HomeTracker> homeTrackerProvider) {
    return new GlazeHomeFragment_MembersInjector(contentAssemblerProvider, crashLoggerProvider, locateMeFeatureProvider, recentOrderFeedbackFeatureProvider, safeGoogleApiClientProvider, geoLocationPermissionToolProvider, systemPromptLauncherProvider, homeViewModelFactoryProvider, lastEnteredLocationManagerProvider, preferencesProvider, serpDispatcherProvider, homeTrackerProvider);
  }

  /**
   * Each get happens at call time and in this order, and its result goes straight into the
   * fragment. The injector keeps none of these values, so a second call on the same fragment
   * overwrites every field.
   */
  @Override
  public void injectMembers(GlazeHomeFragment instance) {
    // Inherited fields are set first, through the HomeFragment helpers, which accept the subtype.
    HomeFragment_MembersInjector.injectContentAssembler(instance, contentAssemblerProvider.get());
    HomeFragment_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    HomeFragment_MembersInjector.injectLocateMeFeature(instance, locateMeFeatureProvider.get());
    HomeFragment_MembersInjector.injectRecentOrderFeedbackFeature(instance, recentOrderFeedbackFeatureProvider.get());
    HomeFragment_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    HomeFragment_MembersInjector.injectGeoLocationPermissionTool(instance, geoLocationPermissionToolProvider.get());
    HomeFragment_MembersInjector.injectSystemPromptLauncher(instance, systemPromptLauncherProvider.get());
    HomeFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    HomeFragment_MembersInjector.injectLastEnteredLocationManager(instance, lastEnteredLocationManagerProvider.get());
    HomeFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The fields that only GlazeHomeFragment-typed helpers set are written last.
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectHomeTracker(instance, homeTrackerProvider.get());
  }

  /**
   * Writes the field directly, so serpDispatcher must be accessible from package
   * com.renvalio.home. It can also be called on its own to set this one field with a ready value.
   */
  public static void injectSerpDispatcher(GlazeHomeFragment instance,
      Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  /**
   * A direct write like injectSerpDispatcher, with no null check, so a null homeTracker is stored
   * as it is.
   */
  public static void injectHomeTracker(GlazeHomeFragment instance, HomeTracker homeTracker) {
    instance.homeTracker = homeTracker;
  }
}
