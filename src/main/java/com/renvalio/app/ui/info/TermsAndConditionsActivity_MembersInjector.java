/*
 * Fills the injected fields of a TermsAndConditionsActivity from twenty-four providers that are
 * held from construction onward. The constructor and the static create method only store the
 * providers, and nothing is resolved until injectMembers runs. injectMembers then calls each
 * provider's get and hands the value to static setters on JEActivity_MembersInjector,
 * BrowserActivity_MembersInjector and InfoActivity_MembersInjector, in that order. The Google
 * sign-in client is the exception: it is passed as a Lazy, so it is built only when the activity
 * first uses it.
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
 * Apart from its final provider references this class holds no state, so one injector can serve
 * any number of activity instances. Each injectMembers call asks every provider again.
 */
public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  /**
   * Every provider field is read only inside injectMembers. A null provider is not rejected at
   * construction and would surface as a NullPointerException during injection.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentsProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * This provider is never asked for a value directly. injectMembers wraps it in DoubleCheck.lazy,
   * so the client is built on the first Lazy.get and reused by that activity afterwards.
   */
  private final Provider<GoogleSignInClient> lazyGoogleSignInClientProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<CustomerCareContact> mCustomerCareContactSupporterProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  /**
   * Holds the com.renvalio.app.content preferences named in the imports. The field below has the
   * same simple name but a different type.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * This type is fully qualified because it shares the simple name RenvaLioPreferences with the
   * imported content type. It comes from com.renvalio.app.prefs and is injected as the global
   * preferences.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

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
   * Parameters arrive in the same order as the fields. No two providers share a type, so passing a
   * mismatched argument fails to compile rather than injecting the wrong object.
   */
  public TermsAndConditionsActivity_MembersInjector(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentsProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> lazyGoogleSignInClientProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> mCustomerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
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
    this.intentsProvider = intentsProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.lazyGoogleSignInClientProvider = lazyGoogleSignInClientProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.mCustomerCareContactSupporterProvider = mCustomerCareContactSupporterProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.geoLocatorProvider = geoLocatorProvider;
    this.growthOfferFeatureProvider = growthOfferFeatureProvider;
    this.offersFirstTimeCustomerFeatureProvider = offersFirstTimeCustomerFeatureProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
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
   * Static entry point that returns the injector through the MembersInjector interface. It
   * forwards its arguments to the constructor unchanged and does no work of its own.
   */
  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentsProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> lazyGoogleSignInClientProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> mCustomerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<JEAccountManager> mAccountManagerProvider,
      Provider<Dispatcher.Account> mAccountDispatcherProvider,
      Provider<AuthStateProvider> mAuthStateProvider,
      Provider<TokenUserDetailsProvider> mTokenUserDetailsProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<Views> viewsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new TermsAndConditionsActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentsProvider, compositeSubscriptionProvider, lazyGoogleSignInClientProvider, basketManagerProvider, mCustomerCareContactSupporterProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, renvaLioPreferencesProvider, globalPreferencesProvider, mAccountManagerProvider, mAccountDispatcherProvider, mAuthStateProvider, mTokenUserDetailsProvider, mAnalyticsProvider, mEventLoggerProvider, debugPreferencesProvider, viewsProvider, networkConfigurationProvider);
  }

  /**
   * Resolves the providers one by one in the written order. If any get throws, the call stops
   * there: fields set before it stay set and later ones stay unset. Calling this twice on one
   * activity repeats every lookup and overwrites the fields.
   */
  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // The base fields go first. Each setter writes a single field, so the order only matters when
    // a provider's get has side effects or throws.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentsProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // This is the only binding not resolved here. DoubleCheck.lazy returns a Lazy that calls the
    // provider once, on first get, and caches the result. An activity that never asks for the
    // sign-in client therefore never builds one.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(lazyGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, mCustomerCareContactSupporterProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    // The content preferences go to mPreferences, and the prefs-package type on the next line goes
    // to mGlobalPreferences. The setter names, not this class's field names, decide which field
    // each value lands in.
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, mAccountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, mAccountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, mAuthStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, mTokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    // From here on the setters belong to BrowserActivity_MembersInjector and cover the three
    // providers that JEActivity_MembersInjector does not take.
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, debugPreferencesProvider.get());
    BrowserActivity_MembersInjector.injectViews(instance, viewsProvider.get());
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    // intentsProvider and renvaLioPreferencesProvider are each queried twice, once for the base
    // fields and once for InfoActivity's own fields. Unless those bindings are scoped, the two
    // fields may hold different instances.
    InfoActivity_MembersInjector.injectMIntents(instance, intentsProvider.get());
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, renvaLioPreferencesProvider.get());
  }
}
