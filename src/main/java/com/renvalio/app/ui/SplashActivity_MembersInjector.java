/*
 * Copies dependencies from 24 Dagger providers into a SplashActivity instance. The providers are
 * stored at construction, usually through create, and none is resolved until injectMembers runs.
 * injectMembers first hands the base-class fields to JEActivity's injector, then sets the six
 * SplashActivity fields through static setters that can also be called on their own. The intent
 * creator, basket manager and crash logger are each requested twice, once for a base-class field
 * and once for a subclass field, and the sign-in client is injected lazily.
 */
package com.renvalio.app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.api.RxConsumer;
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

/**
 * Implements Dagger's MembersInjector for SplashActivity: one set of providers fills both the
 * fields declared on the JEActivity base and those declared on SplashActivity.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider field is final and set once in the constructor; get() is not called until
   * injectMembers, so building this injector creates none of the dependencies.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<CustomerCareContact> customerCareContactProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * A second preferences type with the same simple name from a different package; injectMembers
   * gives it to mGlobalPreferences, while the one above goes to mPreferences.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsRenvaLioPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  /**
   * This field and the next feed the base class's auth-state and token-user-details fields in
   * injectMembers.
   */
  private final Provider<AuthStateProvider> authStateProviderSource;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsSource;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<RxConsumer> rxConsumerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Stores each of the 24 providers as given, with no null check, so a null provider is not caught
   * here.
   */
  public SplashActivity_MembersInjector(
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
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsRenvaLioPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderSource,
      Provider<TokenUserDetailsProvider> tokenUserDetailsSource,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<RxConsumer> rxConsumerProvider,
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
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.prefsRenvaLioPreferencesProvider = prefsRenvaLioPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authStateProviderSource = authStateProviderSource;
    this.tokenUserDetailsSource = tokenUserDetailsSource;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.rxConsumerProvider = rxConsumerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order; it
   * returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<SplashActivity> create(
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
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsRenvaLioPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderSource,
      Provider<TokenUserDetailsProvider> tokenUserDetailsSource,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<RxConsumer> rxConsumerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new SplashActivity_MembersInjector(
        appStatusDelegateProvider,
        dynamicConfigProvider,
        busProvider,
        intentCreatorProvider,
        compositeSubscriptionProvider,
        googleSignInClientProvider,
        basketManagerProvider,
        customerCareContactProvider,
        crashLoggerProvider,
        safeGoogleApiClientProvider,
        geoLocatorProvider,
        growthOfferFeatureProvider,
        offersFirstTimeCustomerFeatureProvider,
        renvaLioPreferencesProvider,
        prefsRenvaLioPreferencesProvider,
        accountManagerProvider,
        accountDispatcherProvider,
        authStateProviderSource,
        tokenUserDetailsSource,
        analyticsProvider,
        eventLoggerProvider,
        connectivityCheckerProvider,
        rxConsumerProvider,
        experimentManagerProvider);
  }

  /**
   * Each of these static setters writes one SplashActivity field and can be called alone, for
   * example from a test, without any providers. The fields are package-private, so the setters
   * must sit in SplashActivity's package. The method names keep an M prefix that the fields lack;
   * for example, injectMConsumer sets rxConsumer.
   */
  public static void injectMBasketManager(SplashActivity instance, BasketManager mBasketManager) {
    instance.basketManager = mBasketManager;
  }

  public static void injectMConnectivityChecker(
      SplashActivity instance, ConnectivityChecker mConnectivityChecker) {
    instance.connectivityChecker = mConnectivityChecker;
  }

  /**
   * Sets rxConsumer, the client requestUserDetails uses to fetch user details.
   */
  public static void injectMConsumer(SplashActivity instance, RxConsumer mConsumer) {
    instance.rxConsumer = mConsumer;
  }

  public static void injectMCrashLogger(SplashActivity instance, CrashLogger mCrashLogger) {
    instance.crashLogger = mCrashLogger;
  }

  public static void injectMExperimentManager(
      SplashActivity instance, ExperimentManager mExperimentManager) {
    // Sets the manager goToHome checks before opening home and logAppLaunchEvent passes to the
    // launch event.
    instance.experimentManager = mExperimentManager;
  }

  public static void injectMIntents(SplashActivity instance, IntentCreator mIntents) {
    instance.intentCreator = mIntents;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(
        instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    // The intent creator is fetched here for the base field mIntents and again below for
    // SplashActivity's intentCreator; the two fields hold one object only if the provider returns
    // the same instance each time.
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance, compositeSubscriptionProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // so the sign-in client is not created during injection.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(
        instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance, offersFirstTimeCustomerFeatureProvider.get());
    // The preferences from this package fill mPreferences and the prefs-package type fills
    // mGlobalPreferences; SplashActivity reads the ad-ID hash and consumer status from the first
    // and the launch counter from the second.
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(
        instance, prefsRenvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(
        instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(
        instance, authStateProviderSource.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance, tokenUserDetailsSource.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // Fields SplashActivity declares itself: connectivityChecker, rxConsumer and experimentManager
    // are set only here, while intentCreator, basketManager and crashLogger repeat dependencies
    // already given to the base class above.
    injectMConnectivityChecker(instance, connectivityCheckerProvider.get());
    injectMIntents(instance, intentCreatorProvider.get());
    // This basketManager is the one performRedirectOnBasketTimeOut times out; the base class
    // received its own get() result above.
    injectMBasketManager(instance, basketManagerProvider.get());
    injectMConsumer(instance, rxConsumerProvider.get());
    // Used by onCreate to build the advertising-ID task.
    injectMCrashLogger(instance, crashLoggerProvider.get());
    injectMExperimentManager(instance, experimentManagerProvider.get());
  }
}
