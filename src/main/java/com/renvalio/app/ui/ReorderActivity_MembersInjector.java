/*
 * Fills a ReorderActivity's injected fields from 26 Dagger providers. The constructor, or static
 * create, stores the providers. injectMembers first sets the 21 JEActivity fields through
 * JEActivity_MembersInjector's static setters, then the 7 ReorderActivity fields through the
 * static setters in this class. ReorderActivity.onCreate reads several of these fields, so
 * injection must be finished before it. The intent creator and basket manager providers are each
 * read twice: once for a base-class field and once for the activity's own field of that type.
 */
package com.renvalio.app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.orders.interactor.GetRestaurantStatus;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;
import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReorderActivity_MembersInjector implements MembersInjector<ReorderActivity> {
    /**
     * The first 21 providers feed JEActivity fields. The last five, from
     * getRestaurantStatusProvider on, feed only ReorderActivity fields, while the intent creator
     * and basket manager providers feed both.
     */
    private final Provider<AppStatusDelegate> appStatusDelegateProvider;
    private final Provider<DynamicConfig> dynamicConfigProvider;
    private final Provider<Bus> busProvider;
    private final Provider<IntentCreator> intentCreatorProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    /**
     * Read through a Lazy in injectMembers, so no sign-in client is created during injection
     * itself.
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
     * Fully qualified because the RenvaLioPreferences type from com.renvalio.app.content is
     * already imported. The two are distinct types that feed different base fields.
     */
    private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;
    private final Provider<JEAccountManager> accountManagerProvider;
    private final Provider<Dispatcher.Account> accountDispatcherProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    /**
     * These five providers are used only for ReorderActivity's own fields and are never passed to
     * JEActivity_MembersInjector.
     */
    private final Provider<GetRestaurantStatus> getRestaurantStatusProvider;
    private final Provider<LifecycleHandler<ActivityEvent>> lifecycleHandlerProvider;
    private final Provider<BasketCache> basketCacheProvider;
    private final Provider<GlobalMenuFeature> globalMenuFeatureProvider;
    private final Provider<Dispatcher.Menu> menuDispatcherProvider;

    /**
     * Stores all 26 providers without checks, so a null provider fails only when injectMembers
     * calls get() on it. Each parameter has a distinct provider type, so passing two of them in
     * swapped order does not compile.
     */
    public ReorderActivity_MembersInjector(Provider<AppStatusDelegate> appStatusDelegateProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider, Provider<IntentCreator> intentCreatorProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<BasketManager> basketManagerProvider, Provider<CustomerCareContact> customerCareContactProvider, Provider<CrashLogger> crashLoggerProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<GeoLocator> geoLocatorProvider, Provider<GrowthOfferFeature> growthOfferFeatureProvider, Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider, Provider<RenvaLioPreferences> renvaLioPreferencesProvider, Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<AuthStateProvider> authStateProvider, Provider<TokenUserDetailsProvider> tokenUserDetailsProvider, Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider, Provider<GetRestaurantStatus> getRestaurantStatusProvider, Provider<LifecycleHandler<ActivityEvent>> lifecycleHandlerProvider, Provider<BasketCache> basketCacheProvider, Provider<GlobalMenuFeature> globalMenuFeatureProvider, Provider<Dispatcher.Menu> menuDispatcherProvider) {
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
        this.authStateProvider = authStateProvider;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.getRestaurantStatusProvider = getRestaurantStatusProvider;
        this.lifecycleHandlerProvider = lifecycleHandlerProvider;
        this.basketCacheProvider = basketCacheProvider;
        this.globalMenuFeatureProvider = globalMenuFeatureProvider;
        this.menuDispatcherProvider = menuDispatcherProvider;
    }

    /**
     * Static factory with the same parameter list; each call builds a new injector.
     */
    public static MembersInjector<ReorderActivity> create(Provider<AppStatusDelegate> appStatusDelegateProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider, Provider<IntentCreator> intentCreatorProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<BasketManager> basketManagerProvider, Provider<CustomerCareContact> customerCareContactProvider, Provider<CrashLogger> crashLoggerProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<GeoLocator> geoLocatorProvider, Provider<GrowthOfferFeature> growthOfferFeatureProvider, Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider, Provider<RenvaLioPreferences> renvaLioPreferencesProvider, Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<AuthStateProvider> authStateProvider, Provider<TokenUserDetailsProvider> tokenUserDetailsProvider, Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider, Provider<GetRestaurantStatus> getRestaurantStatusProvider, Provider<LifecycleHandler<ActivityEvent>> lifecycleHandlerProvider, Provider<BasketCache> basketCacheProvider, Provider<GlobalMenuFeature> globalMenuFeatureProvider, Provider<Dispatcher.Menu> menuDispatcherProvider) {
        return new ReorderActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, renvaLioPreferencesProvider, globalPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProvider, tokenUserDetailsProvider, analyticsProvider, eventLoggerProvider, getRestaurantStatusProvider, lifecycleHandlerProvider, basketCacheProvider, globalMenuFeatureProvider, menuDispatcherProvider);
    }

    /**
     * Superclass fields are filled before subclass fields, so the JEActivity state is complete
     * before any ReorderActivity field is set. All providers except two are asked once per call.
     */
    @Override
    public void injectMembers(ReorderActivity instance) {
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and returns
        // that same client afterwards. A sign-in client is therefore made only if JEActivity asks
        // for one.
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
        // mPreferences gets the content-package preferences and mGlobalPreferences the
        // prefs-package one; because the types differ, swapping these providers would not compile.
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferencesProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
        com.renvalio.app.ui.base.JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
        // Second get() on intentCreatorProvider. The activity's intentCreator field and the base
        // mIntents field hold the same object only if that binding hands out a shared instance.
        // ReorderActivity builds every intent through its own field.
        injectMIntents(instance, intentCreatorProvider.get());
        injectMGetRestaurantStatus(instance, getRestaurantStatusProvider.get());
        injectLifecycleHandler(instance, lifecycleHandlerProvider.get());
        // The same holds for basketManagerProvider: ReorderActivity.handleReorderResult clears
        // baskets through this field, not through the base one.
        injectMBasketManager(instance, basketManagerProvider.get());
        injectMBasketCache(instance, basketCacheProvider.get());
        injectMGlobalMenuFeature(instance, globalMenuFeatureProvider.get());
        injectMMenuDispatcher(instance, menuDispatcherProvider.get());
    }

    /**
     * The setter names carry an M prefix that the fields lack. injectMIntents writes
     * intentCreator, and each other setter writes the field of its parameter's type.
     */
    public static void injectMIntents(ReorderActivity instance, IntentCreator intentCreator) {
        instance.intentCreator = intentCreator;
    }

    public static void injectMGetRestaurantStatus(ReorderActivity instance, GetRestaurantStatus getRestaurantStatus) {
        instance.getRestaurantStatus = getRestaurantStatus;
    }

    /**
     * ReorderActivity uses the lifecycle handler set here to end its restaurant-status
     * subscription on DESTROY.
     */
    public static void injectLifecycleHandler(ReorderActivity instance, LifecycleHandler<ActivityEvent> lifecycleHandler) {
        instance.lifecycleHandler = lifecycleHandler;
    }

    public static void injectMBasketManager(ReorderActivity instance, BasketManager basketManager) {
        instance.basketManager = basketManager;
    }

    /**
     * The basket cache is used only on the global menu path, where saveBasket clears it and stores
     * the new basket metadata.
     */
    public static void injectMBasketCache(ReorderActivity instance, BasketCache basketCache) {
        instance.basketCache = basketCache;
    }

    /**
     * ReorderActivity reads this feature once in onCreate to choose between the global menu path
     * and the basket activity path.
     */
    public static void injectMGlobalMenuFeature(ReorderActivity instance, GlobalMenuFeature globalMenuFeature) {
        instance.globalMenuFeature = globalMenuFeature;
    }

    /**
     * Used only on the global menu path, to open the basket from the reorder with the restaurant,
     * area and basket ids.
     */
    public static void injectMMenuDispatcher(ReorderActivity instance, Dispatcher.Menu menuDispatcher) {
        instance.menuDispatcher = menuDispatcher;
    }
}
