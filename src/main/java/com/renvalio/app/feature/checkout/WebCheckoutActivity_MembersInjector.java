/*
 * Fills the dependency fields of a WebCheckoutActivity from Dagger providers. The constructor, or
 * the static create method that only forwards to it, stores one Provider per dependency.
 * injectMembers then asks each provider for a value and writes it into the activity. It goes in
 * three groups: first the JEActivity-level fields, then the BrowserActivity-level fields, then the
 * fields declared on WebCheckoutActivity itself through this class's static setters. The providers
 * never change after construction, so one injector can be reused for many activity instances.
 */
package com.renvalio.app.feature.checkout;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.ui.BrowserActivity_MembersInjector;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.util.Views;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.RecentSearchManager;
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
 * Implements Dagger's MembersInjector so WebCheckoutActivity can be field-injected. Every field
 * holds a Provider rather than a value, so nothing is resolved until injectMembers runs.
 */
public final class WebCheckoutActivity_MembersInjector implements MembersInjector<WebCheckoutActivity> {
    private final Provider<AppStatusDelegate> appStatusDelegate;
    private final Provider<DynamicConfig> dynamicConfig;
    private final Provider<BasketInformationCompat> basketInformation;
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
    private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalRenvaLioPreferences;
    private final Provider<JEAccountManager> accountManager;
    private final Provider<Dispatcher.Account> accountDispatcher;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;
    private final Provider<Analytics> analytics;
    private final Provider<EventLogger> eventLogger;
    private final Provider<DebugPreferences> debugPreferences;
    private final Provider<Views> views;
    private final Provider<NetworkConfiguration> networkConfiguration;
    private final Provider<RecentSearchManager> recentSearchManager;
    private final Provider<OrdersDispatcher> ordersDispatcher;
    private final Provider<GlobalOrdersFeature> globalOrdersFeature;

    /**
     * Parameters are stored by position, and their order differs from the field order:
     * basketInformation comes near the end here but is declared third among the fields. When
     * adding a dependency, keep this list and the list in create in the same order.
     */
    public WebCheckoutActivity_MembersInjector(Provider<AppStatusDelegate> appStatusDelegate,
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
            Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsProvider,
            Provider<JEAccountManager> jeAccountManagerProvider,
            Provider<Dispatcher.Account> accountDispatcher,
            Provider<AuthStateProvider> accountProvider,
            Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
            Provider<Analytics> analytics,
            Provider<EventLogger> eventLogger,
            Provider<DebugPreferences> debugPreferences,
            Provider<Views> views,
            Provider<NetworkConfiguration> networkConfiguration,
            Provider<BasketInformationCompat> basketInformation,
            Provider<RecentSearchManager> recentSearchManager,
            Provider<OrdersDispatcher> ordersDispatcher,
            Provider<GlobalOrdersFeature> globalOrdersFeature) {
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
        // The prefs-package RenvaLioPreferences goes to the global-preferences field. It is a
        // different type from the content-package one stored in renvaLioPreferences.
        this.globalRenvaLioPreferences = prefsProvider;
        this.accountManager = jeAccountManagerProvider;
        this.accountDispatcher = accountDispatcher;
        // The parameter named accountProvider carries the AuthStateProvider, so it is stored in
        // authStateProvider.
        this.authStateProvider = accountProvider;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.debugPreferences = debugPreferences;
        this.views = views;
        this.networkConfiguration = networkConfiguration;
        this.basketInformation = basketInformation;
        this.recentSearchManager = recentSearchManager;
        this.ordersDispatcher = ordersDispatcher;
        this.globalOrdersFeature = globalOrdersFeature;
    }

    /**
     * Static entry point that passes its arguments, in the same order, straight to the
     * constructor.
     */
    public static MembersInjector<WebCheckoutActivity> create(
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
            Provider<com.renvalio.app.prefs.RenvaLioPreferences> prefsProvider,
            Provider<JEAccountManager> jeAccountManagerProvider,
            Provider<Dispatcher.Account> accountDispatcher,
            Provider<AuthStateProvider> accountProvider,
            Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
            Provider<Analytics> analytics,
            Provider<EventLogger> eventLogger,
            Provider<DebugPreferences> debugPreferences,
            Provider<Views> views,
            Provider<NetworkConfiguration> networkConfiguration,
            Provider<BasketInformationCompat> basketInformation,
            Provider<RecentSearchManager> recentSearchManager,
            Provider<OrdersDispatcher> ordersDispatcher,
            Provider<GlobalOrdersFeature> globalOrdersFeature) {
        // Each call builds a new injector holding the given providers.
        return new WebCheckoutActivity_MembersInjector(appStatusDelegate,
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
                prefsProvider,
                jeAccountManagerProvider,
                accountDispatcher,
                accountProvider,
                tokenUserDetailsProvider,
                analytics,
                eventLogger,
                debugPreferences,
                views,
                networkConfiguration,
                basketInformation,
                recentSearchManager,
                ordersDispatcher,
                globalOrdersFeature);
    }

    /**
     * Calls get() on each provider once per injection, except googleSignInClient. Each value is
     * written through the static setter that owns the target field. If any get() throws, the
     * activity is left partly injected.
     */
    @Override
    public void injectMembers(WebCheckoutActivity instance) {
        // Fields declared at the JEActivity level are filled first, through that class's own
        // static injectors.
        JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegate.get());
        JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfig.get());
        JEActivity_MembersInjector.injectMBus(instance, bus.get());
        JEActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
        JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first
        // use, and caches the result. The sign-in client is therefore not created while the
        // activity is being injected.
        JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
        JEActivity_MembersInjector.injectMBasketManager(instance, basketManager.get());
        JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContact.get());
        JEActivity_MembersInjector.injectCrashLogger(instance, crashLogger.get());
        JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClient.get());
        JEActivity_MembersInjector.injectGeoLocator(instance, geoLocator.get());
        JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeature.get());
        JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeature.get());
        // The content-package preferences go here, and the prefs-package preferences go to the
        // global-preferences field on the next line. The two types are distinct, so they cannot be
        // swapped.
        JEActivity_MembersInjector.injectMPreferences(instance, renvaLioPreferences.get());
        JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalRenvaLioPreferences.get());
        JEActivity_MembersInjector.injectMAccountManager(instance, accountManager.get());
        JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher.get());
        JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
        JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
        JEActivity_MembersInjector.injectMAnalytics(instance, analytics.get());
        JEActivity_MembersInjector.injectMEventLogger(instance, eventLogger.get());
        // Next come the fields owned by BrowserActivity_MembersInjector. Passing the activity
        // there only compiles because WebCheckoutActivity fits that injector's target type.
        BrowserActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences.get());
        BrowserActivity_MembersInjector.injectViews(instance, views.get());
        BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfiguration.get());
        // The subclass's own fields are set last, through the setters defined below.
        injectMBasketInformation(instance, basketInformation.get());
        // dynamicConfig, intentCreator and renvaLioPreferences are read a second time for this
        // class's own fields. Both get() calls happen on every injection. Unless the binding is
        // scoped, the base-class field and the subclass field can therefore hold different
        // instances.
        injectMDynamicConfig(instance, dynamicConfig.get());
        injectMIntents(instance, intentCreator.get());
        injectMPreferences(instance, renvaLioPreferences.get());
        // The last three providers are used only for subclass fields and have no base-class
        // counterpart.
        injectMRecentSearchManager(instance, recentSearchManager.get());
        injectMOrdersDispatcher(instance, ordersDispatcher.get());
        injectMGlobalOrdersFeature(instance, globalOrdersFeature.get());
    }

    /**
     * Assigns the field directly, so basketInformation on WebCheckoutActivity must be visible from
     * this package and cannot be private.
     */
    public static void injectMBasketInformation(WebCheckoutActivity instance,
            BasketInformationCompat basketInformation) {
        instance.basketInformation = basketInformation;
    }

    /**
     * Writes the subclass's mDynamicConfig, not the base-class field that
     * JEActivity_MembersInjector sets.
     */
    public static void injectMDynamicConfig(WebCheckoutActivity instance, DynamicConfig dynamicConfig) {
        instance.mDynamicConfig = dynamicConfig;
    }

    /**
     * The setter is named injectMIntents, but the target field is intentCreator.
     */
    public static void injectMIntents(WebCheckoutActivity instance, IntentCreator intentCreator) {
        instance.intentCreator = intentCreator;
    }

    /**
     * Takes the content-package RenvaLioPreferences, the same type the base-class
     * injectMPreferences receives.
     */
    public static void injectMPreferences(WebCheckoutActivity instance, RenvaLioPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * Direct assignment; like every setter here, it does no null check.
     */
    public static void injectMRecentSearchManager(WebCheckoutActivity instance,
            RecentSearchManager recentSearchManager) {
        instance.recentSearchManager = recentSearchManager;
    }

    /**
     * Stores the orders dispatcher on the activity.
     */
    public static void injectMOrdersDispatcher(WebCheckoutActivity instance, OrdersDispatcher ordersDispatcher) {
        instance.ordersDispatcher = ordersDispatcher;
    }

    /**
     * Stores the global-orders feature on the activity.
     */
    public static void injectMGlobalOrdersFeature(WebCheckoutActivity instance,
            GlobalOrdersFeature globalOrdersFeature) {
        instance.globalOrdersFeature = globalOrdersFeature;
    }
}
