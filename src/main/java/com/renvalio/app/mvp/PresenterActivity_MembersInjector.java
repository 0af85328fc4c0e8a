/*
 * Fills every injectable field of a PresenterActivity for Dagger. Each dependency arrives as a
 * javax.inject Provider held in a final field, and injectMembers asks each provider for a value
 * and hands it to a static setter. Inherited fields are set through the JEActivity injector's
 * setters. The one field declared on PresenterActivity, the presenter manager, is set through this
 * class's own setter. Instances come from the constructor or the static create factory, which both
 * take the same twenty-two providers in the same order.
 */
package com.renvalio.app.mvp;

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
 * Holds providers rather than values, so nothing is resolved until injection. Whether each get()
 * returns a shared or a fresh object depends on how the component binds that type.
 */
public final class PresenterActivity_MembersInjector implements MembersInjector<PresenterActivity> {
  /**
   * There is one provider per injected member: appStatusDelegate through eventLogger feed
   * JEActivity fields, and presenterManager feeds the field on PresenterActivity.
   */
  private final Provider<AppStatusDelegate> appStatusDelegate;

  private final Provider<DynamicConfig> dynamicConfig;

  private final Provider<Bus> bus;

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
   * This type has the same simple name as the one above but comes from the prefs package, so it is
   * written fully qualified. Passing one preferences provider in the other's slot fails to
   * compile.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferences;

  private final Provider<JEAccountManager> accountManager;

  private final Provider<Dispatcher.Account> accountDispatcher;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analytics;

  private final Provider<EventLogger> eventLogger;

  private final Provider<PresenterManager> presenterManager;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public PresenterActivity_MembersInjector(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferences,
      Provider<JEAccountManager> accountManager,
      Provider<Dispatcher.Account> accountDispatcher,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analytics,
      Provider<EventLogger> eventLogger,
      Provider<PresenterManager> presenterManager) {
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
    this.globalRenvaLioPreferences = globalRenvaLioPreferences;
    this.accountManager = accountManager;
    this.accountDispatcher = accountDispatcher;
    this.authStateProvider = authStateProvider;
    this.tokenUserDetailsProvider = tokenUserDetailsProvider;
    this.analytics = analytics;
    this.eventLogger = eventLogger;
    this.presenterManager = presenterManager;
  }

  /**
   * Static factory with the same parameter list as the constructor. It returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<PresenterActivity> create(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferences,
      Provider<JEAccountManager> accountManager,
      Provider<Dispatcher.Account> accountDispatcher,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
      Provider<Analytics> analytics,
      Provider<EventLogger> eventLogger,
      Provider<PresenterManager> presenterManager) {
    // The arguments are passed straight through in declaration order, and nothing is resolved here
    // either.
    return new PresenterActivity_MembersInjector(appStatusDelegate, dynamicConfig, bus, intentCreator, compositeSubscription, googleSignInClient, basketManager, customerCareContact, crashLogger, safeGoogleApiClient, geoLocator, growthOfferFeature, offersFirstTimeCustomerFeature, renvaLioPreferences, globalRenvaLioPreferences, accountManager, accountDispatcher, authStateProvider, tokenUserDetailsProvider, analytics, eventLogger, presenterManager);
  }

  /**
   * Sets fields in a fixed order: the JEActivity fields first, then the presenter manager. Each
   * provider is asked once per call, so injecting a second activity asks all the providers again.
   */
  @Override
  public void injectMembers(PresenterActivity instance) {
    // Inherited fields are written through static methods on the JEActivity injector rather than
    // assigned here.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegate.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfig.get());
    JEActivity_MembersInjector.injectMBus(instance, bus.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
    // Unlike the lines around it, this does not fetch the sign-in client now. DoubleCheck.lazy
    // wraps the provider, so the client is created on the first Lazy.get() and the same instance
    // is returned on later calls.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManager.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContact.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLogger.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClient.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocator.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeature.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeature.get());
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferences.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalRenvaLioPreferences.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManager.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analytics.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLogger.get());
    // The presenter manager is the only field declared on PresenterActivity itself, so it goes
    // through this class's own setter.
    injectMPresenterManager(instance, presenterManager.get());
  }

  /**
   * Public and static, so the manager can be set on an activity without building an injector or
   * supplying the other twenty-one providers.
   */
  public static void injectMPresenterManager(PresenterActivity instance,
      PresenterManager presenterManager) {
    // A direct write works because the field is package-private and this class shares its package.
    // Making the field private would break this line.
    instance.presenterManager = presenterManager;
  }
}
