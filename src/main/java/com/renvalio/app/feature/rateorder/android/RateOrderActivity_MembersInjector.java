/*
 * Dagger MembersInjector that fills every injectable field of RateOrderActivity, including the
 * fields its base activities declare. The constructor and create() only keep the 28 providers;
 * nothing is fetched until injectMembers, which calls each provider and writes the result through
 * a static setter. The writes go in a fixed order: the JEActivity base fields, then the
 * PresenterActivity presenter manager, then the activity's own eight fields. Two providers serve
 * two fields each, one in the base class and one in the activity, so 28 providers yield 30 writes.
 */
package com.renvalio.app.feature.rateorder.android;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.feature.rateorder.mvp.presenter.RateOrderPresenter;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RateOrderActivity_MembersInjector implements MembersInjector<RateOrderActivity> {

    /**
     * This provider and all the others down to eventLoggerProvider feed fields of the JEActivity
     * base, set through JEActivity_MembersInjector at the start of injectMembers.
     */
    private final Provider<AppStatusDelegate> appStatusDelegateProvider;

    private final Provider<DynamicConfig> dynamicConfigProvider;

    private final Provider<Bus> busProvider;

    private final Provider<IntentCreator> intentCreatorProvider;

    private final Provider<CompositeSubscription> compositeSubscriptionProvider;

    /**
     * The only provider not called during injection: injectMembers wraps it in DoubleCheck.lazy,
     * so the client is built on first use.
     */
    private final Provider<GoogleSignInClient> googleSignInClientProvider;

    private final Provider<BasketManager> basketManagerProvider;

    private final Provider<CustomerCareContact> customerCareContactProvider;

    private final Provider<CrashLogger> crashLoggerProvider;

    private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

    private final Provider<GeoLocator> geoLocatorProvider;

    private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

    private final Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider;

    private final Provider<RenvaLioPreferences> preferencesProvider;

    /**
     * This is a different RenvaLioPreferences type from preferencesProvider, even though the simple
     * names match.
     */
    private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

    /**
     * Serves two fields, the base-class account manager and the activity's own accountManager;
     * each get() is a separate request, so both fields hold the same object only if the binding
     * hands out one instance.
     */
    private final Provider<JEAccountManager> accountManagerProvider;

    /**
     * Used twice in the same way as accountManagerProvider, for the base field and for the
     * activity's accountDispatcher that showLoginScreen calls.
     */
    private final Provider<com.renvalio.dispatcher.Dispatcher.Account> accountDispatcherProvider;

    /**
     * Supplies the base-class mAuthStateProvider that getUserToken reads the token from.
     */
    private final Provider<AuthStateProvider> authStateProviderProvider;

    private final Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<EventLogger> eventLoggerProvider;

    /**
     * Feeds the single field set through PresenterActivity_MembersInjector, the presenter manager
     * that initPresenters registers the presenter with.
     */
    private final Provider<PresenterManager> presenterManagerProvider;

    private final Provider<RateOrderPresenter> presenterProvider;

    private final Provider<MoneyFormatter> moneyFormatterProvider;

    private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    private final Provider<GlobalOrdersFeature> globalOrdersFeatureProvider;

    /**
     * Only stores references; no provider is called here, so building the injector never creates
     * any dependency.
     */
    public RateOrderActivity_MembersInjector(Provider<AppStatusDelegate> appStatusDelegateProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider, Provider<IntentCreator> intentCreatorProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<BasketManager> basketManagerProvider, Provider<CustomerCareContact> customerCareContactProvider, Provider<CrashLogger> crashLoggerProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<GeoLocator> geoLocatorProvider, Provider<GrowthOfferFeature> growthOfferFeatureProvider, Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider, Provider<JEAccountManager> accountManagerProvider, Provider<com.renvalio.dispatcher.Dispatcher.Account> accountDispatcherProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider, Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider, Provider<PresenterManager> presenterManagerProvider, Provider<RateOrderPresenter> presenterProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<PrettyDateFormatter> prettyDateFormatterProvider, Provider<Picasso> picassoProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<GlobalOrdersFeature> globalOrdersFeatureProvider) {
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
        this.preferencesProvider = preferencesProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.accountDispatcherProvider = accountDispatcherProvider;
        this.authStateProviderProvider = authStateProviderProvider;
        this.tokenUserDetailsProviderProvider = tokenUserDetailsProviderProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.presenterManagerProvider = presenterManagerProvider;
        this.presenterProvider = presenterProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.prettyDateFormatterProvider = prettyDateFormatterProvider;
        this.picassoProvider = picassoProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.globalOrdersFeatureProvider = globalOrdersFeatureProvider;
    }

    /**
     * Each get() runs at injection time, so the activity gets whatever instance each binding
     * supplies at that moment; base-class fields are written before the activity's own.
     */
    @Override
    public void injectMembers(RateOrderActivity instance) {
        JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusDelegateProvider.get());
        JEActivity_MembersInjector.injectMDynamicConfig(instance, dynamicConfigProvider.get());
        JEActivity_MembersInjector.injectMBus(instance, busProvider.get());
        JEActivity_MembersInjector.injectMIntents(instance, intentCreatorProvider.get());
        JEActivity_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
        // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first
        // get(), and reuses that result afterwards.
        JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
        JEActivity_MembersInjector.injectMBasketManager(instance, basketManagerProvider.get());
        JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, customerCareContactProvider.get());
        JEActivity_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
        JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
        JEActivity_MembersInjector.injectGeoLocator(instance, geoLocatorProvider.get());
        JEActivity_MembersInjector.injectGrowthOfferFeature(instance, growthOfferFeatureProvider.get());
        JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, offersFirstTimeCustomerFeatureProvider.get());
        // mPreferences takes the content-package preferences and mGlobalPreferences the
        // prefs-package one, each from its own provider.
        JEActivity_MembersInjector.injectMPreferences(instance, preferencesProvider.get());
        JEActivity_MembersInjector.injectMGlobalPreferences(instance, globalPreferencesProvider.get());
        // First of the two uses of accountManagerProvider; the second, at injectMAccountManager
        // below, writes the activity's own field of the same name.
        JEActivity_MembersInjector.injectMAccountManager(instance, accountManagerProvider.get());
        JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcherProvider.get());
        JEActivity_MembersInjector.injectMAuthStateProvider(instance, authStateProviderProvider.get());
        JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, tokenUserDetailsProviderProvider.get());
        JEActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
        JEActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
        // The presenter manager is written before the presenter itself, so initPresenters finds
        // both set once injection is done.
        PresenterActivity_MembersInjector.injectMPresenterManager(instance, presenterManagerProvider.get());
        // The activity's own fields start here; the presenter comes first, then the formatters,
        // the account objects, the image loader and the two feature objects.
        injectPresenter(instance, presenterProvider.get());
        injectMMoneyFormatter(instance, moneyFormatterProvider.get());
        injectMPrettyDateFormatter(instance, prettyDateFormatterProvider.get());
        // These two unqualified calls use this class's setters, not JEActivity_MembersInjector's
        // setters of the same name, so they reach the activity's fields, not the base ones.
        injectMAccountManager(instance, accountManagerProvider.get());
        injectMAccountDispatcher(instance, accountDispatcherProvider.get());
        injectMPicasso(instance, picassoProvider.get());
        injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
        injectGlobalOrdersFeature(instance, globalOrdersFeatureProvider.get());
    }

    /**
     * Static factory doing the same as the constructor; it takes the same 28 providers in the same
     * order, so a provider added to one must be added to the other in the same position.
     */
    public static MembersInjector<RateOrderActivity> create(Provider<AppStatusDelegate> appStatusDelegateProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<Bus> busProvider, Provider<IntentCreator> intentCreatorProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<BasketManager> basketManagerProvider, Provider<CustomerCareContact> customerCareContactProvider, Provider<CrashLogger> crashLoggerProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<GeoLocator> geoLocatorProvider, Provider<GrowthOfferFeature> growthOfferFeatureProvider, Provider<OffersFirstTimeCustomerFeature> offersFirstTimeCustomerFeatureProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider, Provider<JEAccountManager> accountManagerProvider, Provider<com.renvalio.dispatcher.Dispatcher.Account> accountDispatcherProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<TokenUserDetailsProvider> tokenUserDetailsProviderProvider, Provider<Analytics> analyticsProvider, Provider<EventLogger> eventLoggerProvider, Provider<PresenterManager> presenterManagerProvider, Provider<RateOrderPresenter> presenterProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<PrettyDateFormatter> prettyDateFormatterProvider, Provider<Picasso> picassoProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<GlobalOrdersFeature> globalOrdersFeatureProvider) {
        return new RateOrderActivity_MembersInjector(appStatusDelegateProvider, dynamicConfigProvider, busProvider, intentCreatorProvider, compositeSubscriptionProvider, googleSignInClientProvider, basketManagerProvider, customerCareContactProvider, crashLoggerProvider, safeGoogleApiClientProvider, geoLocatorProvider, growthOfferFeatureProvider, offersFirstTimeCustomerFeatureProvider, preferencesProvider, globalPreferencesProvider, accountManagerProvider, accountDispatcherProvider, authStateProviderProvider, tokenUserDetailsProviderProvider, analyticsProvider, eventLoggerProvider, presenterManagerProvider, presenterProvider, moneyFormatterProvider, prettyDateFormatterProvider, picassoProvider, featureFlagManagerProvider, globalOrdersFeatureProvider);
    }

    /**
     * The target fields are package-private, which is why these setters sit in the same package as
     * the activity.
     */
    public static void injectPresenter(RateOrderActivity instance, RateOrderPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Like the other setters here, a plain field write with no null check, so whatever the
     * provider returns is stored as is.
     */
    public static void injectMMoneyFormatter(RateOrderActivity instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectMPrettyDateFormatter(RateOrderActivity instance, PrettyDateFormatter prettyDateFormatter) {
        instance.prettyDateFormatter = prettyDateFormatter;
    }

    /**
     * Shares its name with a JEActivity_MembersInjector setter, but writes the activity's own
     * accountManager field.
     */
    public static void injectMAccountManager(RateOrderActivity instance, JEAccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    /**
     * Writes the activity's accountDispatcher, the object that showLoginScreen hands the
     * authentication callback to.
     */
    public static void injectMAccountDispatcher(RateOrderActivity instance, Dispatcher.Account accountDispatcher) {
        instance.accountDispatcher = accountDispatcher;
    }

    /**
     * Writes the image loader that showOrderInfoHeader passes to the order panel.
     */
    public static void injectMPicasso(RateOrderActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    /**
     * Writes the flag manager that showOrderInfoHeader passes to the order panel along with
     * globalOrdersFeature.
     */
    public static void injectFeatureFlagManager(RateOrderActivity instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    /**
     * Last of the activity's own fields to be written in injectMembers.
     */
    public static void injectGlobalOrdersFeature(RateOrderActivity instance, GlobalOrdersFeature globalOrdersFeature) {
        instance.globalOrdersFeature = globalOrdersFeature;
    }
}
