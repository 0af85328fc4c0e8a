/*
 * Sets the injected fields of an InfoActivity from twenty-four providers. A caller builds the
 * injector through create or the constructor, and both only store the providers. Values are
 * requested only when injectMembers runs for an activity instance. injectMembers works down the
 * class levels: first the JEActivity-level fields through that class's injector helpers, then the
 * BrowserActivity-level fields, then InfoActivity's own two fields through the static helpers at
 * the bottom. PrivacyPolicyActivity_MembersInjector reuses those static helpers for its subclass.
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
 * Holds providers rather than resolved values, so one injector can serve many activity instances.
 * Each injectMembers call asks the providers again, and whether the instances repeat across calls
 * depends on how each binding is scoped.
 */
public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<AppStatusDelegate> appStatusDelegate;

  private final Provider<DynamicConfig> dynamicConfig;

  private final Provider<Bus> bus;

  /**
   * Read twice in each injectMembers call: once for the JEActivity-level field and once for
   * InfoActivity's own intentCreator field.
   */
  private final Provider<IntentCreator> intentCreator;

  private final Provider<CompositeSubscription> compositeSubscription;

  private final Provider<GoogleSignInClient> googleSignInClient;

  private final Provider<BasketManager> basketManager;

  private final Provider<CustomerCareContact> customerCareContact;

  private final Provider<CrashLogger> crashLogger;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClient;

  private final Provider<GeoLocator> geoLocator;

  private final Provider<GrowthOfferFeature> growthOfferFeature;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature;

  private final Provider<RenvaLioPreferences> renvaLioPreferences;

  /**
   * This is a different RenvaLioPreferences type, from the prefs package, and not the content one
   * held above. The fully qualified name is what keeps the two apart in this file.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences;

  private final Provider<JEAccountManager> accountManager;

  private final Provider<Dispatcher.Account> accountDispatcher;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analytics;

  private final Provider<EventLogger> eventLogger;

  /**
   * This provider and the next two feed only the BrowserActivity-level fields, which are set after
   * all the JEActivity-level ones.
   */
  private final Provider<DebugPreferences> debugPreferences;

  private final Provider<Views> views;

  private final Provider<NetworkConfiguration> networkConfiguration;

  /**
   * Stores each provider as given and calls get() on none of them, so building the injector
   * creates no dependencies. A null provider is not checked here and only fails once injectMembers
   * uses it. Each parameter has a distinct generic type, so passing two of them in swapped order
   * is a compile error.
   */
  public InfoActivity_MembersInjector(
      Provider<AppStatusDelegate> appStatusDelegate,
      Provider<DynamicConfig> dynamicConfig,
      Provider<Bus> bus,
      Provider<IntentCreator> intentCreator,
      Provider<CompositeSubscription> compositeSubscription,
      Provider<GoogleSignInClient> googleSignInClient,
      Provider<BasketManager> basketManager,
      Provider<CustomerCareContact> customerCareContact,
      Provider<CrashLogger> crashLogger,
      Provider<SafeGoogleApiClient> safeGoogleApiClient,
      Provider<GeoLocator> geoLocator,
      Provider<GrowthOfferFeature> growthOfferFeature,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature,
      Provider<RenvaLioPreferences> renvaLioPreferences,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences,
      Provider<JEAccountManager> accountManager,
      Provider<Dispatcher.Account> accountDispatcher,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analytics,
      Provider<EventLogger> eventLogger,
      Provider<DebugPreferences> debugPreferences,
      Provider<Views> views,
      Provider<NetworkConfiguration> networkConfiguration) {  
    this.appStatusDelegate = appStatusDelegate;  
    this.dynamicConfig = dynamicConfig;  
    this.bus = bus;  
    this.intentCreator = intentCreator;  
    this.compositeSubscription = compositeSubscription;  
    this.googleSignInClient = googleSignInClient;  
    this.basketManager = basketManager;  
    this.customerCareContact = customerCareContact;  
    this.crashLogger = crashLogger;  
    this.safeGoogleApiClient = safeGoogleApiClient;  
    this.geoLocator = geoLocator;  
    this.growthOfferFeature = growthOfferFeature;  
    this.offersFirstTimeCustomerFeature = offersFirstTimeCustomerFeature;  
    this.renvaLioPreferences = renvaLioPreferences;  
    this.globalPreferences = globalPreferences;  
    this.accountManager = accountManager;  
    this.accountDispatcher = accountDispatcher;  
    this.authStateProvider = authStateProvider;  
    this.tokenUserDetailsProvider = tokenUserDetailsProvider;  
    this.analytics = analytics;  
    this.eventLogger = eventLogger;  
    this.debugPreferences = debugPreferences;  
    this.views = views;  
    this.networkConfiguration = networkConfiguration;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor. It returns
   * the MembersInjector interface, so callers can hold the result without naming this class.
   */
  public static MembersInjector<InfoActivity> create(
      Provider<AppStatusDelegate> appStatusDelegate,
      Provider<DynamicConfig> dynamicConfig,
      Provider<Bus> bus,
      Provider<IntentCreator> intentCreator,
      Provider<CompositeSubscription> compositeSubscription,
      Provider<GoogleSignInClient> googleSignInClient,
      Provider<BasketManager> basketManager,
      Provider<CustomerCareContact> customerCareContact,
      Provider<CrashLogger> crashLogger,
      Provider<SafeGoogleApiClient> safeGoogleApiClient,
      Provider<GeoLocator> geoLocator,
      Provider<GrowthOfferFeature> growthOfferFeature,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature,
      Provider<RenvaLioPreferences> renvaLioPreferences,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences,
      Provider<JEAccountManager> accountManager,
      Provider<Dispatcher.Account> accountDispatcher,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analytics,
      Provider<EventLogger> eventLogger,
      Provider<DebugPreferences> debugPreferences,
      Provider<Views> views,
      Provider<NetworkConfiguration> networkConfiguration) {  
    return new InfoActivity_MembersInjector(appStatusDelegate, dynamicConfig, bus, intentCreator, compositeSubscription, googleSignInClient, basketManager, customerCareContact, crashLogger, safeGoogleApiClient, geoLocator, growthOfferFeature, offersFirstTimeCustomerFeature, renvaLioPreferences, globalPreferences, accountManager, accountDispatcher, authStateProvider, tokenUserDetailsProvider, analytics, eventLogger, debugPreferences, views, networkConfiguration);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // The JEActivity-level fields are set first, in this fixed order, before any BrowserActivity
    // or InfoActivity field. Each get() runs on every injectMembers call, so the activity receives
    // whatever instance its binding yields at that moment.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegate.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfig.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBus(instance, bus.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
    // The sign-in client is the only dependency passed as a Lazy instead of a resolved value.
    // DoubleCheck.lazy calls the provider's get() only when the activity first calls get() on the
    // Lazy, and that Lazy caches the result, so no sign-in client is created during injection.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBasketManager(instance, basketManager.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContact.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectCrashLogger(instance, crashLogger.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClient.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGeoLocator(instance, geoLocator.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeature.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeature.get());
    // Two different preference types go into two different fields here: the content-package type
    // into the base preferences field and the prefs-package type into the global preferences
    // field.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferences.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferences.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountManager(instance, accountManager.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAnalytics(instance, analytics.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMEventLogger(instance, eventLogger.get());
    // These BrowserActivity helpers accept the InfoActivity instance, so InfoActivity must be
    // assignable to their parameter type. They run after the JEActivity-level helpers and before
    // InfoActivity's own fields are set.
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences.get());
    BrowserActivity_MembersInjector.injectViews(instance, views.get());
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfiguration.get());
    // intentCreator.get() is called a second time, this time for InfoActivity's own intentCreator
    // field. With an unscoped binding, this field and the JEActivity-level one may refer to
    // different IntentCreator instances.
    injectMIntents(instance, intentCreator.get());
    // The content RenvaLioPreferences provider is likewise read a second time. It feeds both the
    // base-class preferences field and InfoActivity's renvaLioPreferences field.
    injectMRenvaLioPreferences(instance, renvaLioPreferences.get());
  }

  /**
   * Writes InfoActivity's intentCreator field directly. Because it is static,
   * PrivacyPolicyActivity_MembersInjector can also call it for the subclass. A null instance
   * throws NullPointerException, and a null value is stored as is.
   */
  public static void injectMIntents(InfoActivity instance, IntentCreator mIntentCreator) {
    instance.intentCreator = mIntentCreator;
  }

  /**
   * Writes InfoActivity's own renvaLioPreferences field, which takes the content-package type and
   * not the prefs-package one. Like injectMIntents, it is static and is called from the subclass
   * injector too.
   */
  public static void injectMRenvaLioPreferences(InfoActivity instance,
      RenvaLioPreferences mRenvaLioPreferences) {
    instance.renvaLioPreferences = mRenvaLioPreferences;
  }
}
