/*
 * Fills the injectable fields of a CookiesPolicyActivity from twenty-four providers that the
 * constructor only stores. Values are pulled when injectMembers runs: each provider's get() result
 * is handed to a static setter on JEActivity_MembersInjector, then
 * BrowserActivity_MembersInjector, then InfoActivity_MembersInjector. The intent and
 * content-preference providers are each read twice, and the sign-in client arrives as a lazy
 * wrapper, so one injection makes twenty-five get() calls at most.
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
 * Keeps only final provider references, so the same injector can be reused across activity
 * instances, resolving fresh values from the providers each time.
 */
public final class CookiesPolicyActivity_MembersInjector implements MembersInjector<CookiesPolicyActivity> {
  /**
   * Fields hold providers, not values; nothing is created until injectMembers calls get() on them.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  /**
   * Used for two fields, the JEActivity one and the InfoActivity one, through two separate get()
   * calls.
   */
  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Only ever passed to DoubleCheck.lazy, never asked directly, so no sign-in client exists until
   * the activity first uses the lazy handle.
   */
  private final Provider<GoogleSignInClient> googleSignInProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<CustomerCareContact> customerCareContactSupporterProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  /**
   * The content-package RenvaLioPreferences, read once for the JEActivity field and again for the
   * InfoActivity field.
   */
  private final Provider<RenvaLioPreferences> preferencesProvider;

  /**
   * Written fully qualified because the content-package class of the same simple name is imported;
   * their different types stop a mix-up between the two preference providers from compiling.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * This provider and the two after it feed only the BrowserActivity_MembersInjector setters.
   */
  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Arguments are matched by position to the fields; no null checks happen here, so a missing
   * provider surfaces only when injectMembers calls it.
   */
  public CookiesPolicyActivity_MembersInjector(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> customerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<Views> viewsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    // Stores each provider as given, without copying or wrapping.
    this.appStatusDelegateProvider = appStatusDelegateProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.busProvider = busProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.googleSignInProvider = googleSignInProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.customerCareContactSupporterProvider = customerCareContactSupporterProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.geoLocatorProvider = geoLocatorProvider;
    this.growthOfferFeatureProvider = growthOfferFeatureProvider;
    this.offersFirstTimeCustomerFeatureProvider = offersFirstTimeCustomerFeatureProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authStateProvider = authStateProvider;
    this.tokenUserDetailsProvider = tokenUserDetailsProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.viewsProvider = viewsProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  /**
   * Factory that hides the concrete type behind MembersInjector and passes every argument through
   * to the constructor in the same order.
   */
  public static MembersInjector<CookiesPolicyActivity> create(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GoogleSignInClient> googleSignInProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CustomerCareContact> customerCareContactSupporterProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<Views> viewsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new CookiesPolicyActivity_MembersInjector(
        appStatusDelegateProvider,
        dynamicConfigProvider,
        busProvider,
        intentCreatorProvider,
        compositeSubscriptionProvider,
        googleSignInProvider,
        basketManagerProvider,
        customerCareContactSupporterProvider,
        crashLoggerProvider,
        safeGoogleApiClientProvider,
        geoLocatorProvider,
        growthOfferFeatureProvider,
        offersFirstTimeCustomerFeatureProvider,
        preferencesProvider,
        globalPreferencesProvider,
        accountManagerProvider,
        accountDispatcherProvider,
        authStateProvider,
        tokenUserDetailsProvider,
        analyticsProvider,
        eventLoggerProvider,
        debugPreferencesProvider,
        viewsProvider,
        networkConfigurationProvider);
  }

  /**
   * Each get() happens here, at injection time, in a fixed order: JEActivity fields, then
   * BrowserActivity fields, then InfoActivity fields. A provider that throws stops the sequence,
   * leaving earlier fields set and later ones unset.
   */
  @Override
  public void injectMembers(CookiesPolicyActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    // Supplies the dynamic config that CookiesPolicyActivity.loadContent reads for the cookies
    // policy URL, so this must have run before loadContent is called.
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // DoubleCheck.lazy yields a Lazy that invokes the provider at most once and then returns the
    // cached client.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactSupporterProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    JEActivity_MembersInjector.injectMPreferences(instance, preferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // The debug preferences, view helper and network configuration are set through
    // BrowserActivity_MembersInjector, not the JEActivity setters.
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, debugPreferencesProvider.get());
    BrowserActivity_MembersInjector.injectViews(instance, viewsProvider.get());
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    // Another get() on the intent provider for the InfoActivity field; the result may or may not
    // match the JEActivity field's, depending on the binding's scope.
    InfoActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    // The content preferences are fetched again here for the InfoActivity field, separately from
    // the JEActivity field set above.
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, preferencesProvider.get());
  }
}
