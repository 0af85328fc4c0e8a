/*
 * Fills the dependency fields of an AddComplexItemWizard from a fixed set of javax.inject
 * providers. The providers are passed to the constructor or to create and kept for the injector's
 * whole life. Each injectMembers call then pulls values from them in a set order. The base
 * activity fields go first, through JEActivity_MembersInjector, then the wizard-activity views
 * field, and last the wizard's own fields, through the static setters here. Only the Google
 * sign-in client is handed over as a Dagger Lazy rather than as a ready instance.
 */
package com.renvalio.app.ui.wizard;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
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

/**
 * Implements Dagger's MembersInjector, so it sets fields on an instance that already exists
 * instead of constructing one.
 */
public final class AddComplexItemWizard_MembersInjector implements MembersInjector<AddComplexItemWizard> {
  /**
   * One provider per injected dependency, read only inside injectMembers; whether get() returns a
   * new object or a shared one depends on how the provider is bound, which this class does not
   * control.
   */
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * The one provider not called during injection: DoubleCheck.lazy wraps it, so the client is
   * created on first use and then cached by that Lazy.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<CustomerCareContact> customerCareContactProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * Two different types share the simple name RenvaLioPreferences: the imported one from the
   * content package feeds renvaLioPreferencesProvider, while this fully qualified one from the
   * prefs package feeds the global preferences field.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Views> viewsProvider;

  /**
   * Used only for the wizard's own money formatter field, not for any base activity field.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Stores the 23 providers in parameter order and resolves none of them, so building the injector
   * creates no dependencies.
   */
  public AddComplexItemWizard_MembersInjector(Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider,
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
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<Views> viewsProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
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
    this.tokenUserDetailsProviderProvider = tokenUserDetailsProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.viewsProvider = viewsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it passes the providers through unchanged and
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<AddComplexItemWizard> create(
      Provider<AppStatusDelegate> appStatusDelegateProvider,
      Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider,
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
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<Views> viewsProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AddComplexItemWizard_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, renvaLioPreferencesProvider, globalPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProviderProvider, tokenUserDetailsProviderProvider, analyticsProvider, eventLoggerProvider, viewsProvider, moneyFormatterProvider);
  }

  /**
   * Each static setter writes one wizard field directly with whatever value it is given, null
   * included, so it can also be called with a value that did not come from a provider.
   */
  public static void injectMIntents(AddComplexItemWizard instance, IntentCreator mIntents) {
    instance.intentCreator = mIntents;
  }

  public static void injectMBus(AddComplexItemWizard instance, Bus mBus) {
    instance.bus = mBus;
  }

  public static void injectMBasketManager(AddComplexItemWizard instance, BasketManager mBasketManager) {
    instance.basketManager = mBasketManager;
  }

  public static void injectMMoneyFormatter(AddComplexItemWizard instance, MoneyFormatter mMoneyFormatter) {
    instance.moneyFormatter = mMoneyFormatter;
  }

  public static void injectMPreferences(AddComplexItemWizard instance, RenvaLioPreferences mPreferences) {
    instance.preferences = mPreferences;
  }

  /**
   * Order matters: fields of the base activity are set before the wizard's own, so the subclass
   * fields are assigned last.
   */
  @Override
  public void injectMembers(AddComplexItemWizard instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProviderProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // Fills the views field at the wizard-activity level, between the base activity fields and the
    // wizard's own.
    JEWizardActivity_MembersInjector.injectViews(instance, viewsProvider.get());
    // The intent creator, bus, basket manager and preferences providers are asked a second time
    // here, once more than for the base setters above; each get() is a separate call, so the base
    // field and the wizard field hold the same object only if that provider returns a shared
    // instance.
    injectMIntents(instance, intentCreatorProvider.get());
    injectMBus(instance, busProvider.get());
    injectMBasketManager(instance, basketManagerProvider.get());
    injectMMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMPreferences(instance, renvaLioPreferencesProvider.get());
  }
}
