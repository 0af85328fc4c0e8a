/*
 * Assigns every injected field of a NativeCheckoutActivity from twenty-five providers, including
 * the fields that the JEActivity and PresenterActivity injectors handle. The providers are
 * captured in the constructor or in create and are read only inside injectMembers. As a result,
 * each injection pulls whatever the providers return at that moment rather than values fixed when
 * the injector was built. injectMembers first hands the inherited fields to the
 * JEActivity_MembersInjector and PresenterActivity_MembersInjector setters. It then sets the
 * activity's own three fields through the static inject methods, which other code may also call to
 * set a single field.
 */
package com.renvalio.app.feature.checkout;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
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
 * Fills the fields of NativeCheckoutActivity and of JEActivity and PresenterActivity above it.
 */
public final class NativeCheckoutActivity_MembersInjector implements MembersInjector<NativeCheckoutActivity> {
    private final Provider<AppStatusDelegate> appStatusDelegateProvider;

    private final Provider<DynamicConfig> dynamicConfigProvider;

    private final Provider<Bus> busProvider;

    /**
     * This IntentCreator provider feeds the JEActivity-level field injected by injectMIntents;
     * intentCreatorProvider, of the same type, feeds this activity's own intentCreator field.
     */
    private final Provider<IntentCreator> intentsProvider;

    private final Provider<CompositeSubscription> compositeSubscriptionProvider;

    /**
     * Never read directly: injectMembers wraps it in DoubleCheck.lazy, so no sign-in client is
     * requested while the activity is being injected.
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
     * This is the RenvaLioPreferences type from the content package. globalPreferencesProvider
     * carries a different class of the same simple name, from the prefs package.
     */
    private final Provider<RenvaLioPreferences> preferencesProvider;

    private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

    private final Provider<JEAccountManager> accountManagerProvider;

    private final Provider<Dispatcher.Account> accountDispatcherProvider;

    private final Provider<AuthStateProvider> authStateProviderProvider;

    private final Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<EventLogger> eventLoggerProvider;

    private final Provider<PresenterManager> presenterManagerProvider;

    /**
     * Supplies the basket information read by goToTimeEntriesScreen for the basket record id.
     */
    private final Provider<BasketInformationCompat> basketInformationProvider;

    private final Provider<NativeCheckoutPresenter> presenterProvider;

    private final Provider<IntentCreator> intentCreatorProvider;

    /**
     * Arguments are positional in field order. The two IntentCreator parameters share a type, so
     * swapping them at a call site would still compile but would wire each value into the other
     * field.
     */
    public NativeCheckoutActivity_MembersInjector(Provider<AppStatusDelegate> appStatusDelegateProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider, Provider<IntentCreator> intentsProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<BasketManager> basketManagerProvider, Provider<CustomerCareContact> customerCareContactProvider, Provider<CrashLogger> crashLoggerProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<GeoLocator> geoLocatorProvider, Provider<GrowthOfferFeature> growthOfferFeatureProvider, Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider, Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider, Provider<PresenterManager> presenterManagerProvider, Provider<BasketInformationCompat> basketInformationProvider, Provider<NativeCheckoutPresenter> presenterProvider, Provider<IntentCreator> intentCreatorProvider) {
        this.appStatusDelegateProvider = appStatusDelegateProvider;
        this.dynamicConfigProvider = dynamicConfigProvider;
        this.busProvider = busProvider;
        this.intentsProvider = intentsProvider;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.googleSignInClientProvider = googleSignInClientProvider;
        this.basketManagerProvider = basketManagerProvider;
        this.customerCareContactProvider = customerCareContactProvider;
        this.crashLoggerProvider = crashLoggerProvider;
        this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
        this.geoLocatorProvider = geoLocatorProvider;
        this.growthOfferFeatureProvider = growthOfferFeatureProvider;
        this.offersFirstTimeCustomerFeatureProvider = offersFirstTimeCustomerFeatureProvider;
        this.preferencesProvider = preferencesProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.accountDispatcherProvider = accountDispatcherProvider;
        this.authStateProviderProvider = authStateProviderProvider;
        this.tokenUserDetailsProviderProvider = tokenUserDetailsProviderProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.presenterManagerProvider = presenterManagerProvider;
        this.basketInformationProvider = basketInformationProvider;
        this.presenterProvider = presenterProvider;
        this.intentCreatorProvider = intentCreatorProvider;
    }

    /**
     * Static counterpart of the constructor that returns the injector through the MembersInjector
     * interface.
     */
    public static MembersInjector<NativeCheckoutActivity> create(Provider<AppStatusDelegate> appStatusDelegateProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider, Provider<IntentCreator> intentsProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<BasketManager> basketManagerProvider, Provider<CustomerCareContact> customerCareContactProvider, Provider<CrashLogger> crashLoggerProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<GeoLocator> geoLocatorProvider, Provider<GrowthOfferFeature> growthOfferFeatureProvider, Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider, Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider, Provider<PresenterManager> presenterManagerProvider, Provider<BasketInformationCompat> basketInformationProvider, Provider<NativeCheckoutPresenter> presenterProvider, Provider<IntentCreator> intentCreatorProvider) {
        return new NativeCheckoutActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentsProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, preferencesProvider, globalPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProviderProvider, tokenUserDetailsProviderProvider, analyticsProvider, eventLoggerProvider, presenterManagerProvider, basketInformationProvider, presenterProvider, intentCreatorProvider);
    }

    @Override
    public void injectMembers(NativeCheckoutActivity instance) {
        // The order is inherited JEActivity fields first, then the PresenterActivity field, then
        // this class's own three fields. Each call reads every provider once, except the sign-in
        // client provider, which is wrapped rather than read.
        JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
        JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
        JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
        JEActivity_MembersInjector.injectMIntents(instance, intentsProvider.get());
        JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
        // DoubleCheck.lazy asks the provider for the client only the first time the Lazy's value
        // is read and then keeps that result in the Lazy. An activity that never reads it never
        // requests a client.
        JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
        JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
        JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
        JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
        JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
        JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
        JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
        JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
        JEActivity_MembersInjector.injectMPreferences(instance, preferencesProvider.get());
        JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
        JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
        JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
        JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
        JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProviderProvider.get());
        JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
        JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
        // The presenter manager belongs to the PresenterActivity level, so its setter comes from
        // that class's injector.
        PresenterActivity_MembersInjector.injectMPresenterManager(instance, presenterManagerProvider.get());
        // The activity's own fields are set last, after everything the superclasses need is in
        // place.
        injectMBasketInformation(instance, basketInformationProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectIntentCreator(instance, intentCreatorProvider.get());
    }

    /**
     * The activity's injected fields are not private, which lets these static setters in the same
     * package write them directly.
     */
    public static void injectMBasketInformation(NativeCheckoutActivity instance, BasketInformationCompat basketInformation) {
        instance.basketInformation = basketInformation;
    }

    public static void injectPresenter(NativeCheckoutActivity instance, NativeCheckoutPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes only intentCreator; the JEActivity-level IntentCreator field is set separately by
     * injectMIntents.
     */
    public static void injectIntentCreator(NativeCheckoutActivity instance, IntentCreator intentCreator) {
        instance.intentCreator = intentCreator;
    }
}
