/*
 * Exposes GlobalDeepLinkModule.provideAppLaunchTracker as a Factory over seven Providers and as a
 * static proxy that takes the seven values directly. The constructor and create() only store the
 * providers. Values are read at get() time, so each get() builds a new tracker from fresh reads.
 * Both paths throw NullPointerException if the module returns null. The parameter order must match
 * the module method, since several types share it position by position.
 */
package com.renvalio.app.links.component;

import com.renvalio.analytics.Analytics;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.links.tracking.DeepLinkAppLaunchTracker;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDeepLinkModule_ProvidesDeepLinkAppLaunchTrackerFactory implements Factory<DeepLinkAppLaunchTracker> {
  private final GlobalDeepLinkModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Content-package preferences, passed second to the module.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * Named without the Provider suffix used by the other fields. It holds a Provider of
   * TokenUserDetailsProvider, not a TokenUserDetailsProvider itself.
   */
  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * This uses the prefs-package RenvaLioPreferences, which is distinct from the content-package
   * type imported above even though the class names are the same.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> appPreferencesProvider;

  /**
   * Account manager, passed last to the module even though the tracker constructor takes it
   * earlier.
   */
  private final Provider<JEAccountManager> accountManagerProvider;

  public GlobalDeepLinkModule_ProvidesDeepLinkAppLaunchTrackerFactory(GlobalDeepLinkModule module,
      Provider<Analytics> analyticsProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> appPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider) {
    // Only stores the providers; no value is read until get().
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.tokenUserDetailsProvider = tokenUserDetailsProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public DeepLinkAppLaunchTracker get() {
    // Reads each of the seven providers once per call, left to right in field order, then
    // null-checks only the module's result.
    return Preconditions.checkNotNull(module.provideAppLaunchTracker(analyticsProvider.get(), renvaLioPreferencesProvider.get(), tokenUserDetailsProvider.get(), connectivityCheckerProvider.get(), experimentManagerProvider.get(), appPreferencesProvider.get(), accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobalDeepLinkModule_ProvidesDeepLinkAppLaunchTrackerFactory create(GlobalDeepLinkModule module,
      Provider<Analytics> analyticsProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> appPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider) {
    // Same as calling the constructor, with the arguments in the same order.
    return new GlobalDeepLinkModule_ProvidesDeepLinkAppLaunchTrackerFactory(module, analyticsProvider, renvaLioPreferencesProvider, tokenUserDetailsProvider, connectivityCheckerProvider, experimentManagerProvider, appPreferencesProvider, accountManagerProvider);
  }

  /** Proxies {@link GlobalDeepLinkModule#provideAppLaunchTracker(Analytics, RenvaLioPreferences, TokenUserDetailsProvider, ConnectivityChecker, ExperimentManager, com.renvalio.app.prefs.RenvaLioPreferences, JEAccountManager)}. */
  public static DeepLinkAppLaunchTracker providesDeepLinkAppLaunchTracker(
      GlobalDeepLinkModule instance, Analytics analytics, RenvaLioPreferences renvaLioPreferences,
      TokenUserDetailsProvider tokenUserDetailsProvider,
      ConnectivityChecker connectivityChecker, ExperimentManager experimentManager,
      com.renvalio.app.prefs.RenvaLioPreferences renvaLioGlobalPreferences,
      JEAccountManager jeAccountManager) {
    // The dispatcher component uses this path, passing values it has already read from its parent.
    // The global preferences go in sixth and the account manager seventh.
    return Preconditions.checkNotNull(instance.provideAppLaunchTracker(analytics, renvaLioPreferences, tokenUserDetailsProvider, connectivityChecker, experimentManager, renvaLioGlobalPreferences, jeAccountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
