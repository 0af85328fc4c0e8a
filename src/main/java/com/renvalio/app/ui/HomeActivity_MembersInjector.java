/*
 * Fills every injected field of a HomeActivity, using one Provider per dependency. The constructor
 * and create only store the providers; nothing is obtained until injectMembers runs. injectMembers
 * first fills the base JEActivity fields through JEActivity_MembersInjector, then HomeActivity's
 * own fields through the static inject methods here. Those static methods assign fields directly,
 * so HomeActivity's injected fields must stay non-private and this class must stay in the same
 * package. Adding, removing or reordering an injected field means keeping the field list, both
 * parameter lists and injectMembers in step.
 */
package com.renvalio.app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.AppIndexManager;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no per-activity state, so one injector can fill any number of HomeActivity instances,
 * asking its providers again for each one.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each field holds a provider rather than an instance, so get() is called only inside
   * injectMembers, once more for each activity injected.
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

  /**
   * Two preference types share the simple name RenvaLioPreferences. This one, from the content
   * package, feeds the base mPreferences field; the prefs-package type below is written fully
   * qualified and feeds mGlobalPreferences.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferences;

  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences;

  private final Provider<JEAccountManager> accountManager;

  private final Provider<Dispatcher.Account> accountDispatcher;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analytics;

  private final Provider<EventLogger> eventLogger;

  /**
   * The providers from here down serve only HomeActivity's own fields; intentCreator above feeds
   * both the base mIntents field and HomeActivity's.
   */
  private final Provider<AppIndexManager> appIndexManagerProvider;

  private final Provider<Consumer> consumerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SuggestionSourceChecker> sourceChecker;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  /**
   * Parameters arrive in the same order as the fields and are stored unchanged; no provider is
   * called here, so construction does not resolve any dependency yet.
   */
  public HomeActivity_MembersInjector(Provider<AppStatusDelegate> appStatusDelegate,
      Provider<DynamicConfig> dynamicConfig, Provider<Bus> bus,
      Provider<IntentCreator> intentCreator,
      Provider<CompositeSubscription> compositeSubscription,
      Provider<GoogleSignInClient> googleSignInClient, Provider<BasketManager> basketManager,
      Provider<CustomerCareContact> customerCareContact, Provider<CrashLogger> crashLogger,
      Provider<SafeGoogleApiClient> safeGoogleApiClient, Provider<GeoLocator> geoLocator,
      Provider<GrowthOfferFeature> growthOfferFeature,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature,
      Provider<RenvaLioPreferences> renvaLioPreferences,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences,
      Provider<JEAccountManager> accountManager, Provider<Dispatcher.Account> accountDispatcher,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider, Provider<Analytics> analytics,
      Provider<EventLogger> eventLogger, Provider<AppIndexManager> appIndexManagerProvider,
      Provider<Consumer> consumerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SuggestionSourceChecker> sourceChecker,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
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
    this.appIndexManagerProvider = appIndexManagerProvider;
    this.consumerProvider = consumerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.sourceChecker = sourceChecker;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  /**
   * Mirrors the constructor one to one and only forwards its arguments, in the same positional
   * order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AppStatusDelegate> appStatusDelegate, Provider<DynamicConfig> dynamicConfig,
      Provider<Bus> bus, Provider<IntentCreator> intentCreator,
      Provider<CompositeSubscription> compositeSubscription,
      Provider<GoogleSignInClient> googleSignInClient, Provider<BasketManager> basketManager,
      Provider<CustomerCareContact> customerCareContact, Provider<CrashLogger> crashLogger,
      Provider<SafeGoogleApiClient> safeGoogleApiClient, Provider<GeoLocator> geoLocator,
      Provider<GrowthOfferFeature> growthOfferFeature,
      Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature,
      Provider<RenvaLioPreferences> renvaLioPreferences,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences,
      Provider<JEAccountManager> accountManager, Provider<Dispatcher.Account> accountDispatcher,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProvider, Provider<Analytics> analytics,
      Provider<EventLogger> eventLogger, Provider<AppIndexManager> appIndexManagerProvider,
      Provider<Consumer> consumerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SuggestionSourceChecker> sourceChecker,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new HomeActivity_MembersInjector(appStatusDelegate, dynamicConfig, bus, intentCreator,
        compositeSubscription, googleSignInClient, basketManager, customerCareContact, crashLogger,
        safeGoogleApiClient, geoLocator, growthOfferFeature, offersFirstTimeCustomerFeature,
        renvaLioPreferences, globalPreferences, accountManager, accountDispatcher, authStateProvider,
        tokenUserDetailsProvider, analytics, eventLogger, appIndexManagerProvider, consumerProvider,
        featureFlagManagerProvider, sourceChecker, recentSearchManagerProvider);
  }

  /**
   * Each static inject method writes one HomeActivity field directly with no null check, so a null
   * argument leaves that field null.
   */
  public static void injectAppIndexManager(HomeActivity instance,
      AppIndexManager appIndexManager) {
    instance.appIndexManager = appIndexManager;
  }

  public static void injectConsumer(HomeActivity instance, Consumer consumer) {
    instance.consumer = consumer;
  }

  public static void injectFeatureFlagManager(HomeActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Targets the mIntents field declared in HomeActivity; it is separate from the base injector's
   * injectMIntents call in injectMembers.
   */
  public static void injectMIntents(HomeActivity instance, IntentCreator mIntents) {
    instance.mIntents = mIntents;
  }

  public static void injectRecentSearchManager(HomeActivity instance,
      RecentSearchManager recentSearchManager) {
    instance.recentSearchManager = recentSearchManager;
  }

  public static void injectSourceChecker(HomeActivity instance,
      SuggestionSourceChecker suggestionSourceChecker) {
    instance.suggestionSourceChecker = suggestionSourceChecker;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base class fields come first, in the order listed, then HomeActivity's own; each get() is a
    // separate request to its provider.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegate.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfig.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBus(instance, bus.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and then returns the cached client, so no GoogleSignInClient is obtained during injection.
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBasketManager(instance, basketManager.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContact.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectCrashLogger(instance, crashLogger.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClient.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGeoLocator(instance, geoLocator.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeature.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeature.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferences.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferences.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountManager(instance, accountManager.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAnalytics(instance, analytics.get());
    com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMEventLogger(instance, eventLogger.get());
    // intentCreator.get() is requested a second time here, for HomeActivity's field after the base
    // one; whether both fields receive the same instance depends on how the provider is scoped.
    injectMIntents(instance, intentCreator.get());
    injectAppIndexManager(instance, appIndexManagerProvider.get());
    injectConsumer(instance, consumerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectSourceChecker(instance, sourceChecker.get());
    injectRecentSearchManager(instance, recentSearchManagerProvider.get());
  }
}
