/*
 * Dagger members injector that fills a DeepLinkDispatcherActivity. It first sets the inherited
 * JEActivity fields through JEActivity_MembersInjector, then the four @Inject fields declared on
 * the activity itself. It holds one Provider per dependency and calls get during injectMembers, so
 * each binding's scope decides whether instances are shared. Only the Google sign-in client is
 * wrapped with DoubleCheck.lazy, which defers its creation to first use. The static inject methods
 * each assign one activity field and can be called on their own.
 */
package com.renvalio.app.links;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeepLinkDispatcherActivity_MembersInjector implements MembersInjector<DeepLinkDispatcherActivity> {
  /**
   * Providers from here through eventLoggerProvider feed base-class fields; crashLoggerProvider
   * also feeds a field on the activity.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Held as a Provider and resolved only through the Lazy created in injectMembers.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<BasketManager> basketManagerProvider;

  /**
   * Whichever implementation is bound, such as CustomerCareContactSupporter or
   * HelpCentreCustomerCareContact, decides whether contact goes by email or by the help centre.
   */
  private final Provider<CustomerCareContact> customerCareContactProvider;

  /**
   * Used twice per injection: once for the base-class crash logger and once for the activity's own
   * crashLogger field.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  /**
   * A second preferences type from another package, kept apart from RenvaLioPreferences above by
   * its fully qualified name.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * This provider and the two after it feed fields declared on DeepLinkDispatcherActivity rather
   * than on the base class.
   */
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<GlobalDeepLinkIntegration> globalDeepLinkIntegrationProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Parameter order must match create and its callers; each provider is stored as given.
   */
  public DeepLinkDispatcherActivity_MembersInjector(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> customerCareContactProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<GlobalDeepLinkIntegration> globalDeepLinkIntegrationProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.appStatusDelegateProvider = appStatusDelegateProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.busProvider = busProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.customerCareContactProvider = customerCareContactProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.geoLocatorProvider = geoLocatorProvider;
    this.growthOfferFeatureProvider = growthOfferFeatureProvider;
    this.offersFirstTimeCustomerFeatureProvider = offersFirstTimeCustomerFeatureProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.tokenUserDetailsProviderProvider = tokenUserDetailsProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.globalDeepLinkIntegrationProvider = globalDeepLinkIntegrationProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, adding no logic of its own.
   */
  public static MembersInjector<DeepLinkDispatcherActivity> create(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> customerCareContactProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<GlobalDeepLinkIntegration> globalDeepLinkIntegrationProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new DeepLinkDispatcherActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, preferencesProvider, globalPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProviderProvider, tokenUserDetailsProviderProvider, analyticsProvider, eventLoggerProvider, connectivityCheckerProvider, globalDeepLinkIntegrationProvider, experimentManagerProvider);
  }

  /**
   * Base-class fields are set first and the activity's own fields after them. Each provider's get
   * is called once per injection, except crashLoggerProvider, which is called twice.
   */
  @Override
  public void injectMembers(DeepLinkDispatcherActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // DoubleCheck.lazy resolves the provider on the first Lazy.get and returns the cached result
    // afterwards, so no sign-in client is created at injection time.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    // The CustomerCareContact goes into the base field named after the supporter class, whatever
    // implementation is bound.
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    JEActivity_MembersInjector.injectMPreferences(instance, preferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProviderProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // From here the activity's own fields are set; the method names carry an M prefix that the
    // fields they write do not.
    injectMConnectivityChecker(instance, connectivityCheckerProvider.get());
    // A second get on the crash logger provider; unless the binding is scoped, this may differ
    // from the instance set on the base class.
    injectMCrashLogger(instance, crashLoggerProvider.get());
    injectMGlobalDeepLinkIntegration(instance, globalDeepLinkIntegrationProvider.get());
    // Sets the manager that onCreate asks whether initialisation is complete.
    injectMExperimentManager(instance, experimentManagerProvider.get());
  }

  /**
   * Public and static so one field can be set without running the full injector. It writes the
   * package-private connectivityChecker field, which is why it sits in the activity's package.
   */
  public static void injectMConnectivityChecker(
      DeepLinkDispatcherActivity instance, ConnectivityChecker mConnectivityChecker) {
    instance.connectivityChecker = mConnectivityChecker;
  }

  /**
   * Sets the activity's own crashLogger, which finish passes to AdvertisingIdAsyncTask.
   */
  public static void injectMCrashLogger(
      DeepLinkDispatcherActivity instance, CrashLogger mCrashLogger) {
    instance.crashLogger = mCrashLogger;
  }

  /**
   * Sets the integration that onCreate registers callbacks with and passes intents to.
   */
  public static void injectMGlobalDeepLinkIntegration(
      DeepLinkDispatcherActivity instance, GlobalDeepLinkIntegration mGlobalDeepLinkIntegration) {
    instance.globalDeepLinkIntegration = mGlobalDeepLinkIntegration;
  }

  /**
   * Sets the manager whose initialisation state decides whether onCreate handles the deep link at
   * once or waits.
   */
  public static void injectMExperimentManager(
      DeepLinkDispatcherActivity instance, ExperimentManager mExperimentManager) {
    instance.experimentManager = mExperimentManager;
  }
}
