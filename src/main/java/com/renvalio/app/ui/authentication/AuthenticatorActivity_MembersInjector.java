/*
 * Fills the dependency fields of an AuthenticatorActivity under Dagger's MembersInjector contract.
 * The constructor, or create, only stores twenty-one providers, and no provider is asked for a
 * value until injectMembers runs. injectMembers first passes a value from every provider to a
 * JEActivity_MembersInjector setter, which fills the base-class fields. It then sets the three
 * fields AuthenticatorActivity declares itself (bus, mDynamicConfig, accountManager) by asking the
 * bus, config and account-manager providers a second time. The Google sign-in client alone is
 * handed over as a Lazy, so it is created on first use rather than during injection.
 */
package com.renvalio.app.ui.authentication;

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
 * Every field is a final provider set once in the constructor, so one injector can serve any
 * number of activity instances, and each injectMembers call pulls fresh values from the providers.
 */
public final class AuthenticatorActivity_MembersInjector implements MembersInjector<AuthenticatorActivity> {
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Kept as a plain Provider here; injectMembers wraps it in DoubleCheck.lazy instead of calling
   * get().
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
   * Two types share the simple name RenvaLioPreferences: this one is the imported content-package
   * type, and it feeds the base-class injectMPreferences setter.
   */
  private final Provider<RenvaLioPreferences> preferencesProvider;

  /**
   * Written fully qualified because its simple name clashes with the imported content-package
   * type; it feeds injectMGlobalPreferences, and because the two types differ, swapping these two
   * providers would not compile.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> mGlobalPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Stores the providers without calling get(), so building the injector never creates a
   * dependency; all twenty-one parameter types differ, so a mis-ordered argument list fails to
   * compile instead of wiring the wrong object.
   */
  public AuthenticatorActivity_MembersInjector(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> mGlobalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider) {  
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
    this.mGlobalPreferencesProvider = mGlobalPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authStateProvider = authStateProvider;
    this.tokenUserDetailsProvider = tokenUserDetailsProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Static factory that forwards the same twenty-one providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<AuthenticatorActivity> create(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> mGlobalPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider) {  
    return new AuthenticatorActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, preferencesProvider, mGlobalPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProvider, tokenUserDetailsProvider, analyticsProvider, eventLoggerProvider);
  }

  /**
   * Base-class setters run first and the subclass setters last; a provider whose get() throws
   * stops injection partway and leaves every later field unset.
   */
  @Override
  public void injectMembers(AuthenticatorActivity instance) {

    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // DoubleCheck.lazy does not call the provider now: the first Lazy.get() on the activity side
    // creates the client, and later calls return that same instance.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    JEActivity_MembersInjector.injectMPreferences(instance, preferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, mGlobalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // These three write AuthenticatorActivity's own fields, not the base-class ones set above, and
    // each calls get() again, so the base-class and subclass fields hold the same object only if
    // that provider hands back one shared instance.
    injectMBus(instance, busProvider.get());
    injectMDynamicConfig(instance, dynamicConfigProvider.get());
    injectMJEAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Public static setters let other injection code set a single field without building the whole
   * injector; they assign directly, so the target fields must stay visible to this package.
   */
  public static void injectMBus(AuthenticatorActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMDynamicConfig(AuthenticatorActivity instance,
      DynamicConfig mDynamicConfig) {
    instance.mDynamicConfig = mDynamicConfig;
  }

  /**
   * No null check, so whatever the account-manager provider returns is stored as is.
   */
  public static void injectMJEAccountManager(AuthenticatorActivity instance,
      JEAccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
