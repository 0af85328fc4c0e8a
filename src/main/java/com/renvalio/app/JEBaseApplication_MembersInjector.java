/*
 * Fills JEBaseApplication's @Inject fields for Dagger. It holds one Provider per field and, in
 * injectMembers, takes a value from each and assigns it straight to the matching package-visible
 * field. The static inject methods are the per-field assignments that injectMembers calls, and
 * create is a factory that only forwards to the constructor. Fields are written in a fixed order.
 * The help centre configuration is the only one handed over as a Lazy instead of a value fetched
 * at injection time.
 */
package com.renvalio.app;

import android.content.SharedPreferences;

import com.renvalio.analytics.Analytics;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.authorization.api.GlobalAuthStateProvider;
import com.renvalio.authorization.api.user.GlobalTokenUserDetailsProvider;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.braze.GrowthOfferInitializer;
import com.renvalio.di.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.experiment.fullstack.AppDynamicsMonitoringFeature;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.helpcentre.ZendeskInitializer;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * As a MembersInjector, it lets a component set every field of a JEBaseApplication in one
 * injectMembers call; JEBaseApplication's inject goes through it.
 */
public final class JEBaseApplication_MembersInjector implements MembersInjector<JEBaseApplication> {
  /**
   * Each field is held as a Provider, not a resolved value, so get() runs only inside
   * injectMembers, once per field per call.
   */
  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * Provider for the prefs-package preferences type, which is distinct from
   * renvaLioPreferencesProvider.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

  /**
   * Kept as a plain Provider here and turned into a Lazy only at injection time.
   */
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider;

  private final Provider<OfferBrazeSynchronizationTracker> offerBrazeSynchronizationTrackerProvider;

  private final Provider<GrowthOfferInitializer> growthOfferInitializerProvider;

  private final Provider<ZendeskInitializer> zendeskInitializerProvider;

  private final Provider<AppDynamicsMonitoringFeature> appDynamicsMonitoringFeatureProvider;

  private final Provider<GlobalAuthFeature> globalAuthFeatureProvider;

  private final Provider<GlobalAuthStateProvider> globalAuthStateProviderProvider;

  private final Provider<GlobalTokenUserDetailsProvider> globalTokenUserDetailsProviderProvider;

  /**
   * Only stores the twenty providers; nothing is resolved until injectMembers runs.
   */
  public JEBaseApplication_MembersInjector(
      Provider<JEAccountManager> accountManagerProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<Kirk> kirkProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider,
      Provider<OfferBrazeSynchronizationTracker> offerBrazeSynchronizationTrackerProvider,
      Provider<GrowthOfferInitializer> growthOfferInitializerProvider,
      Provider<ZendeskInitializer> zendeskInitializerProvider,
      Provider<AppDynamicsMonitoringFeature> appDynamicsMonitoringFeatureProvider,
      Provider<GlobalAuthFeature> globalAuthFeatureProvider,
      Provider<GlobalAuthStateProvider> globalAuthStateProviderProvider,
      Provider<GlobalTokenUserDetailsProvider> globalTokenUserDetailsProviderProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.kirkProvider = kirkProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.experimentImpressionTrackerProvider = experimentImpressionTrackerProvider;
    this.offerBrazeSynchronizationTrackerProvider = offerBrazeSynchronizationTrackerProvider;
    this.growthOfferInitializerProvider = growthOfferInitializerProvider;
    this.zendeskInitializerProvider = zendeskInitializerProvider;
    this.appDynamicsMonitoringFeatureProvider = appDynamicsMonitoringFeatureProvider;
    this.globalAuthFeatureProvider = globalAuthFeatureProvider;
    this.globalAuthStateProviderProvider = globalAuthStateProviderProvider;
    this.globalTokenUserDetailsProviderProvider = globalTokenUserDetailsProviderProvider;
  }

  /**
   * Passes its twenty providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<JEBaseApplication> create(
      Provider<JEAccountManager> accountManagerProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<Kirk> kirkProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider,
      Provider<OfferBrazeSynchronizationTracker> offerBrazeSynchronizationTrackerProvider,
      Provider<GrowthOfferInitializer> growthOfferInitializerProvider,
      Provider<ZendeskInitializer> zendeskInitializerProvider,
      Provider<AppDynamicsMonitoringFeature> appDynamicsMonitoringFeatureProvider,
      Provider<GlobalAuthFeature> globalAuthFeatureProvider,
      Provider<GlobalAuthStateProvider> globalAuthStateProviderProvider,
      Provider<GlobalTokenUserDetailsProvider> globalTokenUserDetailsProviderProvider) {
    return new JEBaseApplication_MembersInjector(accountManagerProvider, basketManagerProvider, kirkProvider, analyticsProvider, crashLoggerProvider, networkConfigurationProvider, renvaLioPreferencesProvider, globalPreferencesProvider, helpCentreConfigurationProvider, sharedPreferencesProvider, featureFlagManagerProvider, experimentManagerProvider, experimentImpressionTrackerProvider, offerBrazeSynchronizationTrackerProvider, growthOfferInitializerProvider, zendeskInitializerProvider, appDynamicsMonitoringFeatureProvider, globalAuthFeatureProvider, globalAuthStateProviderProvider, globalTokenUserDetailsProviderProvider);
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so passing null
   * leaves the field null.
   */
  public static void injectAccountManager(JEBaseApplication instance,
      JEAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAnalytics(JEBaseApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppDynamicsMonitoringFeature(JEBaseApplication instance,
      AppDynamicsMonitoringFeature appDynamicsMonitoringFeature) {
    instance.appDynamicsMonitoringFeature = appDynamicsMonitoringFeature;
  }

  public static void injectBasketManager(JEBaseApplication instance,
      BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  public static void injectCrashLogger(JEBaseApplication instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectExperimentImpressionTracker(JEBaseApplication instance,
      ExperimentImpressionTracker experimentImpressionTracker) {
    instance.experimentImpressionTracker = experimentImpressionTracker;
  }

  public static void injectExperimentManager(JEBaseApplication instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  public static void injectFeatureFlagManager(JEBaseApplication instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectGlobalAuthFeature(JEBaseApplication instance,
      GlobalAuthFeature globalAuthFeature) {
    instance.globalAuthFeature = globalAuthFeature;
  }

  public static void injectGlobalAuthStateProvider(JEBaseApplication instance,
      GlobalAuthStateProvider globalAuthStateProvider) {
    instance.globalAuthStateProvider = globalAuthStateProvider;
  }

  /**
   * Assigns the prefs-package preferences object, the one that holds the launch counter, not the
   * content-package one.
   */
  public static void injectGlobalPreferences(JEBaseApplication instance,
      com.renvalio.app.prefs.RenvaLioPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  public static void injectGlobalTokenUserDetailsProvider(JEBaseApplication instance,
      GlobalTokenUserDetailsProvider globalTokenUserDetailsProvider) {
    instance.globalTokenUserDetailsProvider = globalTokenUserDetailsProvider;
  }

  public static void injectGrowthOfferInitializer(JEBaseApplication instance,
      GrowthOfferInitializer growthOfferInitializer) {
    instance.growthOfferInitializer = growthOfferInitializer;
  }

  /**
   * Takes a Lazy rather than a value, to match the field's type.
   */
  public static void injectHelpCentreConfigurationLazy(JEBaseApplication instance,
      Lazy<HelpCentreConfiguration> helpCentreConfigurationLazy) {
    instance.helpCentreConfigurationLazy = helpCentreConfigurationLazy;
  }

  public static void injectKirk(JEBaseApplication instance, Kirk kirk) {
    instance.kirk = kirk;
  }

  public static void injectNetworkConfiguration(JEBaseApplication instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  public static void injectOfferBrazeSynchronizationTracker(JEBaseApplication instance,
      OfferBrazeSynchronizationTracker offerBrazeSynchronizationTracker) {
    instance.offerBrazeSynchronizationTracker = offerBrazeSynchronizationTracker;
  }

  /**
   * The parameter is named preferences, but it sets the renvaLioPreferences field.
   */
  public static void injectRenvaLioPreferences(JEBaseApplication instance,
      RenvaLioPreferences preferences) {
    instance.renvaLioPreferences = preferences;
  }

  public static void injectSharedPreferences(JEBaseApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectZendeskInitializer(JEBaseApplication instance,
      ZendeskInitializer zendeskInitializer) {
    instance.zendeskInitializer = zendeskInitializer;
  }

  /**
   * Calls each setter once, in the order the fields are declared. If a provider's get() throws,
   * injection stops part-way and later fields keep their earlier values, which are null on the
   * first injection.
   */
  @Override
  public void injectMembers(JEBaseApplication instance) {
    // Whether get() hands back a shared or a new instance depends on how the component binds each
    // type.
    injectAccountManager(instance, accountManagerProvider.get());
    injectBasketManager(instance, basketManagerProvider.get());
    injectKirk(instance, kirkProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectRenvaLioPreferences(instance, renvaLioPreferencesProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
    // DoubleCheck.lazy creates the configuration on the first get() and returns that instance
    // afterwards. Each injectMembers call makes a new Lazy, so a rebuild in reset starts a fresh
    // cache.
    injectHelpCentreConfigurationLazy(instance, DoubleCheck.lazy(helpCentreConfigurationProvider));
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectExperimentImpressionTracker(instance, experimentImpressionTrackerProvider.get());
    injectOfferBrazeSynchronizationTracker(instance, offerBrazeSynchronizationTrackerProvider.get());
    injectGrowthOfferInitializer(instance, growthOfferInitializerProvider.get());
    injectZendeskInitializer(instance, zendeskInitializerProvider.get());
    injectAppDynamicsMonitoringFeature(instance, appDynamicsMonitoringFeatureProvider.get());
    injectGlobalAuthFeature(instance, globalAuthFeatureProvider.get());
    injectGlobalAuthStateProvider(instance, globalAuthStateProviderProvider.get());
    injectGlobalTokenUserDetailsProvider(instance, globalTokenUserDetailsProviderProvider.get());
  }
}
