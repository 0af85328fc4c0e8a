/*
 * Fills the fields that a LegalActivity inherits from JEActivity, using twenty-one Dagger
 * providers stored by the constructor or the static create factory. No provider is called until
 * injectMembers. That method fetches each value and passes it to the matching static setter on
 * JEActivity_MembersInjector, so this class never writes a field itself. No field declared by
 * LegalActivity itself is set here. Values are fetched anew on every injection, so whether two
 * activities share an instance depends on each binding's scope.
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

public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Bus> busProvider;

  /**
   * Feeds only the inherited intent field; there is no second IntentCreator assignment for this
   * activity.
   */
  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Stored but never resolved with get(); injectMembers wraps it so the sign-in client is built
   * only when first requested.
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
   * The preferences class imported from the content package, which is a different type from the
   * prefs-package one in the next field.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * Written out in full to tell it apart from the imported RenvaLioPreferences. It feeds the
   * global-preferences setter, not the ordinary one.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Stores the providers without calling them. Each parameter type is distinct, so a misordered
   * call is rejected at compile time rather than wiring the wrong dependency.
   */
  public LegalActivity_MembersInjector(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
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
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.globalRenvaLioPreferencesProvider = globalRenvaLioPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.tokenUserDetailsProviderProvider = tokenUserDetailsProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor. It exposes the result only as a
   * MembersInjector for LegalActivity.
   */
  public static MembersInjector<LegalActivity> create(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new LegalActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, renvaLioPreferencesProvider, globalRenvaLioPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProviderProvider, tokenUserDetailsProviderProvider, analyticsProvider, eventLoggerProvider);
  }

  /**
   * Fetches and assigns one dependency at a time, in field order. An exception from any provider
   * stops the sequence and leaves the later inherited fields unset on the instance.
   */
  @Override
  public void injectMembers(LegalActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    // The only place the intent creator is fetched in this injector, so the activity ends up with
    // a single IntentCreator from this call.
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // Hands over a Dagger Lazy instead of the client. The provider runs on the first get() of that
    // Lazy, and later calls return the cached instance.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalRenvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProviderProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    // Final assignment; only after this returns are all inherited dependencies in place, so code
    // that uses them must run after injection.
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
  }
}
