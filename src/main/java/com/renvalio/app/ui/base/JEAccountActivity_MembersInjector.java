/*
 * Fills a JEAccountActivity's injected fields, all reached through JEActivity, from twenty-one
 * Dagger providers. The constructor and create only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers pulls one value from each provider and hands it to the
 * matching static setter of JEActivity_MembersInjector. The Google sign-in client is the
 * exception: it is wrapped in a Lazy, so it is not obtained during injection. injectMembers must
 * run before the activity reads any of these fields, including mBus, which JEAccountActivity uses
 * in onPostCreate.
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class JEAccountActivity_MembersInjector
    implements MembersInjector<JEAccountActivity> {
  /**
   * Each field holds a provider, not a value, so the providers are asked again on every later
   * injectMembers call.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  /**
   * Stored as a provider and not resolved at injection; injectMembers wraps it in a Lazy, so the
   * sign-in client is only obtained when first used.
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
   * Shares its simple name with the imported content preferences type, so this one from the prefs
   * package is written fully qualified; the two providers are not interchangeable.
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
   * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile instead of assigning a value to the wrong field. The providers are stored without null
   * checks, so a null one only fails later, when injectMembers calls get() on it.
   */
  public JEAccountActivity_MembersInjector(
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
   * Forwards its arguments unchanged to the constructor, so each call returns a new injector over
   * the same providers; no values are resolved here.
   */
  public static MembersInjector<JEAccountActivity> create(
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
    return new JEAccountActivity_MembersInjector(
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
   * Runs once per injection of an activity instance and resolves every dependency anew from its
   * provider, so whether two activities share an object depends on each provider's scope, not on
   * this class. The setters run one after another without rollback: if a provider throws, fields
   * set before it stay set and later ones keep their old values.
   */
  @Override
  public void injectMembers(JEAccountActivity instance) {
    // The static setters of JEActivity_MembersInjector are reused because every target field
    // belongs to JEActivity; JEAccountActivity adds no injected fields of its own.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    // Must be set before onPostCreate, where JEAccountActivity registers its logout handler on
    // mBus; if it stays null, that register call throws a NullPointerException.
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance, mCompositeSubscriptionProvider.get());
    // DoubleCheck.lazy defers the provider call until the first get() on the Lazy, then caches
    // that result, so every later get() returns the same client instance, including across
    // threads.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, mBasketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance, mCustomerCareContactSupporterProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance, offersFirstTimeCustomerFeatureProvider.get());
    // Two preferences providers of different types feed two separate fields, mPreferences and
    // mGlobalPreferences; mixing them up would not compile.
    JEActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, mGlobalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, mAccountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, mAccountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, mAuthStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance, mTokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    // Each setter only assigns one field, so reordering these calls changes nothing except which
    // provider is asked first.
    JEActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
