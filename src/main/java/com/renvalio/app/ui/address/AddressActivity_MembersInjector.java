/*
 * Fills the injectable fields of AddressActivity from one Provider per dependency, built through
 * create or the constructor in a fixed argument order. injectMembers calls get() on each provider
 * at injection time and sets the fields of the base activity first, then the presenter manager of
 * PresenterActivity, then the three fields declared in AddressActivity. The Google sign-in client
 * is wrapped lazily so it is only obtained on first use. The static inject methods set a single
 * AddressActivity field from a value the caller already holds.
 */
package com.renvalio.app.ui.address;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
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

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
    /**
     * Each field holds a Provider, not a value; nothing is obtained until injectMembers runs.
     */
    private final Provider<AppStatusDelegate> appStatusDelegate;
    private final Provider<DynamicConfig> dynamicConfig;
    private final Provider<Bus> bus;
    private final Provider<IntentCreator> intentCreator;
    private final Provider<CompositeSubscription> subscriptions;
    private final Provider<GoogleSignInClient> googleSignInClient;
    private final Provider<BasketManager> basketManager;
    private final Provider<CustomerCareContact> customerCareContact;
    private final Provider<CrashLogger> crashLogger;
    private final Provider<SafeGoogleApiClient> safeGoogleApiClient;
    private final Provider<GeoLocator> geoLocator;
    private final Provider<GrowthOfferFeature> growthOfferFeature;
    private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature;
    private final Provider<RenvaLioPreferences> preferences;
    /**
     * Fully qualified because another type with the simple name RenvaLioPreferences is imported
     * from a different package; the two feed separate fields.
     */
    private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences;
    private final Provider<JEAccountManager> accountManager;
    private final Provider<Dispatcher.Account> accountDispatcher;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;
    private final Provider<Analytics> analytics;
    private final Provider<EventLogger> eventLogger;
    private final Provider<PresenterManager> presenterManager;
    private final Provider<AddressPresenter> presenter;
    private final Provider<FeatureFlagManager> featureFlagManager;

    /**
     * The argument order must match create and the order used by whoever calls them; every
     * parameter has a distinct type, so a swapped argument fails to compile rather than injecting
     * the wrong object.
     */
    public AddressActivity_MembersInjector(
            Provider<AppStatusDelegate> appStatusDelegate,
            Provider<DynamicConfig> dynamicConfig,
            Provider<Bus> bus,
            Provider<IntentCreator> intentCreator,
            Provider<CompositeSubscription> subscriptions,
            Provider<GoogleSignInClient> googleSignInClient,
            Provider<BasketManager> basketManager,
            Provider<CustomerCareContact> customerCareContact,
            Provider<CrashLogger> crashLogger,
            Provider<SafeGoogleApiClient> safeGoogleApiClient,
            Provider<GeoLocator> geoLocator,
            Provider<GrowthOfferFeature> growthOfferFeature,
            Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature,
            Provider<RenvaLioPreferences> preferences,
            Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences,
            Provider<JEAccountManager> accountManager,
            Provider<Dispatcher.Account> accountDispatcher,
            Provider<AuthStateProvider> authStateProvider,
            Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
            Provider<Analytics> analytics,
            Provider<EventLogger> eventLogger,
            Provider<PresenterManager> presenterManager,
            Provider<AddressPresenter> presenter,
            Provider<FeatureFlagManager> featureFlagManager) {
        this.appStatusDelegate = appStatusDelegate;
        this.dynamicConfig = dynamicConfig;
        this.bus = bus;
        this.intentCreator = intentCreator;
        this.subscriptions = subscriptions;
        this.googleSignInClient = googleSignInClient;
        this.basketManager = basketManager;
        this.customerCareContact = customerCareContact;
        this.crashLogger = crashLogger;
        this.safeGoogleApiClient = safeGoogleApiClient;
        this.geoLocator = geoLocator;
        this.growthOfferFeature = growthOfferFeature;
        this.offersFirstTimeCustomerFeature = offersFirstTimeCustomerFeature;
        this.preferences = preferences;
        this.globalPreferences = globalPreferences;
        this.accountManager = accountManager;
        this.accountDispatcher = accountDispatcher;
        this.authStateProvider = authStateProvider;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.presenterManager = presenterManager;
        this.presenter = presenter;
        this.featureFlagManager = featureFlagManager;
    }

    /**
     * Static factory that passes its arguments straight to the constructor in the same order.
     */
    public static MembersInjector<AddressActivity> create(
            Provider<AppStatusDelegate> appStatusDelegate,
            Provider<DynamicConfig> dynamicConfig,
            Provider<Bus> bus,
            Provider<IntentCreator> intentCreator,
            Provider<CompositeSubscription> subscriptions,
            Provider<GoogleSignInClient> googleSignInClient,
            Provider<BasketManager> basketManager, Provider<CustomerCareContact> customerCareContact,
            Provider<CrashLogger> crashLogger,
            Provider<SafeGoogleApiClient> safeGoogleApiClient,
            Provider<GeoLocator> geoLocator,
            Provider<GrowthOfferFeature> growthOfferFeature,
            Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeature,
            Provider<RenvaLioPreferences> preferences,
            Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferences,
            Provider<JEAccountManager> accountManager,
            Provider<Dispatcher.Account> accountDispatcher,
            Provider<AuthStateProvider> authStateProvider,
            Provider<TokenUserDetailsProvider> tokenUserDetailsProvider, Provider<Analytics> analytics,
            Provider<EventLogger> eventLogger,
            Provider<PresenterManager> presenterManager,
            Provider<AddressPresenter> presenter,
            Provider<FeatureFlagManager> featureFlagManager) {
        return new AddressActivity_MembersInjector(
                appStatusDelegate, dynamicConfig, bus, intentCreator, subscriptions, googleSignInClient,
                basketManager, customerCareContact, crashLogger, safeGoogleApiClient,
                geoLocator, growthOfferFeature, offersFirstTimeCustomerFeature, preferences, globalPreferences, accountManager,
                accountDispatcher, authStateProvider, tokenUserDetailsProvider, analytics, eventLogger, presenterManager, presenter,
                featureFlagManager);
    }

    @Override
    public void injectMembers(AddressActivity instance) {
        // Fields of the base activity are set first, then PresenterActivity's, then
        // AddressActivity's own, so each layer's dependencies are in place before the subclass
        // fields.
        JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegate.get());
        JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfig.get());
        JEActivity_MembersInjector.injectMBus(instance, bus.get());
        JEActivity_MembersInjector.injectMIntents(instance, intentCreator.get());
        JEActivity_MembersInjector.injectMCompositeSubscription(instance, subscriptions.get());
        // DoubleCheck.lazy defers getting the client until first use and then caches that one
        // instance for later calls.
        JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
        JEActivity_MembersInjector.injectMBasketManager(instance, basketManager.get());
        JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContact.get());
        JEActivity_MembersInjector.injectCrashLogger(instance, crashLogger.get());
        JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClient.get());
        JEActivity_MembersInjector.injectGeoLocator(instance, geoLocator.get());
        JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeature.get());
        JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeature.get());
        JEActivity_MembersInjector.injectMPreferences(instance, preferences.get());
        JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferences.get());
        JEActivity_MembersInjector.injectMAccountManager(instance, accountManager.get());
        JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher.get());
        JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProvider.get());
        JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProvider.get());
        JEActivity_MembersInjector.injectMAnalytics(instance, analytics.get());
        JEActivity_MembersInjector.injectMEventLogger(instance, eventLogger.get());
        PresenterActivity_MembersInjector.injectMPresenterManager(instance, presenterManager.get());
        // Direct assignment works because these @Inject fields are package-private and this class
        // is in the same package as AddressActivity.
        instance.presenter = presenter.get();
        instance.intentCreator = intentCreator.get();
        instance.featureFlagManager = featureFlagManager.get();
    }

    /**
     * Sets only the presenter field, for callers that already hold an AddressPresenter and need no
     * provider.
     */
    public static void injectPresenter(AddressActivity instance, AddressPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Sets only AddressActivity's own intentCreator field; the base-class copy set in
     * injectMembers is left unchanged.
     */
    public static void injectIntentCreator(AddressActivity instance, IntentCreator intentCreator) {
        instance.intentCreator = intentCreator;
    }

    /**
     * Sets only the feature flag manager field from a value the caller supplies.
     */
    public static void injectFeatureFlagManager(AddressActivity instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
}
