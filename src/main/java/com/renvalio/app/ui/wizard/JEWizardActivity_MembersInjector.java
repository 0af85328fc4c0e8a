/*
 * Fills the wizard activity's injected fields from a set of providers. Each provider is passed to
 * the constructor or to create and kept in a field. injectMembers then asks each provider for a
 * value and hands it to the base activity's setters on JEActivity_MembersInjector, and finally
 * sets the views field through injectViews. The sign-in client is the only dependency passed as a
 * lazy wrapper instead of a resolved value. Each injectMembers call requests values from the
 * providers anew, so whether instances are shared depends on how those providers are scoped.
 */
package com.renvalio.app.ui.wizard;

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
import com.renvalio.app.util.Views;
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

public final class JEWizardActivity_MembersInjector implements MembersInjector<JEWizardActivity> {
  /**
   * One provider per injected dependency; none of them is asked for a value until injectMembers
   * runs.
   */
  private final Provider<AppStatusDelegate> appStatusDelegate;

  private final Provider<DynamicConfig> dynamicConfig;

  private final Provider<Bus> bus;

  private final Provider<IntentCreator> intentCreator;

  /**
   * Written with its package, though it names the same type as the imported CompositeSubscription.
   */
  private final Provider<com.renvalio.utilities.api.subscription.CompositeSubscription> compositeSubscription;

  /**
   * Never resolved during injection; injectMembers wraps it lazily.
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
   * Two RenvaLioPreferences types are injected. The imported one fills mPreferences and this fully
   * qualified one fills mGlobalPreferences, so swapping them would break compilation or inject the
   * wrong type.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences;

  private final Provider<JEAccountManager> accountManager;

  private final Provider<Dispatcher.Account> accountDispatcher;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;

  private final Provider<Analytics> analytics;

  private final Provider<EventLogger> eventLogger;

  /**
   * The only dependency declared by the wizard activity itself; all the others fill base-activity
   * fields.
   */
  private final Provider<Views> views;

  /**
   * Parameter order matches both the field list and create; every provider is stored as given,
   * with no null checks.
   */
  public JEWizardActivity_MembersInjector(
      Provider<AppStatusDelegate> appStatusDelegate,
      Provider<DynamicConfig> dynamicConfig,
      Provider<Bus> bus,
      Provider<IntentCreator> intentCreator,
      Provider<com.renvalio.utilities.api.subscription.CompositeSubscription> compositeSubscription,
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
      Provider<Views> views) {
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
    this.views = views;
  }

  /**
   * Static factory that only forwards its arguments to the constructor in the same order, adding
   * no checks or caching.
   */
  public static MembersInjector<JEWizardActivity> create(
      Provider<AppStatusDelegate> appStatusDelegate,
      Provider<DynamicConfig> dynamicConfig,
      Provider<Bus> bus,
      Provider<IntentCreator> intentCreator,
      Provider<com.renvalio.utilities.api.subscription.CompositeSubscription> compositeSubscription,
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
      Provider<Views> views) {
    return new JEWizardActivity_MembersInjector(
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
        eventLogger,
        views);
  }

  /**
   * Writes the field directly, which works because the field is package-private and this type
   * shares the activity's package.
   */
  public static void injectViews(JEWizardActivity instance, Views views) {
    instance.views = views;
  }

  /**
   * Calls get on each provider in field order, filling base-activity fields first and the views
   * field last; a provider that fails to supply a value stops injection at that point.
   */
  @Override
  public void injectMembers(JEWizardActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, this.appStatusDelegate.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, this.dynamicConfig.get());
    JEActivity_MembersInjector.injectMBus(instance, this.bus.get());
    JEActivity_MembersInjector.injectMIntents(instance, this.intentCreator.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, this.compositeSubscription.get());
    // DoubleCheck.lazy wraps the provider, so the client is created on the first get of that lazy
    // instance and reused by it afterwards, instead of being resolved here.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(this.googleSignInClient));
    JEActivity_MembersInjector.injectMBasketManager(instance, this.basketManager.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, this.customerCareContact.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, this.crashLogger.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, this.safeGoogleApiClient.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, this.geoLocator.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, this.growthOfferFeature.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, this.offersFirstTimeCustomerFeature.get());
    // Fills mPreferences from the imported preferences type; the next line fills
    // mGlobalPreferences from the other one.
    JEActivity_MembersInjector.injectMPreferences(instance, this.renvaLioPreferences.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, this.globalPreferences.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, this.accountManager.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, this.accountDispatcher.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, this.authStateProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, this.tokenUserDetailsProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, this.analytics.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, this.eventLogger.get());
    // The activity's resolveViews reads this field to find the retry button, so injection must
    // finish before that runs.
    injectViews(instance, this.views.get());
  }
}
