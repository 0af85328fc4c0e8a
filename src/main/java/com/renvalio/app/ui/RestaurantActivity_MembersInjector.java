/*
 * Fills the injectable fields of a RestaurantActivity from twenty-seven javax.inject Providers
 * held since construction. injectMembers sets the fields the activity inherits first, through
 * JEActivity_MembersInjector's static setters, and then the activity's own fields, through the
 * static setters at the bottom of this class. Every provider except the Google sign-in one is
 * asked for a value at injection time, not when the injector is built. The bus and local
 * preferences providers are asked twice, once for the inherited field and once for the activity's
 * own field of the same type.
 */
package com.renvalio.app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.app.AppIndexManager;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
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
 * Holds only Providers, never resolved instances, so one injector can serve many activities and
 * each injectMembers call resolves dependencies afresh. Whether two activities share an object
 * depends on the provider's own scoping, not on this class.
 */
public final class RestaurantActivity_MembersInjector implements MembersInjector<RestaurantActivity> {
  private final Provider<AppStatusDelegate> appStatusDelegateProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  /**
   * Queried twice per injection: once for the inherited bus field and once for the activity's own
   * bus field.
   */
  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Never resolved directly here. injectMembers wraps it in DoubleCheck.lazy, so the
   * GoogleSignInClient is not created until the activity first calls get() on the Lazy, and that
   * same Lazy returns the same client on every later call.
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
   * Feeds two fields per injection, the inherited preferences field and the activity's own
   * preferences field. It calls get() once for each.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * This type is a separate class with the same simple name as the imported RenvaLioPreferences.
   * That is why it is fully qualified here.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferencesProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<GetRestaurantStatus> getRestaurantStatusProvider;

  private final Provider<PersistRestaurantStatus> persistRestaurantStatusProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AppIndexManager> appIndexManagerProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building an injector creates no
   * dependencies and cannot fail on a provider's behalf. Each parameter maps to the field of the
   * same name.
   */
  public RestaurantActivity_MembersInjector(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider,
      Provider<Views> viewsProvider,
      Provider<GetRestaurantStatus> getRestaurantStatusProvider,
      Provider<PersistRestaurantStatus> persistRestaurantStatusProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AppIndexManager> appIndexManagerProvider) {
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
    this.prettyDateFormatterProvider = prettyDateFormatterProvider;
    this.viewsProvider = viewsProvider;
    this.getRestaurantStatusProvider = getRestaurantStatusProvider;
    this.persistRestaurantStatusProvider = persistRestaurantStatusProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.appIndexManagerProvider = appIndexManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   * Each provider has a distinct generic type, including the two preference types from different
   * packages, so a swapped argument fails to compile rather than misrouting a dependency.
   */
  public static MembersInjector<RestaurantActivity> create(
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
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferencesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider,
      Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider,
      Provider<Views> viewsProvider,
      Provider<GetRestaurantStatus> getRestaurantStatusProvider,
      Provider<PersistRestaurantStatus> persistRestaurantStatusProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AppIndexManager> appIndexManagerProvider) {
    return new RestaurantActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, renvaLioPreferencesProvider, globalRenvaLioPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProviderProvider, tokenUserDetailsProviderProvider, analyticsProvider, eventLoggerProvider, prettyDateFormatterProvider, viewsProvider, getRestaurantStatusProvider, persistRestaurantStatusProvider, featureFlagManagerProvider, appIndexManagerProvider);
  }

  /**
   * Each call resolves each eager provider again, so an unscoped provider gives a fresh object to
   * every activity injected. If any get() throws, the fields set before it stay set and those
   * after it stay unset, leaving the activity partly injected.
   */
  @Override
  public void injectMembers(RestaurantActivity instance) {
    // Inherited fields are set before the activity's own fields. With the same bus and preferences
    // providers feeding both levels, a scoped provider makes the later subclass fields hold the
    // objects the base class already received.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
    JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
    JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    // Passes a Lazy built around the provider instead of a resolved client, so creating the
    // GoogleSignInClient is deferred to first use. Repeated get() on this Lazy returns one
    // instance even if the provider is unscoped.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
    JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
    // First of two get() calls on this provider in this method. The second one fills the
    // activity's own preferences field further down.
    JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
    // Uses the prefs-package preferences type, which is distinct from the one on the line above
    // despite the shared simple name.
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalRenvaLioPreferencesProvider.get());
    JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProviderProvider.get());
    JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    // This is a second get() on renvaLioPreferencesProvider, which already supplied the base-class
    // preferences field. Both fields hold the same object only if that provider is scoped. An
    // unscoped provider hands this field a separate instance.
    injectPreferences(instance, renvaLioPreferencesProvider.get());
    // Second get() on busProvider. The inherited bus field and this one hold the same object only
    // if that provider is scoped, as with preferences just above.
    injectBus(instance, busProvider.get());
    // From here on each dependency is requested exactly once and goes only to a field declared on
    // RestaurantActivity.
    injectDateFormatter(instance, prettyDateFormatterProvider.get());
    injectViews(instance, viewsProvider.get());
    injectGetRestaurantStatus(instance, getRestaurantStatusProvider.get());
    injectPersistRestaurantStatus(instance, persistRestaurantStatusProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectAppIndexManager(instance, appIndexManagerProvider.get());
  }

  /**
   * Each of these public static setters writes one field of the activity directly, with no null
   * check, so a null argument is stored as is. Being static, they need no injector instance and
   * can set a single field on their own.
   */
  public static void injectPreferences(RestaurantActivity instance,
      RenvaLioPreferences preferences) {
    // Fills the activity's own preferences field, separate from the inherited one that
    // injectMPreferences sets.
    instance.preferences = preferences;
  }

  public static void injectBus(RestaurantActivity instance, Bus bus) {
    // Assigns the activity's own bus field. The inherited bus field is set separately through
    // injectMBus.
    instance.bus = bus;
  }

  public static void injectDateFormatter(RestaurantActivity instance,
      PrettyDateFormatter dateFormatter) {
    // Plain field write: the formatter is stored as passed, with no null check.
    instance.dateFormatter = dateFormatter;
  }

  public static void injectViews(RestaurantActivity instance, Views views) {
    // Plain field write: the Views instance is stored as passed, with no null check.
    instance.views = views;
  }

  public static void injectGetRestaurantStatus(RestaurantActivity instance,
      GetRestaurantStatus getRestaurantStatus) {
    // Assigns the field the activity uses to fetch restaurant status.
    instance.getRestaurantStatus = getRestaurantStatus;
  }

  public static void injectPersistRestaurantStatus(RestaurantActivity instance,
      PersistRestaurantStatus persistRestaurantStatus) {
    // Assigns the field the activity uses to persist restaurant status.
    instance.persistRestaurantStatus = persistRestaurantStatus;
  }

  public static void injectFeatureFlagManager(RestaurantActivity instance,
      FeatureFlagManager featureFlagManager) {
    // Plain field write, the same as the other setters in this class: no null check, and the
    // argument is stored as is.
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectAppIndexManager(RestaurantActivity instance,
      AppIndexManager appIndexManager) {
    // Last field set by injectMembers. After this returns, every injectable field on the activity
    // has been assigned.
    instance.appIndexManager = appIndexManager;
  }
}
