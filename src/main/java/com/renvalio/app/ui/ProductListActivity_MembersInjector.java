/*
 * Fills the injected fields of a ProductListActivity from a set of providers. The providers are
 * stored once, through the constructor or create, and nothing is requested from them until
 * injectMembers runs. injectMembers first passes a value from each provider to the base activity's
 * static setters in JEActivity_MembersInjector. It then sets the three fields that
 * ProductListActivity declares itself through the static setters at the bottom. The intent creator
 * and preferences providers are each asked twice, so whether the base and subclass fields share
 * one instance depends on how those two providers are bound.
 */
package com.renvalio.app.ui;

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
import com.renvalio.app.util.PrettyDateFormatter;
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
 * Holds one provider per dependency and keeps no other state, so a single instance can inject any
 * number of activities; each call to injectMembers asks every provider again.
 */
public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  /**
   * Read twice per injection: once for the base activity's field and once for
   * ProductListActivity's own intentCreator field.
   */
  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Never read directly with get; injectMembers wraps it in a Lazy, so the sign-in client is not
   * obtained during injection.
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
   * Read twice per injection, like intentCreatorProvider: once for the base field and once for
   * ProductListActivity's own preferences field.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * This uses a different RenvaLioPreferences type (the prefs package) from
   * renvaLioPreferencesProvider above, despite the same simple name. It is spelled out in full so
   * the two types do not clash.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;

  /**
   * Only stores the 22 providers and calls none of them, so building the injector creates no
   * dependencies. Every parameter type is distinct, so a swapped pair of arguments fails to
   * compile.
   */
  public ProductListActivity_MembersInjector(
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
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider) {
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
    this.prettyDateFormatterProvider = prettyDateFormatterProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor and returns
   * the result as a MembersInjector, the type callers depend on.
   */
  public static MembersInjector<ProductListActivity> create(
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
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider) {
    return new ProductListActivity_MembersInjector(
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
        tokenUserDetailsProviderProvider,
        analyticsProvider,
        eventLoggerProvider,
        prettyDateFormatterProvider);
  }

  /**
   * Base-class fields are set first and the subclass's own fields last. No provider result is
   * checked, so a null from any provider is stored as is.
   */
  @Override
  public void injectMembers(ProductListActivity instance) {
    // Each get here is a separate request; whether it returns a new or shared object is decided by
    // the provider's binding, not by this class.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance, compositeSubscriptionProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches the
    // result. Later gets on that same Lazy return the same client, so the client is only created
    // if the activity actually uses it.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance, offersFirstTimeCustomerFeatureProvider.get());
    // Sets the base activity's preferences from the app.content type; the next line sets a
    // separate field from the app.prefs type of the same simple name.
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance, tokenUserDetailsProviderProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // A second get on the same provider used above for the base field. The value goes to
    // ProductListActivity.intentCreator, a field distinct from the one set through
    // JEActivity_MembersInjector.
    injectMIntents(instance, intentCreatorProvider.get());
    // Like the line above, this makes a second request on renvaLioPreferencesProvider and stores
    // the result in the subclass's own preferences field.
    injectMPreferences(instance, renvaLioPreferencesProvider.get());
    // The date formatter is the only dependency that exists solely on ProductListActivity; no
    // base-class setter receives it.
    injectMPrettyDateFormatter(instance, prettyDateFormatterProvider.get());
  }

  /**
   * Assigns the field directly, so intentCreator must be visible from this package. The method is
   * public and static so other injectors or tests can set the field without a provider.
   */
  public static void injectMIntents(ProductListActivity instance, IntentCreator mIntents) {
    instance.intentCreator = mIntents;
  }

  /**
   * Takes the app.content RenvaLioPreferences (the type imported at the top), not the app.prefs
   * type used for the global preferences.
   */
  public static void injectMPreferences(ProductListActivity instance, RenvaLioPreferences mPreferences) {
    instance.preferences = mPreferences;
  }

  /**
   * Plain assignment with no null check; the parameter name differs from the field name, but the
   * value goes to dateFormatter.
   */
  public static void injectMPrettyDateFormatter(
      ProductListActivity instance, PrettyDateFormatter mDateFormatter) {
    instance.dateFormatter = mDateFormatter;
  }
}
