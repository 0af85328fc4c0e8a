/*
 * Injects JEActivity's dependency fields from twenty-one Dagger providers and exposes one public
 * static setter per field. Both its own injectMembers and the injector for JEAccountActivity call
 * those setters. Construction or create stores the providers, injectMembers resolves each one once
 * per call and passes the value to its setter, and each setter writes straight into the target
 * field. Because the setters assign fields from outside JEActivity, those fields cannot be
 * private. The Google sign-in client is stored as a Lazy, so it is obtained only when the activity
 * first asks for it.
 */
package com.renvalio.app.ui.base;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class JEActivity_MembersInjector implements MembersInjector<JEActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call may receive fresh objects,
   * depending on how each provider is scoped.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  /**
   * The only provider not resolved during injection; it is wrapped in a Lazy instead.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<BasketManager> mBasketManagerProvider;

  private final Provider<CustomerCareContact> mCustomerCareContactSupporterProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  private final Provider<RenvaLioPreferences> mPreferencesProvider;

  /**
   * A different type from the imported content preferences, written fully qualified because both
   * types share a simple name.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences>
      mGlobalPreferencesProvider;

  private final Provider<JEAccountManager> mAccountManagerProvider;

  private final Provider<Dispatcher.Account> mAccountDispatcherProvider;

  private final Provider<AuthStateProvider> mAuthStateProvider;

  private final Provider<TokenUserDetailsProvider> mTokenUserDetailsProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * Stores the providers without checking them; each provider's type is distinct, so a misordered
   * argument list does not compile.
   */
  public JEActivity_MembersInjector(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<BasketManager> mBasketManagerProvider,
      Provider<CustomerCareContact> mCustomerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> mPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences>
          mGlobalPreferencesProvider,
      Provider<JEAccountManager> mAccountManagerProvider,
      Provider<Dispatcher.Account> mAccountDispatcherProvider,
      Provider<AuthStateProvider> mAuthStateProvider,
      Provider<TokenUserDetailsProvider> mTokenUserDetailsProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<EventLogger> mEventLoggerProvider) {
    this.appStatusDelegateProvider = appStatusDelegateProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.busProvider = busProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.mBasketManagerProvider = mBasketManagerProvider;
    this.mCustomerCareContactSupporterProvider = mCustomerCareContactSupporterProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.geoLocatorProvider = geoLocatorProvider;
    this.growthOfferFeatureProvider = growthOfferFeatureProvider;
    this.offersFirstTimeCustomerFeatureProvider = offersFirstTimeCustomerFeatureProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mGlobalPreferencesProvider = mGlobalPreferencesProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountDispatcherProvider = mAccountDispatcherProvider;
    this.mAuthStateProvider = mAuthStateProvider;
    this.mTokenUserDetailsProvider = mTokenUserDetailsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  /**
   * Returns a new injector on each call; it resolves nothing, and the argument order must match
   * the constructor's, which the distinct types enforce.
   */
  public static MembersInjector<JEActivity> create(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<BasketManager> mBasketManagerProvider,
      Provider<CustomerCareContact> mCustomerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> mPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences>
          mGlobalPreferencesProvider,
      Provider<JEAccountManager> mAccountManagerProvider,
      Provider<Dispatcher.Account> mAccountDispatcherProvider,
      Provider<AuthStateProvider> mAuthStateProvider,
      Provider<TokenUserDetailsProvider> mTokenUserDetailsProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<EventLogger> mEventLoggerProvider) {
    return new JEActivity_MembersInjector(
        appStatusDelegateProvider,
        dynamicConfigProvider,
        busProvider,
        intentCreatorProvider,
        mCompositeSubscriptionProvider,
        googleSignInClientProvider,
        mBasketManagerProvider,
        mCustomerCareContactSupporterProvider,
        crashLoggerProvider,
        safeGoogleApiClientProvider,
        geoLocatorProvider,
        growthOfferFeatureProvider,
        offersFirstTimeCustomerFeatureProvider,
        mPreferencesProvider,
        mGlobalPreferencesProvider,
        mAccountManagerProvider,
        mAccountDispatcherProvider,
        mAuthStateProvider,
        mTokenUserDetailsProvider,
        mAnalyticsProvider,
        mEventLoggerProvider);
  }

  /**
   * Resolves every provider once per call and assigns the results in a fixed order. No step
   * depends on another, and there is no rollback: if a provider throws, earlier fields keep their
   * new values and later fields are left untouched.
   */
  @Override
  public void injectMembers(JEActivity instance) {
    injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    injectMDynamicConfig(instance, dynamicConfigProvider.get());
    // The bus must be in place before any subclass registers on it in its lifecycle callbacks.
    injectMBus(instance, busProvider.get());
    injectMIntents(instance, intentCreatorProvider.get());
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() of the Lazy and caches that value, so
    // the activity sees one client for as long as it keeps this Lazy and never builds one if it is
    // not used.
    injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    injectMBasketManager(instance, mBasketManagerProvider.get());
    injectMCustomerCareContactSupporter(instance, mCustomerCareContactSupporterProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    injectGeoLocator(instance, geoLocatorProvider.get());
    injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMGlobalPreferences(instance, mGlobalPreferencesProvider.get());
    injectMAccountManager(instance, mAccountManagerProvider.get());
    injectMAccountDispatcher(instance, mAccountDispatcherProvider.get());
    injectMAuthStateProvider(instance, mAuthStateProvider.get());
    injectMTokenUserDetailsProvider(instance, mTokenUserDetailsProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  /**
   * Public and static so subclass injectors can set this field on any JEActivity subtype without
   * building a whole injector; it assigns whatever it is given, null included.
   */
  public static void injectMAppStatusDelegate(
      JEActivity instance, AppStatusDelegate mAppStatusDelegate) {
    instance.mAppStatusDelegate = mAppStatusDelegate;
  }

  public static void injectMDynamicConfig(JEActivity instance, DynamicConfig mDynamicConfig) {
    instance.mDynamicConfig = mDynamicConfig;
  }

  /**
   * The bus set here is the one JEAccountActivity registers and unregisters its logout handler on.
   */
  public static void injectMBus(JEActivity instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMIntents(JEActivity instance, IntentCreator mIntents) {
    instance.mIntents = mIntents;
  }

  public static void injectMCompositeSubscription(
      JEActivity instance, CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }

  /**
   * The method name does not match the field it writes, googleSignInClientLazy; the value is a
   * Lazy wrapper, and calling its get() is what produces the client.
   */
  public static void injectMLazyGoogleSignInClient(
      JEActivity instance, Lazy<GoogleSignInClient> googleSignInClientLazy) {
    instance.googleSignInClientLazy = googleSignInClientLazy;
  }

  /**
   * Writes basketManager, without the m prefix the method name carries.
   */
  public static void injectMBasketManager(JEActivity instance, BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  /**
   * Writes the field customerCareContact, although the method name refers to
   * mCustomerCareContactSupporter.
   */
  public static void injectMCustomerCareContactSupporter(
      JEActivity instance, CustomerCareContact customerCareContact) {
    instance.customerCareContact = customerCareContact;
  }

  public static void injectCrashLogger(JEActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectSafeGoogleApiClient(
      JEActivity instance, SafeGoogleApiClient safeGoogleApiClient) {
    instance.safeGoogleApiClient = safeGoogleApiClient;
  }

  public static void injectGeoLocator(JEActivity instance, GeoLocator geoLocator) {
    instance.geoLocator = geoLocator;
  }

  public static void injectGrowthOfferFeature(
      JEActivity instance, GrowthOfferFeature growthOfferFeature) {
    instance.growthOfferFeature = growthOfferFeature;
  }

  public static void injectOffersFirstTimeCustomerFeature(
      JEActivity instance, OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature) {
    instance.offersFirstTimeCustomerFeature = offersFirstTimeCustomerFeature;
  }

  /**
   * Takes the content package's preferences type; the global preferences setter below takes the
   * prefs package's type of the same simple name.
   */
  public static void injectMPreferences(JEActivity instance, RenvaLioPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * Stores the prefs package preferences in mGlobalPreferences, separate from mPreferences.
   */
  public static void injectMGlobalPreferences(
      JEActivity instance,
      com.renvalio.app.prefs.RenvaLioPreferences mGlobalPreferences) {
    instance.mGlobalPreferences = mGlobalPreferences;
  }

  public static void injectMAccountManager(JEActivity instance, JEAccountManager mAccountManager) {
    instance.mAccountManager = mAccountManager;
  }

  public static void injectMAccountDispatcher(
      JEActivity instance, Dispatcher.Account mAccountDispatcher) {
    instance.mAccountDispatcher = mAccountDispatcher;
  }

  public static void injectMAuthStateProvider(
      JEActivity instance, AuthStateProvider mAuthStateProvider) {
    instance.mAuthStateProvider = mAuthStateProvider;
  }

  public static void injectMTokenUserDetailsProvider(
      JEActivity instance, TokenUserDetailsProvider mTokenUserDetailsProvider) {
    instance.mTokenUserDetailsProvider = mTokenUserDetailsProvider;
  }

  public static void injectMAnalytics(JEActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  /**
   * Each setter only assigns its field, so a new dependency needs a field on JEActivity, a
   * provider here, a setter, and a call in injectMembers. The same call must also be added to
   * JEAccountActivity_MembersInjector.
   */
  public static void injectMEventLogger(JEActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
