/*
 * Fills the injectable fields of a BrowserActivity from twenty-four javax.inject Providers held by
 * one Dagger MembersInjector. The constructor or the static create factory stores the providers
 * once. Each later injectMembers call pulls a value from every provider and hands it to the
 * instance. Twenty-one values go through JEActivity_MembersInjector's static setters, which cover
 * the base activity's fields. The last three are assigned by this class's own static setters to
 * fields declared on BrowserActivity. The injector keeps no state beyond its final provider
 * references, so one injector can serve many activity instances.
 */
package com.renvalio.app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.help.CustomerCareContact;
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
 * Implements Dagger's MembersInjector so an activity that already exists can have its fields
 * filled; nothing here constructs the activity, it only writes fields on the instance it is given.
 */
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  /**
   * Each field keeps the Provider itself rather than a value, so every injectMembers call asks the
   * provider again; whether that yields a shared or a fresh object depends on how the provider is
   * bound.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Unlike every other provider, this one is never asked for a value inside injectMembers; it is
   * wrapped in a Lazy instead.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<CustomerCareContact> customerCareContactProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  /**
   * This is the RenvaLioPreferences type from com.renvalio.app.content. The next field holds a
   * different class with the same simple name from com.renvalio.app.prefs, which is why that one
   * is written fully qualified.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<TokenUserDetailsProvider> userDetailsProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Stores the providers without calling any of them, so building the injector fetches nothing,
   * and a provider whose own dependencies are not ready yet causes no trouble at this point.
   */
  public BrowserActivity_MembersInjector(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> userDetailsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<Views> viewsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    // Plain assignments with no null checks; a null provider is only noticed when injectMembers
    // calls get() on it, which throws NullPointerException.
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
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.viewsProvider = viewsProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor. Every
   * parameter has a distinct Provider type argument, so a swapped pair fails to compile rather
   * than silently crossing wires.
   */
  public static MembersInjector<BrowserActivity> create(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> userDetailsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<Views> viewsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new BrowserActivity_MembersInjector(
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
   globalPreferencesProvider,
   accountManagerProvider,
   accountDispatcherProvider,
   authStateProviderProvider,
   userDetailsProviderProvider,
   analyticsProvider,
   eventLoggerProvider,
   debugPreferencesProvider,
   viewsProvider,
   networkConfigurationProvider);
  }

  /**
   * Writes the field directly, so BrowserActivity.debugPreferences cannot be private; the value is
   * stored as given, null included, and replaces any earlier one.
   */
  public static void injectDebugPreferences(
      BrowserActivity instance, DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }

  /**
   * Same pattern as the setter above, for the networkConfiguration field; being static, it lets
   * other code set this one field without building an injector or its providers.
   */
  public static void injectNetworkConfiguration(
      BrowserActivity instance, NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  /**
   * Assigns the views field directly; injectMembers calls this setter second to last, after
   * debugPreferences and before networkConfiguration.
   */
  public static void injectViews(BrowserActivity instance, Views views) {
    instance.views = views;
  }

  /**
   * Runs the setters in a fixed order, base activity fields first, then BrowserActivity's own. If
   * any provider's get() throws, the call stops there: fields set by earlier lines keep their new
   * values, and later ones keep whatever they held before.
   */
  @Override
  public void injectMembers(BrowserActivity instance) {
    // Each get() here is evaluated before its setter runs. With twenty-three eager lines, a single
    // injectMembers call makes twenty-three provider requests; the sign-in client is the one
    // exception.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy, so no sign-in client is obtained during
    // injection. The first get() on the Lazy calls the provider, and later get() calls return that
    // same cached object.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    // Two distinct preference classes share a simple name here. The com.renvalio.app.content one
    // goes to the mPreferences setter, and the com.renvalio.app.prefs one, on the next line, goes
    // to mGlobalPreferences.
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, userDetailsProviderProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // From here on, values go to fields declared on BrowserActivity itself, through this class's
    // static setters rather than through JEActivity_MembersInjector.
    injectDebugPreferences(instance, debugPreferencesProvider.get());
    injectViews(instance, viewsProvider.get());
    // Last assignment; once it returns, every field this injector knows about has been written, so
    // activity code that reads these fields should run only after injectMembers completes.
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
  }
}
