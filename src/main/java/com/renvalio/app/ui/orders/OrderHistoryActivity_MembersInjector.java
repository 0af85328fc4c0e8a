/*
 * Fills the dependencies of an OrderHistoryActivity from twenty-one providers. Both create and the
 * constructor only store those providers, so nothing is resolved until injectMembers runs. That
 * method then calls the providers in field order and passes each result to a matching static
 * setter on JEActivity_MembersInjector. Twenty values are fetched eagerly with get(), while the
 * Google sign-in client is handed over as a lazy wrapper and built only when the activity first
 * asks for it. Whether each get() yields a new or a shared object depends on how that binding is
 * provided elsewhere.
 */
package com.renvalio.app.ui.orders;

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
 * One injector can serve many activity instances because it keeps only providers and no
 * per-activity state, so every injectMembers call queries each provider again.
 */
public final class OrderHistoryActivity_MembersInjector
    implements MembersInjector<OrderHistoryActivity> {
  /**
   * Each field holds the provider for one dependency and none is called before injectMembers.
   */
  private final Provider<AppStatusDelegate> appStatusDelegate;

  private final Provider<DynamicConfig> dynamicConfig;

  private final Provider<Bus> bus;

  private final Provider<IntentCreator> intentCreator;

  private final Provider<CompositeSubscription> compositeSubscription;

  /**
   * Kept as a provider rather than a ready instance so injectMembers can wrap it in a lazy handle
   * instead of building the client up front.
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
   * Same simple name as the RenvaLioPreferences import but a different class from the prefs
   * package, so it stays fully qualified to avoid a name clash; swapping it with
   * renvaLioPreferences would still compile only if the types matched, which they do not.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences;

  private final Provider<JEAccountManager> accountManager;

  private final Provider<Dispatcher.Account> accountDispatcher;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analytics;

  private final Provider<EventLogger> eventLogger;

  /**
   * Stores the providers exactly as given, in the same positional order that create uses; there is
   * no null check, so a null provider only shows up as a NullPointerException once injectMembers
   * calls it.
   */
  public OrderHistoryActivity_MembersInjector(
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
      Provider<EventLogger> eventLogger) {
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
  }

  /**
   * Static factory that adds nothing beyond the constructor but returns the injector typed as the
   * MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<OrderHistoryActivity> create(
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
      Provider<EventLogger> eventLogger) {
    return new OrderHistoryActivity_MembersInjector(
        appStatusDelegate,
        dynamicConfig,
        bus,
        intentCreator,
        compositeSubscription,
        googleSignInClient,
        basketManager,
        customerCareContact,
        crashLogger,
        safeGoogleApiClient,
        geoLocator,
        growthOfferFeature,
        offersFirstTimeCustomerFeature,
        renvaLioPreferences,
        globalPreferences,
        accountManager,
        accountDispatcher,
        authStateProvider,
        tokenUserDetailsProvider,
        analytics,
        eventLogger);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    // Calls run in field order and each one resolves its provider right before its setter; if any
    // get() throws, the setters after it never run and the activity is left only partly injected.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegate.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfig.get());
    JEActivity_MembersInjector.injectMBus(instance, bus.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and caches the result under thread-safe locking; a new Lazy is made per injected activity,
    // so this handle is not shared between activities.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManager.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContact.get());
    // From here on the setter names drop the m prefix, so each call must stay paired with the
    // provider of the matching type when the list is edited.
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLogger.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClient.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocator.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeature.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeature.get());
    // The preferences type named by the import goes to the mPreferences setter here, and the
    // prefs-package type on the next line goes to mGlobalPreferences.
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferences.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferences.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManager.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analytics.get());
    // Last dependency set; the method returns nothing and leaves the providers untouched, so the
    // same injector is ready for the next instance.
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLogger.get());
  }
}
