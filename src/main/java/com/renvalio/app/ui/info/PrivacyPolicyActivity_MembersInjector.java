/*
 * Sets the injected fields of a PrivacyPolicyActivity from the same twenty-four providers, in the
 * same order, as InfoActivity_MembersInjector. injectMembers adds no PrivacyPolicyActivity-level
 * step. It ends by calling InfoActivity_MembersInjector's static helpers for the
 * InfoActivity-level fields. Building the injector through create or the constructor only stores
 * the providers, and values are requested only in injectMembers.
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
 * Keeps no resolved values, only providers, so one instance can inject any number of
 * PrivacyPolicyActivity objects. Each call requests fresh values, subject to each binding's scope.
 */
public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<AppStatusDelegate> appStatusDelegate;

  private final Provider<DynamicConfig> dynamicConfig;

  private final Provider<Bus> bus;

  /**
   * Read twice per injection: for the JEActivity-level field and, through
   * InfoActivity_MembersInjector.injectMIntents, for the InfoActivity-level intentCreator field.
   */
  private final Provider<IntentCreator> intentCreator;

  private final Provider<CompositeSubscription> compositeSubscription;

  /**
   * This provider is never resolved during injection itself. It is only wrapped by
   * DoubleCheck.lazy, so the activity obtains the client when it first needs it.
   */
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
   * This is the prefs-package RenvaLioPreferences type, distinct from the content
   * RenvaLioPreferences held above. Both are injected, into different fields.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences;

  private final Provider<JEAccountManager> accountManager;

  private final Provider<Dispatcher.Account> accountDispatcher;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analytics;

  private final Provider<EventLogger> eventLogger;

  /**
   * This provider and the following two serve only the BrowserActivity-level fields. None of the
   * three is read again later in injectMembers.
   */
  private final Provider<DebugPreferences> debugPreferences;

  private final Provider<Views> views;

  private final Provider<NetworkConfiguration> networkConfiguration;

  /**
   * Assigns the providers without calling any of them. A null provider goes unnoticed until
   * injectMembers reaches the call that uses it. Each parameter has a distinct generic type, so
   * the compiler rejects a call that swaps two of them.
   */
  public PrivacyPolicyActivity_MembersInjector(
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
   * Static factory that passes its arguments unchanged to the constructor and returns the result
   * typed as MembersInjector of PrivacyPolicyActivity.
   */
  public static MembersInjector<PrivacyPolicyActivity> create(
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
    return new PrivacyPolicyActivity_MembersInjector(appStatusDelegate, dynamicConfig, bus, intentCreator, compositeSubscription, googleSignInClient, basketManager, customerCareContact, crashLogger, safeGoogleApiClient, geoLocator, growthOfferFeature, offersFirstTimeCustomerFeature, renvaLioPreferences, globalPreferences, accountManager, accountDispatcher, authStateProvider, tokenUserDetailsProvider, analytics, eventLogger, debugPreferences, views, networkConfiguration);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // The order follows the class levels: first the JEActivity-level fields, then the
    // BrowserActivity-level fields, and last the InfoActivity-level ones. Each line calls get()
    // anew, so repeated injections may hand out new instances for unscoped bindings.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegate.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfig.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBus(instance, bus.get());
    // This is the first of two reads of intentCreator in this method. The second read, for the
    // InfoActivity-level field, comes at the end.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
    // Wrapping the provider with DoubleCheck.lazy means the sign-in client is obtained on the
    // Lazy's first get() and then reused by that Lazy. Nothing is constructed during injection.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBasketManager(instance, basketManager.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContact.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectCrashLogger(instance, crashLogger.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClient.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGeoLocator(instance, geoLocator.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeature.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeature.get());
    // The content-package preferences go into the base preferences field, and the prefs-package
    // globalPreferences go into a separate global preferences field on the next line.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferences.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferences.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountManager(instance, accountManager.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAnalytics(instance, analytics.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMEventLogger(instance, eventLogger.get());
    // These helpers take the PrivacyPolicyActivity instance as their parameter type through its
    // superclasses. They run only after every JEActivity-level field has been set.
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences.get());
    BrowserActivity_MembersInjector.injectViews(instance, views.get());
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfiguration.get());
    // Reuses InfoActivity's static helper because the intentCreator field is declared on
    // InfoActivity. The second get() here may yield a different instance from the JEActivity-level
    // one when the binding is unscoped.
    InfoActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
    // Reads the content RenvaLioPreferences provider again. With an unscoped binding, this field
    // and the base preferences field may hold different instances.
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, renvaLioPreferences.get());
  }
}
