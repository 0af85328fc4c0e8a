/*
 * Fills every injectable field of an EulaActivity from twenty-four Dagger providers. create and
 * the constructor only store the providers, and no provider is asked for a value until
 * injectMembers runs. injectMembers walks the activity's class chain from the base down: the
 * JEActivity setters first, then the BrowserActivity ones, then the InfoActivity ones. Each
 * assignment goes through a static setter on that ancestor's injector, so this class never writes
 * an activity field itself. Two providers, for IntentCreator and the content-package
 * RenvaLioPreferences, are read twice because both the base layer and the InfoActivity layer
 * declare a field of that type.
 */
package com.renvalio.app.ui.info;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.ui.BrowserActivity_MembersInjector;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.util.Views;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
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

/**
 * Implements Dagger's MembersInjector for EulaActivity. Every field is final and set once in the
 * constructor, so one injector can serve any number of activities, asking its providers again on
 * each injectMembers call.
 */
public final class EulaActivity_MembersInjector implements MembersInjector<EulaActivity> {
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  /**
   * Read twice per injection: once for the JEActivity field and once for InfoActivity's own
   * intentCreator field.
   */
  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Never asked for a value directly; injectMembers wraps it in DoubleCheck.lazy, so the sign-in
   * client is only built when the activity first asks for it.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<CustomerCareContact> mCustomerCareContactSupporterProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  /**
   * The com.renvalio.app.content preferences type. It feeds both the JEActivity preferences field
   * and InfoActivity's renvaLioPreferences field, and it is a different type from the one held by
   * mGlobalPreferencesProvider.
   */
  private final Provider<RenvaLioPreferences> mPreferencesProvider;

  /**
   * Fully qualified because the simple name RenvaLioPreferences is already imported from the
   * content package. The two classes are unrelated types and can't be swapped for each other.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> mGlobalPreferencesProvider;

  private final Provider<JEAccountManager> mAccountManagerProvider;

  private final Provider<Dispatcher.Account> mAccountDispatcherProvider;

  private final Provider<AuthStateProvider> mAuthStateProvider;

  private final Provider<TokenUserDetailsProvider> mTokenUserDetailsProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector creates no
   * dependencies. All twenty-four parameter types are distinct, including the two
   * RenvaLioPreferences types from different packages, so passing arguments out of order fails to
   * compile instead of wiring the wrong object.
   */
  public EulaActivity_MembersInjector(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> mCustomerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> mPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> mGlobalPreferencesProvider,
      Provider<JEAccountManager> mAccountManagerProvider,
      Provider<Dispatcher.Account> mAccountDispatcherProvider,
      Provider<AuthStateProvider> mAuthStateProvider,
      Provider<TokenUserDetailsProvider> mTokenUserDetailsProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<Views> viewsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.appStatusDelegateProvider = appStatusDelegateProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.busProvider = busProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.basketManagerProvider = basketManagerProvider;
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
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.viewsProvider = viewsProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   * It caches nothing, so each call returns a new injector.
   */
  public static MembersInjector<EulaActivity> create(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> mCustomerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> mPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> mGlobalPreferencesProvider,
      Provider<JEAccountManager> mAccountManagerProvider,
      Provider<Dispatcher.Account> mAccountDispatcherProvider,
      Provider<AuthStateProvider> mAuthStateProvider,
      Provider<TokenUserDetailsProvider> mTokenUserDetailsProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<Views> viewsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new EulaActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, mCustomerCareContactSupporterProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, mPreferencesProvider, mGlobalPreferencesProvider, mAccountManagerProvider, mAccountDispatcherProvider, mAuthStateProvider, mTokenUserDetailsProvider, mAnalyticsProvider, mEventLoggerProvider, debugPreferencesProvider, viewsProvider, networkConfigurationProvider);
  }

  /**
   * Setters run in class-chain order, so every inherited field is filled before the InfoActivity
   * fields. A provider whose get throws stops injection at that point, and the exception
   * propagates. Every field set before the failing provider keeps its value, and every field after
   * it stays unset.
   */
  @Override
  public void injectMembers(EulaActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls googleSignInClientProvider.get() at most once, on
    // its first get, and returns the cached client after that. Unlike the other fields, this one
    // costs nothing at injection time.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, mCustomerCareContactSupporterProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    JEActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, mGlobalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, mAccountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, mAccountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, mAuthStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, mTokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    // Second layer: the three fields that BrowserActivity declares. They come after all the
    // JEActivity fields and read only their own providers.
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, debugPreferencesProvider.get());
    BrowserActivity_MembersInjector.injectViews(instance, viewsProvider.get());
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    // Third layer, InfoActivity's fields. This is the second read of intentCreatorProvider; the
    // value goes into InfoActivity's intentCreator field, which is separate from the JEActivity
    // field set above.
    InfoActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    // mPreferencesProvider is also read twice, once for JEActivity and once here for
    // InfoActivity's renvaLioPreferences. Whether both fields hold the same object depends on how
    // the binding is scoped.
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, mPreferencesProvider.get());
  }
}
