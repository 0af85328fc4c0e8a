/*
 * Wires the application's object graph. A builder takes an upstream AppComponent and a
 * JEApplicationModule and creates every other module itself; the constructor then runs initialize,
 * which builds a chain of Provider fields. Many bindings are forwarded to the upstream
 * AppComponent, either through small Provider adapters or through inline calls that turn a null
 * result into NullPointerException. The rest come from module factory methods: some are memoized
 * with DoubleCheck so one instance is shared, and others are called again on each request.
 * Accessor methods hand these objects out, and the inject methods push them into existing objects
 * through their members injectors.
 */
package com.renvalio.app.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.appboy.Appboy;
import com.google.gson.Gson;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.base.AndroidEventLogger;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
import com.renvalio.api.GetMenu;
import com.renvalio.api.RemoveIngredients;
import com.renvalio.api.RxBasket;
import com.renvalio.api.RxConsumer;
import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.api.clients.AuthorizeClientStatusPublisher;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.JEBaseApplication_MembersInjector;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.RestaurantImageProvider;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.JEAuthenticator;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.mapper.MenuDaoModelMapper;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.data.util.BasketApiPostcodeSelector;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageApi;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.module.CountryAppModule;
import com.renvalio.app.module.CountryAppModule_ProvideHelpCentreConfigurationFactory;
import com.renvalio.app.module.CountryAppModule_ProvideViewsFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesBasketApiPostcodeSelectorFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesBasketManagerFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesBasketPostcodeProcessorFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesBasketRepositoryFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesCustomerCareContactFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesDealFormatterFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesIntentCreatorFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesJEAuthenticatorFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesMoneyFormatterFactory;
import com.renvalio.app.module.CountryAppModule_ProvidesRestaurantInsertHelperFactory;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.di.ServiceClientModule;
import com.renvalio.app.net.di.ServiceClientModule_ProvidesJEServiceClientFactory;
import com.renvalio.app.net.di.ServiceClientModule_ProvidesMockRequestMapperFactory;
import com.renvalio.app.net.mock.DataModule;
import com.renvalio.app.net.mock.DataModule_ProvideIsMockModeFactory;
import com.renvalio.app.net.mock.JEIntegrationModule;
import com.renvalio.app.net.mock.JEIntegrationModule_ProvideIsInstrumentationTestFactory;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.ops.net.GetAddressAutocompleteOperation;
import com.renvalio.app.ops.net.GetAddressAutocompleteOperation_MembersInjector;
import com.renvalio.app.ops.net.GetAddressByLatLongOperation;
import com.renvalio.app.ops.net.GetAddressByLatLongOperation_MembersInjector;
import com.renvalio.app.ops.net.GetComboOptionChoiceDetailsOperation;
import com.renvalio.app.ops.net.GetComboOptionChoiceDetailsOperation_MembersInjector;
import com.renvalio.app.ops.net.GetFullMenuOperation;
import com.renvalio.app.ops.net.GetFullMenuOperation_MembersInjector;
import com.renvalio.app.ops.net.GetProductDetailsOperation;
import com.renvalio.app.ops.net.GetProductDetailsOperation_MembersInjector;
import com.renvalio.app.ops.net.LookupGeoCoordinatesOperation;
import com.renvalio.app.ops.net.LookupPostcodeOperation;
import com.renvalio.app.ops.net.ReorderOperation;
import com.renvalio.app.ops.net.ReorderOperation_MembersInjector;
import com.renvalio.app.ops.net.SyncBasketOperation;
import com.renvalio.app.ops.net.SyncBasketOperation_MembersInjector;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.rating.JEAppRate;
import com.renvalio.app.rating.JEAppRate_MembersInjector;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.module.GetMenuModule;
import com.renvalio.app.ui.module.GetMenuModule_ProvidesGetMenuClientFactory;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.view.BasketActionProvider;
import com.renvalio.app.view.BasketActionProvider_MembersInjector;
import com.renvalio.app.widget.ChallengeWebView;
import com.renvalio.app.widget.ChallengeWebView_MembersInjector;
import com.renvalio.app.widget.CollapsibleTextViewForMenu;
import com.renvalio.app.widget.CollapsibleTextViewForMenu_MembersInjector;
import com.renvalio.app.widget.RestaurantInfoView;
import com.renvalio.app.widget.RestaurantInfoView_MembersInjector;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.BuildDateVersionChecker;
import com.renvalio.appsupport.version.di.AppSupportModule;
import com.renvalio.appsupport.version.di.AppSupportModule_ProvidesBuildDateVersionCheckerFactory;
import com.renvalio.appsupport.version.di.AppSupportModule_ProvidesBuildVersionCheckDelegateFactory;
import com.renvalio.authorization.api.GlobalAuthStateProvider;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.store.SocialAccountNameProvider;
import com.renvalio.authorization.api.user.GlobalTokenUserDetailsProvider;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvideAccountKeys$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvideAccountType$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvideSocial$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvidesAccountStoreFactory;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvidesAuthorizationClientFactory;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvidesFBGraphHelperFactory;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvidesGlobalAuthStateProviderFactory;
import com.renvalio.authorization.ui.di.CommonAuthModule_ProvidesGlobalTokenUserDetailsProviderFactory;
import com.renvalio.braze.Braze;
import com.renvalio.braze.BrazeEnvironmentProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.di.braze.BrazeInitializer;
import com.renvalio.di.braze.GrowthOfferInitializer;
import com.renvalio.di.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.di.modules.BrazeModule;
import com.renvalio.di.modules.BrazeModule_ProvideBrazeFactory;
import com.renvalio.di.modules.BrazeModule_ProvideBrazeInitializerFactory;
import com.renvalio.di.modules.BrazeModule_ProvideGrowthOfferInitializerFactory;
import com.renvalio.di.modules.BrazeModule_ProvideOfferExperimentImpressionTrackerFactory;
import com.renvalio.di.modules.BrazeModule_ProvidesAppboyFactory;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.experiment.fullstack.OfflineMealItemsFeature;
import com.renvalio.helpcentre.ZendeskInitializer;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.network.CacheCleaner;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.ui.icons.IconographyLruCache;
import com.renvalio.widget.StaticMapView;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent{
    /**
     * Declared first but assigned late in initialize, just before the intent creator factory reads
     * it. Like every Provider field here, it stays null until initialize reaches its assignment,
     * so no accessor may run before construction finishes.
     */
    private Provider<FeatureFlagManager> getFeatureFlagManagerProvider;

    /**
     * Memoized instrumentation flag from JEIntegrationModule. Mock mode is derived from it, so
     * both values are fixed once first read and stay fixed for the life of this component.
     */
    private Provider<Boolean> provideIsInstrumentationTestProvider;

    /**
     * Memoized mock mode flag. isMockMode(), the mock request mapper, the account manager and
     * applicationVersionAndStatus() all read this one provider, so they always agree on the mode.
     */
    private Provider<Boolean> provideIsMockModeProvider;

    private Provider<NetworkConfiguration> getNetworkConfigurationProvider;

    private Provider<Bus> providesEventBusProvider;

    /**
     * Status publisher built over the shared event bus; the authorise client receives it, so
     * status events go through the same Bus that bus() returns.
     */
    private Provider<AuthorizeClientStatusPublisher> provideAuthoriseClientStatusPublisherProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<OkHttpClient> getBaseOkHttpClientProvider;

    /**
     * Legacy rest adapter shared by the authorise and consumer clients. Because it is memoized,
     * both use one adapter built from the first Gson, network configuration and OkHttp client they
     * resolve.
     */
    private Provider<RestAdapter> providesJERestAdapterProvider;

    private Provider<Kirk> getKirkProvider;

    private Provider<Authorize> provideAuthoriseClientProvider;

    private Provider<DynamicConfig> getDynamicConfigProvider;

    /**
     * Yields com.renvalio.app.content.RenvaLioPreferences from JEApplicationModule. This is a
     * different type from the com.renvalio.app.prefs.RenvaLioPreferences served by
     * getRenvaLioPreferencesProvider, which comes from appComponent.
     */
    private Provider<com.renvalio.app.content.RenvaLioPreferences> getPreferencesProvider;

    private Provider<Consumer> provideConsumerClientProvider;

    private Provider<EventLogger> getEventLoggerProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<GlobalAuthFeature> getGlobalAuthFeatureProvider;
    /**
     * Forwards to appComponent.tokeUserDetailsProvider(). The account manager and help centre
     * configuration factories receive this Provider itself rather than a resolved value.
     */
    private Provider<TokenUserDetailsProvider> getTokenUserDetailsProvider;

    private Provider<JEAccountManager> providesJEAccountManagerProvider;

    /**
     * Prefs-package preferences from appComponent. Both this and getPreferencesProvider go into
     * the basket manager factory, so the two preference types live side by side in one graph.
     */
    private Provider<RenvaLioPreferences> getRenvaLioPreferencesProvider;

    private Provider<ContentResolver> providesContentResolverProvider;

    private Provider<BasketItemToContentProviderOpsTransformer> providesBasketItemToContentProviderOpsTransformerProvider;

    /**
     * Memoized basket repository. basketRepository(), the basket manager and the reorder operation
     * injection all reach the same object through it.
     */
    private Provider<BasketRepository> providesBasketRepositoryProvider;

    private Provider<ConnectivityChecker> getConnectivityCheckerProvider;

    private Provider<BasketApiPostcodeSelector> providesBasketApiPostcodeSelectorProvider;

    /**
     * Memoized basket manager shared by the application, sync basket and reorder operations, the
     * restaurant info view, the basket action provider and views().
     */
    private Provider<BasketManager> providesBasketManagerProvider;

    private Provider<Environment> getEnvironmentProvider;

    private Provider<GlobalOrdersFeature> getGlobalOrdersFeatureProvider;

    /**
     * Memoized intent creator shared by the help centre configuration, the customer care contact,
     * the authenticator and the basket action provider.
     */
    private Provider<IntentCreator> providesIntentCreatorProvider;

    private Provider<AuthStateProvider> getAuthStateProvider;

    private Provider<OrderHistoryUtils> providesOrderHistoryUtilsProvider;

    private Provider<Resources> providesResourcesProvider;

    /**
     * Unmemoized help centre configuration provider. Each get() asks the module again, so callers
     * that hold this provider decide how often a configuration is built.
     */
    private Provider<HelpCentreConfiguration> provideHelpCentreConfigurationProvider;

    private Provider<Appboy> providesAppboyProvider;

    private Provider<CrashLogger> getCrashLoggerProvider;

    private Provider<Braze> provideBrazeProvider;

    private Provider<MoneyFormatter> providesMoneyFormatterProvider;

    private Provider<AssetManager> providesAssetManagerProvider;

    /**
     * Memoized mock request mapper. The service client and the full menu operation's Lazy both end
     * up with this same mapper, and so does mockRequestMapper().
     */
    private Provider<MockRequestMapper> providesMockRequestMapperProvider;

    private Provider<SharedPreferences> getSharedPreferencesProvider;

    /**
     * Memoized service client. Every operation injector that needs an API client receives this one
     * instance, as does jeServiceClient().
     */
    private Provider<JEServiceClient> providesJEServiceClientProvider;

    private Provider<HtmlSanitizer> providesHtmlSanitizerProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<RetrofitObservableStorage> getRetrofitObservableStorageProvider;

    private Provider<RxBasket> providesRxBasketClientProvider;

    private Provider<BasketApiPostcodeTransformer> providesBasketPostcodeProcessorProvider;

    private Provider<MenuDaoModelMapper> providesMenuDaoModelMapperProvider;

    private Provider<DebugPreferences> providesDebugPreferencesProvider;

    private Provider<PrettyDateFormatter> providesPrettyDateFormatterProvider;

    private Provider<OpsServiceListener> providesOpsServiceListenerProvider;

    private Provider<RestaurantImageProvider> providesCuisineImageProviderProvider;

    /**
     * The executor service, executor and UI thread handler are each memoized, so every call to
     * their accessors returns the instance created on first use.
     */
    private Provider<ExecutorService> provideExecutorServiceProvider;

    private Provider<Executor> provideExecutorProvider;

    private Provider<Handler> provideUiThreadHandlerProvider;

    private Provider<DaoModelMapper> providesDaoModelMapperProvider;

    private Provider<RxConsumer> providesRxConsumerClientProvider;

    private Provider<DealFormatter> providesDealFormatterProvider;

    private Provider<CustomerCareContact> providesCustomerCareContactProvider;

    private Provider<ProductImageApi> providesProductImageApiProvider;

    private Provider<HungryJacksProductImageFeature> getHungryJacksProductImageFeatureProvider;

    /**
     * Memoized product image manager. It is built from the cached product image API and a feature
     * provider that re-reads appComponent whenever it is asked.
     */
    private Provider<ProductImageManager> providesProductImageManagerProvider;
    /**
     * Upstream component that owns the shared infrastructure. Every delegated accessor, adapter
     * and injection helper calls it on demand instead of keeping its results.
     */
    private final AppComponent appComponent;
    /**
     * Modules are kept after construction because accessors and injection helpers call their
     * factory methods directly. ServiceClientModule, DataModule and JEIntegrationModule are only
     * used inside initialize and so are not stored.
     */
    private final JEApplicationModule jEApplicationModule;
    private final CountryAppModule countryAppModule;
    private final OrderHistoryPersistanceModule orderHistoryPersistanceModule;
    private final GetMenuModule getMenuModule;
    private final BrazeEnvironmentModule brazeEnvironmentModule;
    private final BrazeModule brazeModule;
    private final AppSupportModule appSupportModule;

    /**
     * Stores the modules that later methods need, then builds every provider. The fields are set
     * before initialize runs, although initialize itself works only from its parameters.
     */
    private DaggerApplicationComponent(JEApplicationModule jEApplicationModule, CountryAppModule countryAppModule,
            OrderHistoryPersistanceModule orderHistoryPersistanceModule, ServiceClientModule serviceClientModule,
            DataModule dataModule, JEIntegrationModule jEIntegrationModule, GetMenuModule getMenuModule,
            BrazeEnvironmentModule brazeEnvironmentModule, BrazeModule brazeModule, AppSupportModule appSupportModule,
            AppComponent appComponent) {
        this.appComponent = appComponent;
        this.jEApplicationModule = jEApplicationModule;
        this.brazeModule = brazeModule;
        this.brazeEnvironmentModule = brazeEnvironmentModule;
        this.orderHistoryPersistanceModule = orderHistoryPersistanceModule;
        this.countryAppModule = countryAppModule;
        this.getMenuModule = getMenuModule;
        this.appSupportModule = appSupportModule;
        initialize(jEApplicationModule, countryAppModule, orderHistoryPersistanceModule, serviceClientModule,
                dataModule, jEIntegrationModule, getMenuModule, brazeEnvironmentModule, brazeModule, appSupportModule,
                appComponent);
    }

    /**
     * Entry point for creating the component. Only appComponent and applicationModule can be
     * supplied; build() creates every other module itself.
     */
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Creates the Provider fields in dependency order. A factory's create call captures the
     * Provider references passed to it at that moment, so a field must be assigned before any
     * later line passes it on; otherwise the factory would hold null and fail on its first get().
     * Providers wrapped in DoubleCheck.provider return their first value on every later get(),
     * while the rest go back to their factory each time.
     */
    private void initialize(JEApplicationModule jEApplicationModule, CountryAppModule countryAppModule,
            OrderHistoryPersistanceModule orderHistoryPersistanceModule, ServiceClientModule serviceClientModule,
            DataModule dataModule, JEIntegrationModule jEIntegrationModule, GetMenuModule getMenuModule,
            BrazeEnvironmentModule brazeEnvironmentModule, BrazeModule brazeModule, AppSupportModule appSupportModule,
            AppComponent appComponent) {
        // The instrumentation flag is read once and cached. Mock mode on the next line takes this
        // provider as input, so it must be assigned first.
        this.provideIsInstrumentationTestProvider = DoubleCheck.provider(JEIntegrationModule_ProvideIsInstrumentationTestFactory.create(jEIntegrationModule));
        // Combines DataModule with the cached instrumentation flag. As a DoubleCheck, the mock
        // mode value is computed on first use and then never changes.
        this.provideIsMockModeProvider = DoubleCheck.provider(DataModule_ProvideIsMockModeFactory.create(dataModule, provideIsInstrumentationTestProvider));
        // The com_renvalio_di_AppComponent_* providers keep no cache of their own. Each get() asks
        // appComponent again and throws NullPointerException if it returns null.
        this.getNetworkConfigurationProvider = new com_renvalio_di_AppComponent_networkConfiguration(appComponent);
        // One event bus for the whole graph. The status publisher on the next line and the
        // consumer client below receive this same memoized provider, so they share the Bus
        // returned by bus().
        this.providesEventBusProvider = DoubleCheck.provider(JEApplicationModule_ProvidesEventBusFactory.create(jEApplicationModule));
        this.provideAuthoriseClientStatusPublisherProvider = DoubleCheck.provider(JEApplicationModule_ProvidesAuthoriseClientStatusPublisherFactory.create(jEApplicationModule, providesEventBusProvider));
        this.getGsonProvider = new com_renvalio_di_AppComponent_gson(appComponent);
        this.getBaseOkHttpClientProvider = new com_renvalio_di_AppComponent_baseOkHttpClient(appComponent);
        // The rest adapter is built once from the upstream Gson, network configuration and OkHttp
        // client. It must come after those three adapters are assigned, because the factory
        // captures them here.
        this.providesJERestAdapterProvider = DoubleCheck.provider(JEApplicationModule_ProvidesJERestAdapterFactory.create(jEApplicationModule, getGsonProvider, getNetworkConfigurationProvider, getBaseOkHttpClientProvider));
        this.getKirkProvider = new com_renvalio_di_AppComponent_kirk(appComponent);
        // The authorise client combines network configuration, the status publisher, the rest
        // adapter and the upstream Kirk provider. It is cached, so authorize() and the account
        // manager share it.
        this.provideAuthoriseClientProvider = DoubleCheck.provider(JEApplicationModule_ProvidesAuthoriseClientFactory.create(jEApplicationModule, getNetworkConfigurationProvider, provideAuthoriseClientStatusPublisherProvider, providesJERestAdapterProvider, getKirkProvider));
        this.getDynamicConfigProvider = new com_renvalio_di_AppComponent_dynamicConfig(appComponent);
        // This provider is not wrapped in DoubleCheck, so each get() produces whatever the module
        // method returns on that call. The renvaLioPreferences() accessor and the injection helpers
        // call the same module method directly.
        this.getPreferencesProvider = JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory.create(jEApplicationModule);
        // The consumer client reuses the shared bus and rest adapter and is cached for consumer()
        // and the account manager.
        this.provideConsumerClientProvider = DoubleCheck.provider(JEApplicationModule_ProvidesConsumerClientFactory.create(jEApplicationModule, providesEventBusProvider, providesJERestAdapterProvider, getNetworkConfigurationProvider));
        this.getEventLoggerProvider = new com_renvalio_di_AppComponent_eventLogger(appComponent);
        this.getApplicationProvider = new com_renvalio_di_AppComponent_application(appComponent);
        // Not wrapped in DoubleCheck, so each get() calls the module again with whatever
        // application appComponent returns at that moment. accountManager() makes the same module
        // call directly.
        this.providesAccountManagerProvider = JEApplicationModule_ProvidesAccountManagerFactory.create(jEApplicationModule, getApplicationProvider);
        this.getGlobalAuthFeatureProvider = new com_renvalio_di_AppComponent_globalAuthFeature(appComponent);
        this.getTokenUserDetailsProvider = new com_renvalio_di_AppComponent_tokeUserDetailsProvider(appComponent);

        // The account manager factory takes twelve providers, all assigned above, which is why it
        // sits after them. As a DoubleCheck, jeAccountManager() and the application injection
        // receive the same cached instance.
        this.providesJEAccountManagerProvider = DoubleCheck.provider(JEApplicationModule_ProvidesJEAccountManagerFactory
                .create(jEApplicationModule,
                        provideIsMockModeProvider,
                        provideAuthoriseClientProvider,
                        providesEventBusProvider,
                        getDynamicConfigProvider,
                        getPreferencesProvider,
                        provideConsumerClientProvider,
                        getEventLoggerProvider,
                        providesAccountManagerProvider,
                        getNetworkConfigurationProvider,
                        getKirkProvider,
                        getGlobalAuthFeatureProvider,
                        getTokenUserDetailsProvider));

        // Adapter for the prefs-package preferences. The basket manager needs it alongside the
        // content-package preferences from getPreferencesProvider.
        this.getRenvaLioPreferencesProvider = new com_renvalio_di_AppComponent_renvaLioPreferences(appComponent);
        // A single content resolver is shared by the basket repository, the basket manager, order
        // history utilities and contentResolver().
        this.providesContentResolverProvider = DoubleCheck.provider(JEApplicationModule_ProvidesContentResolverFactory.create(jEApplicationModule));
        this.providesBasketItemToContentProviderOpsTransformerProvider = DoubleCheck.provider(JEApplicationModule_ProvidesBasketItemToContentProviderOpsTransformerFactory.create(jEApplicationModule));

        // The repository is built over the shared resolver and transformer, so both must be
        // assigned first. Being memoized, every consumer of BasketRepository works on the same
        // repository.
        this.providesBasketRepositoryProvider = DoubleCheck.provider(CountryAppModule_ProvidesBasketRepositoryFactory
                .create(countryAppModule, providesContentResolverProvider, providesBasketItemToContentProviderOpsTransformerProvider));

        this.getConnectivityCheckerProvider = new com_renvalio_di_AppComponent_connectivityChecker(appComponent);

        // The postcode selector takes no inputs besides the module and is cached for the basket
        // manager.
        this.providesBasketApiPostcodeSelectorProvider = DoubleCheck.provider(CountryAppModule_ProvidesBasketApiPostcodeSelectorFactory.create(countryAppModule));

        // The basket manager takes nine providers, so it must follow the repository, connectivity
        // checker and postcode selector assignments. As a DoubleCheck, every injection target that
        // takes a BasketManager gets the same object.
        this.providesBasketManagerProvider = DoubleCheck.provider(CountryAppModule_ProvidesBasketManagerFactory
                .create(countryAppModule,
                        getApplicationProvider,
                        getDynamicConfigProvider,
                        getPreferencesProvider,
                        getRenvaLioPreferencesProvider,
                        providesBasketRepositoryProvider,
                        providesContentResolverProvider,
                        getConnectivityCheckerProvider,
                        getEventLoggerProvider,
                        providesBasketApiPostcodeSelectorProvider));

        // Assigned here rather than in declaration order because the intent creator factory a few
        // lines down is its first user.
        this.getFeatureFlagManagerProvider = new com_renvalio_di_AppComponent_featureFlagManager(appComponent);
        this.getEnvironmentProvider = new com_renvalio_di_AppComponent_environment(appComponent);
        this.getGlobalOrdersFeatureProvider = new com_renvalio_di_AppComponent_globalOrdersFeature(appComponent);
        // The intent creator reads the feature flag manager, environment and global orders feature
        // through adapters that go back to appComponent each time they are asked.
        this.providesIntentCreatorProvider = DoubleCheck.provider(CountryAppModule_ProvidesIntentCreatorFactory.create(countryAppModule, getFeatureFlagManagerProvider, getEnvironmentProvider, getGlobalOrdersFeatureProvider));
        this.getAuthStateProvider = new com_renvalio_di_AppComponent_authStateProvider(appComponent);
        // Not memoized, so each get() asks the module for order history utilities over the shared
        // content resolver. orderHistoryUtils() makes the same call directly.
        this.providesOrderHistoryUtilsProvider = OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory.create(orderHistoryPersistanceModule, providesContentResolverProvider);
        this.providesResourcesProvider = DoubleCheck.provider(JEApplicationModule_ProvidesResourcesFactory.create(jEApplicationModule));
        // Not wrapped in DoubleCheck, so each get() rebuilds the configuration through the module
        // from its twelve inputs. The application injection wraps it in DoubleCheck.lazy, giving
        // that Lazy one cached value; the customer care contact factory receives this raw
        // provider.
        this.provideHelpCentreConfigurationProvider = CountryAppModule_ProvideHelpCentreConfigurationFactory
                .create(countryAppModule,
                        providesIntentCreatorProvider,
                        getEnvironmentProvider,
                        getPreferencesProvider,
                        getNetworkConfigurationProvider,
                        getAuthStateProvider,
                        getTokenUserDetailsProvider,
                        providesOrderHistoryUtilsProvider,
                        providesResourcesProvider,
                        getConnectivityCheckerProvider,
                        getKirkProvider,
                        getEventLoggerProvider);
        // Neither the Appboy nor the Braze provider is memoized, so each get() goes back to
        // BrazeModule. appBoy() calls the same Appboy module method without using this provider.
        this.providesAppboyProvider = BrazeModule_ProvidesAppboyFactory.create(brazeModule, getApplicationProvider);
        this.getCrashLoggerProvider = new com_renvalio_di_AppComponent_crashLogger(appComponent);
        this.provideBrazeProvider = BrazeModule_ProvideBrazeFactory.create(brazeModule, getApplicationProvider, providesAppboyProvider, getCrashLoggerProvider);

        // The money formatter depends on the application and dynamic config and is cached. The
        // deal formatter below is built on it, so this assignment must come first.
        this.providesMoneyFormatterProvider = DoubleCheck.provider(CountryAppModule_ProvidesMoneyFormatterFactory.create(countryAppModule, getApplicationProvider, getDynamicConfigProvider));
        // The asset manager provider is not memoized. assetManager() reaches the same module
        // method directly.
        this.providesAssetManagerProvider = JEApplicationModule_ProvidesAssetManagerFactory.create(jEApplicationModule);
        // The mock request mapper is built from the asset manager and the mock mode flag and is
        // then cached. Both providers must be assigned before this line.
        this.providesMockRequestMapperProvider = DoubleCheck.provider(ServiceClientModule_ProvidesMockRequestMapperFactory.create(serviceClientModule, providesAssetManagerProvider, provideIsMockModeProvider));
        this.getSharedPreferencesProvider = new com_renvalio_di_AppComponent_sharedPreferences(appComponent);
        // The service client is built once from network configuration, the base OkHttp client, the
        // cached mock request mapper and upstream shared preferences.
        this.providesJEServiceClientProvider = DoubleCheck.provider(ServiceClientModule_ProvidesJEServiceClientFactory.create(serviceClientModule, getNetworkConfigurationProvider, getBaseOkHttpClientProvider, providesMockRequestMapperProvider, getSharedPreferencesProvider));

        this.providesHtmlSanitizerProvider = DoubleCheck.provider(JEApplicationModule_ProvidesHtmlSanitizerFactory.create(jEApplicationModule));

        // Retrofit and its observable storage are forwarded from appComponent. They feed the Rx
        // basket and Rx consumer clients and the product image API.
        this.getRetrofitProvider = new com_renvalio_di_AppComponent_retrofit(appComponent);
        this.getRetrofitObservableStorageProvider = new com_renvalio_di_AppComponent_retrofitObservableStorage(appComponent);

        // The Rx basket client is cached. The sync basket operation receives it alongside the
        // older service client.
        this.providesRxBasketClientProvider = DoubleCheck.provider(JEApplicationModule_ProvidesRxBasketClientFactory.create(jEApplicationModule, getRetrofitProvider, getRetrofitObservableStorageProvider, getNetworkConfigurationProvider));
        this.providesBasketPostcodeProcessorProvider = DoubleCheck.provider(CountryAppModule_ProvidesBasketPostcodeProcessorFactory.create(countryAppModule));
        this.providesMenuDaoModelMapperProvider = DoubleCheck.provider(JEApplicationModule_ProvidesMenuDaoModelMapperFactory.create(jEApplicationModule));
        this.providesDebugPreferencesProvider = DoubleCheck.provider(JEApplicationModule_ProvidesDebugPreferencesFactory.create(jEApplicationModule));
        this.providesPrettyDateFormatterProvider = DoubleCheck.provider(JEApplicationModule_ProvidesPrettyDateFormatterFactory.create(jEApplicationModule));
        this.providesOpsServiceListenerProvider = DoubleCheck.provider(JEApplicationModule_ProvidesOpsServiceListenerFactory.create(jEApplicationModule));

        // Backs restaurantImageProvider() and is built once from network configuration.
        this.providesCuisineImageProviderProvider = DoubleCheck.provider(JEApplicationModule_ProvidesCuisineImageProviderFactory.create(jEApplicationModule, getNetworkConfigurationProvider));
        this.provideExecutorServiceProvider = DoubleCheck.provider(JEApplicationModule_ProvideExecutorServiceFactory.create(jEApplicationModule));
        this.provideExecutorProvider = DoubleCheck.provider(JEApplicationModule_ProvideExecutorFactory.create(jEApplicationModule));
        this.provideUiThreadHandlerProvider = DoubleCheck.provider(JEApplicationModule_ProvideUiThreadHandlerFactory.create(jEApplicationModule));
        this.providesDaoModelMapperProvider = DoubleCheck.provider(JEApplicationModule_ProvidesDaoModelMapperFactory.create(jEApplicationModule));
        this.providesRxConsumerClientProvider = DoubleCheck.provider(JEApplicationModule_ProvidesRxConsumerClientFactory.create(jEApplicationModule, getRetrofitProvider, getRetrofitObservableStorageProvider, getNetworkConfigurationProvider));
        // The deal formatter wraps the cached money formatter, so both format through the same
        // MoneyFormatter. restaurantInsertHelper() uses this deal formatter.
        this.providesDealFormatterProvider = DoubleCheck.provider(CountryAppModule_ProvidesDealFormatterFactory.create(countryAppModule, providesMoneyFormatterProvider));
        // The customer care contact is cached, but it receives the unmemoized help centre
        // configuration provider, so how often that configuration is rebuilt depends on how the
        // contact uses the provider.
        this.providesCustomerCareContactProvider = DoubleCheck.provider(CountryAppModule_ProvidesCustomerCareContactFactory
                .create(countryAppModule, getDynamicConfigProvider, providesIntentCreatorProvider, getEventLoggerProvider, provideHelpCentreConfigurationProvider));

        // The product image API is created once from the upstream Retrofit. The manager on the
        // next line takes this cached provider.
        this.providesProductImageApiProvider = DoubleCheck.provider(JEApplicationModule_ProvidesProductImageApiFactory.create(jEApplicationModule, getRetrofitProvider));
        this.getHungryJacksProductImageFeatureProvider = new com_renvalio_di_AppComponent_hungryJacksProductImageFeature(appComponent);
        this.providesProductImageManagerProvider = DoubleCheck.provider(JEApplicationModule_ProvidesProductImageManagerFactory.create(jEApplicationModule, providesProductImageApiProvider, getHungryJacksProductImageFeatureProvider));
    }

    @Override
    public void inject(JEBaseApplication jeBaseApplication) {
        // Sets the application's members. See injectJEBaseApplication for the order in which its
        // twenty members are filled.
        injectJEBaseApplication(jeBaseApplication);
    }

    @Override
    public Consumer consumer() {
        // The first call creates the consumer client, and with it the shared bus and rest adapter
        // if they have not been used yet. Later calls return that same client.
        return provideConsumerClientProvider.get();
    }

    @Override
    public Authorize authorize() {
        return provideAuthoriseClientProvider.get();
    }

    @Override
    public FeatureFlagManager configFeatureFlagManager() {
        // Reads appComponent directly rather than through getFeatureFlagManagerProvider. Both
        // paths end up with the same call and the same null check.
        return Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public boolean IsInstrumentationMockMode() {
        // Unboxes the cached Boolean, so the result cannot change after the first read.
        return provideIsInstrumentationTestProvider.get();
    }

    @Override
    public boolean isMockMode() {
        return provideIsMockModeProvider.get();
    }

    @Override
    public NetworkConfiguration networkConfiguration() {
        return Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public JEAccountManager jeAccountManager() {
        // Returns the cached account manager. The first caller, here or in
        // injectJEBaseApplication, triggers its creation.
        return providesJEAccountManagerProvider.get();
    }

    @Override
    public Retrofit retrofit() {
        return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RetrofitObservableStorage retrofitObservableStorage() {
        return Preconditions.checkNotNull(appComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConnectivityChecker connectivityChecker() {
        return Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConnectivityManager connectivityManager() {
        return Preconditions.checkNotNull(appComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DynamicConfig dynamicConfig() {
        return Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BasketRepository basketRepository() {
        // Same repository instance that the basket manager and reorder operation receive.
        return providesBasketRepositoryProvider.get();
    }

    @Override
    public BasketManager basketManager() {
        return providesBasketManagerProvider.get();
    }

    @Override
    public AuthStateProvider authStateProvider() {
        return Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Like the other delegated accessors, nothing is cached here. Whatever appComponent returns is
     * passed through after the null check.
     */
    @Override
    public Application application() {
        return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Bus bus() {
        // Same Bus instance given to the status publisher and the consumer client.
        return providesEventBusProvider.get();
    }

    @Override
    public JEAuthenticator jeAuthenticator() {
        // Builds a new authenticator on every call from the application, dynamic config and the
        // shared intent creator. Two calls mean two separate module invocations.
        return CountryAppModule_ProvidesJEAuthenticatorFactory.providesJEAuthenticator(this.countryAppModule,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"),
                this.providesIntentCreatorProvider.get());
    }

    @Override
    public ExperimentManager experimentManager() {
        return Preconditions.checkNotNull(appComponent.experimentManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExperimentImpressionTracker experimentImpressionTracker() {
        return Preconditions.checkNotNull(appComponent.experimentImpressionTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RenvaLioPreferences globalRenvaLioPreferences() {
        // Returns the prefs-package preferences held by appComponent. They are a different type
        // from those returned by renvaLioPreferences() below.
        return Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.renvalio.app.content.RenvaLioPreferences renvaLioPreferences() {
        // Calls the module method on every call. This is the same source as getPreferencesProvider
        // and the preferences injected into the sync basket and reorder operations.
        return JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory.provideInternationalRenvaLioPreferences(this.jEApplicationModule);
    }

    @Override
    public TokenUserDetailsProvider tokenUserDetailsProvider() {
        return Preconditions.checkNotNull(appComponent.tokeUserDetailsProvider(), "Cannot return null from a non-@Nullable component method");
    }

    private ZendeskInitializer zendeskInitializer() {
        // Assembles a new initializer from the application, a freshly built help centre
        // configuration and the upstream help centre feature. Its only caller is
        // injectJEBaseApplication.
        return new ZendeskInitializer(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
                this.helpCentreConfiguration(),
                Preconditions.checkNotNull(appComponent.helpCentreFeature(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public RestAdapter restAdapter() {
        // Same rest adapter shared by the authorise and consumer clients.
        return providesJERestAdapterProvider.get();
    }

    @Override
    public RemoveIngredients removeIngredients() {
        // Asks the module for a new remove-ingredients client on each call, passing observable
        // storage, Retrofit and network configuration in that order.
        return JEApplicationModule_ProvideRemoveIngredientsFactory.provideRemoveIngredients(this.jEApplicationModule,
                Preconditions.checkNotNull(appComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetMenu getMenu() {
        // Asks the module for a menu client built from the upstream Retrofit and observable
        // storage. Each full menu operation injection calls this once and receives its own result.
        return GetMenuModule_ProvidesGetMenuClientFactory.providesGetMenuClient(this.getMenuModule,
                Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"));
    }

    private BrazeEnvironmentProvider brazeEnvironmentProvider() {
        // Gathers the country code, token user details, global preferences and application from
        // appComponent. A null from any of them stops the build with NullPointerException before
        // the module is called.
        return BrazeEnvironmentModule_ProvidesBrazeEnvironmentProviderFactory.providesBrazeEnvironmentProvider(this.brazeEnvironmentModule,
                Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.tokeUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public Appboy appBoy() {
        // Goes straight to the module with the current application instead of through
        // providesAppboyProvider, so each call asks the module afresh.
        return BrazeModule_ProvidesAppboyFactory.providesAppboy(this.brazeModule, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    }

    private BrazeInitializer brazeInitializer() {
        // Passes provideBrazeProvider itself rather than a resolved instance, so the initializer
        // controls when that unmemoized provider is asked. The environment provider, by contrast,
        // is built right now.
        return BrazeModule_ProvideBrazeInitializerFactory.provideBrazeInitializer(this.brazeModule, this.provideBrazeProvider, this.brazeEnvironmentProvider());
    }

    private GrowthOfferInitializer growthOfferInitializer() {
        // Wraps a brazeInitializer() built just for it, so each call creates the whole chain:
        // environment provider, then initializer, then this.
        return BrazeModule_ProvideGrowthOfferInitializerFactory.provideGrowthOfferInitializer(this.brazeModule, this.brazeInitializer());
    }

    private OfferBrazeSynchronizationTracker offerBrazeSynchronizationTracker() {
        // Receives the unmemoized Appboy provider and the growth offer feature from appComponent.
        // It is used only when injecting the application.
        return BrazeModule_ProvideOfferExperimentImpressionTrackerFactory.provideOfferExperimentImpressionTracker(this.brazeModule,
                this.providesAppboyProvider,
                Preconditions.checkNotNull(appComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public CountryCode countryCode() {
        return Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources resources() {
        return this.providesResourcesProvider.get();
    }

    @Override
    public RestaurantInsertHelper restaurantInsertHelper() {
        // Builds a helper on each call from the application and the shared deal formatter.
        return CountryAppModule_ProvidesRestaurantInsertHelperFactory
                .providesRestaurantInsertHelper(this.countryAppModule, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), this.providesDealFormatterProvider.get());
    }

    @Override
    public Picasso picasso() {
        return Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method");
    }

    private AccountKeysProvider accountKeysProvider() {
        // Account keys depend on both the application and the country code. accountStore() is the
        // only caller.
        return CommonAuthModule_ProvideAccountKeys$authorization_ui_renvalioReleaseFactory.provideAccountKeys$authorization_ui_renvalioRelease(
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method")
        );
    }

    private String accountType() {
        return CommonAuthModule_ProvideAccountType$authorization_ui_renvalioReleaseFactory.provideAccountType$authorization_ui_renvalioRelease(
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    }

    private SocialAccountNameProvider socialAccountNameProvider() {
        // Combines the country code with a helper from a static factory that takes no module
        // instance.
        return CommonAuthModule_ProvideSocial$authorization_ui_renvalioReleaseFactory.provideSocial$authorization_ui_renvalioRelease(
                Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"),
                CommonAuthModule_ProvidesFBGraphHelperFactory.providesFBGraphHelper()
        );
    }

    private AccountManager accountManager() {
        // Direct equivalent of providesAccountManagerProvider.get(). accountStore() takes this
        // path.
        return JEApplicationModule_ProvidesAccountManagerFactory.providesAccountManager(this.jEApplicationModule, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    }

    private AccountStore accountStore() {
        // Each call assembles a new account store from the account manager, account type, account
        // keys and social name provider. It calls four helpers, each of which reads appComponent
        // again.
        return CommonAuthModule_ProvidesAccountStoreFactory.providesAccountStore(this.accountManager(),
                this.accountType(),
                this.accountKeysProvider(),
                this.socialAccountNameProvider());
    }

    private AuthorizationServiceClient authorizationServiceClient() {
        // Each call builds an authorization client from the country code, Retrofit, dynamic config
        // and global preferences. Only providesGlobalAuthStateProvider uses it.
        return CommonAuthModule_ProvidesAuthorizationClientFactory.providesAuthorizationClient(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));

    }

    private GlobalAuthStateProvider providesGlobalAuthStateProvider() {

        // Combines a fresh account store, the upstream connectivity checker and a fresh
        // authorization client. It is called once per application injection.
        return CommonAuthModule_ProvidesGlobalAuthStateProviderFactory.providesGlobalAuthStateProvider(this.accountStore(), Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), this.authorizationServiceClient());
    }

    @Override
    public Set<Environment> environments() {
        return Preconditions.checkNotNull(appComponent.environments(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GlobalAuthFeature globalAuthFeature() {
        return Preconditions.checkNotNull(appComponent.globalAuthFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BuildDateVersionCheckDelegate buildVersionCheckDelegate() {
        // Creates a delegate around a newly built version checker on each call. See
        // buildDateVersionChecker for that checker's inputs.
        return AppSupportModule_ProvidesBuildVersionCheckDelegateFactory.providesBuildVersionCheckDelegate(this.appSupportModule, this.buildDateVersionChecker());
    }

    private GlobalTokenUserDetailsProvider providesGlobalTokenUserDetailsProvider() {
        // Builds on its own accountStore() call, so it does not share the store object built for
        // the global auth state provider.
        return CommonAuthModule_ProvidesGlobalTokenUserDetailsProviderFactory.providesGlobalTokenUserDetailsProvider(this.accountStore());
    }
    
    private HelpCentreConfiguration helpCentreConfiguration() {
        // Builds the same configuration as provideHelpCentreConfigurationProvider, but with every
        // argument resolved now. The intent creator and resources are the shared cached ones,
        // preferences come straight from the module, order history utils come from
        // orderHistoryUtils(), and the rest come from appComponent. Nothing caches the result, so
        // each initializer gets its own configuration.
        return CountryAppModule_ProvideHelpCentreConfigurationFactory.provideHelpCentreConfiguration(this.countryAppModule,
                this.providesIntentCreatorProvider.get(),
                Preconditions.checkNotNull(appComponent.environment(), "Cannot return null from a non-@Nullable component method"),
                JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory.provideInternationalRenvaLioPreferences(this.jEApplicationModule),
                Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.tokeUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"),
                this.orderHistoryUtils(),
                this.providesResourcesProvider.get(),
                Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public Views views() {
        // Builds a views helper on each call, but the date formatter, money formatter and basket
        // manager inside it are the shared cached instances.
        return CountryAppModule_ProvideViewsFactory.provideViews(this.countryAppModule, this.providesPrettyDateFormatterProvider.get(), this.providesMoneyFormatterProvider.get(), this.providesBasketManagerProvider.get());
    }

    @Override
    public RxConsumer rxConsumer() {
        return this.providesRxConsumerClientProvider.get();
    }

    @Override
    public Gson gson() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OkHttpClient okHttpClient() {
        return Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }

    private BuildDateVersionChecker buildDateVersionChecker() {
        // Reads the version check feature and global preferences from appComponent. A null from
        // either aborts with NullPointerException before the module is called.
        return AppSupportModule_ProvidesBuildDateVersionCheckerFactory
                .providesBuildDateVersionChecker(this.appSupportModule, Preconditions.checkNotNull(appComponent.buildDateVersionCheckFeature(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(GetFullMenuOperation instance) {
        // Delegates to injectFullMenuOperation, which sets nine members.
        injectFullMenuOperation(instance);
    }

    @Override
    public DebugPreferences debugPreferences() {
        return providesDebugPreferencesProvider.get();
    }

    @Override
    public PrettyDateFormatter prettyDateFormatter() {
        return providesPrettyDateFormatterProvider.get();
    }

    @Override
    public CompositeSubscription compositeSubscription() {
        // Each call asks the module directly, so this component keeps no subscription of its own.
        return JEApplicationModule_ProvidesCompositeSubscriptionFactory.providesCompositeSubscription(this.jEApplicationModule);
    }

    @Override
    public DealFormatter dealFormatter() {
        return providesDealFormatterProvider.get();
    }

    @Override
    public HtmlSanitizer htmmlSanitizer() {
        return providesHtmlSanitizerProvider.get();
    }

    @Override
    public RestaurantImageProvider restaurantImageProvider() {
        return providesCuisineImageProviderProvider.get();
    }

    @Override
    public ExecutorService executorService() {
        return provideExecutorServiceProvider.get();
    }

    @Override
    public Executor executor() {
        return provideExecutorProvider.get();
    }

    @Override
    public Handler handler() {
        return provideUiThreadHandlerProvider.get();
    }

    @Override
    public BasketApiPostcodeTransformer basketApiPostcodeTransformer() {
        // Same cached transformer that the sync basket operation receives as its postcode
        // transformer.
        return providesBasketPostcodeProcessorProvider.get();
    }

    @Override
    public JEServiceClient jeServiceClient() {
        return providesJEServiceClientProvider.get();
    }

    @Override
    public AssetManager assetManager() {
        // Calls the module directly rather than through providesAssetManagerProvider; neither path
        // caches the result.
        return JEApplicationModule_ProvidesAssetManagerFactory.providesAssetManager(this.jEApplicationModule);
    }

    @Override
    public MockRequestMapper mockRequestMapper() {
        // Same cached mapper that the service client holds and that the full menu operation
        // reaches through its Lazy.
        return providesMockRequestMapperProvider.get();
    }

    @Override
    public BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer() {
        return providesBasketItemToContentProviderOpsTransformerProvider.get();
    }

    @Override
    public DaoModelMapper daoModelMapper() {
        return providesDaoModelMapperProvider.get();
    }

    @Override
    public MenuDaoModelMapper menuDaoModelMapper() {
        return providesMenuDaoModelMapperProvider.get();
    }

    @Override
    public MoneyFormatter moneyFormatter() {
        return providesMoneyFormatterProvider.get();
    }

    @Override
    public OpsServiceListener opsServiceListener() {
        return providesOpsServiceListenerProvider.get();
    }

    @Override
    public CustomerCareContact customerCareContact() {
        // Cached contact built on the first call from the dynamic config, intent creator, event
        // logger and help centre configuration provider.
        return providesCustomerCareContactProvider.get();
    }

    @Override
    public GlobalMenuFeature globalMenuFeature() {
        return Preconditions.checkNotNull(appComponent.globalMenuFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GlobalOrdersFeature globalOrdersFeature() {
        return Preconditions.checkNotNull(appComponent.globalOrdersFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GrowthOfferFeature growthOfferFeature() {
        return Preconditions.checkNotNull(appComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature() {
        return Preconditions.checkNotNull(appComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HungryJacksProductImageFeature hungryJacksProductImageFeature() {
        return Preconditions.checkNotNull(appComponent.hungryJacksProductImageFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AllergyReminderDialogFeature allergyReminderDialogFeature() {
        return Preconditions.checkNotNull(appComponent.allergyReminderDialogFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AllergyDialogUrlFeature allergyDialogUrlFeature() {
        return Preconditions.checkNotNull(appComponent.allergyDialogUrlFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature() {
        return Preconditions.checkNotNull(appComponent.allergyDialogPhoneNumberFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BuildDateVersionCheckFeature BuildDateVersionCheckFeature() {
        return Preconditions.checkNotNull(appComponent.buildDateVersionCheckFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProductImageManager productImageManager() {
        return providesProductImageManagerProvider.get();
    }

    @Override
    public ContentResolver contentResolver() {
        return providesContentResolverProvider.get();
    }

    @Override
    public IntentCreator intentCreator() {
        return providesIntentCreatorProvider.get();
    }

    @Override
    public IconographyFormatFactory iconographyFormatFactory() {
        return Preconditions.checkNotNull(appComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader imageLoader() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IconographyLruCache iconographyLruCache() {
        return Preconditions.checkNotNull(appComponent.iconographyLruCache(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Analytics analytics() {
        return Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * No members are set for this type, so the instance is left exactly as passed in.
     */
    @Override
    public void inject(AppStatusDelegate instance) {
    }

    @Override
    public CacheCleaner cacheCleaner() {
        return Preconditions.checkNotNull(appComponent.cacheCleaner(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CrashLogger crashLogger() {
        return Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AndroidEventLogger androidEventLogger() {
        return Preconditions.checkNotNull(appComponent.androidEventLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EventLogger eventLogger() {
        return Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenUtils screenUtils() {
        return Preconditions.checkNotNull(appComponent.screenUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MenuHeroCloudinaryFeature menuHeroCloudinaryFeature() {
        return Preconditions.checkNotNull(appComponent.menuHeroCloudinaryFeature(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxGetApplicationVersionAndStatus applicationVersionAndStatus() {
        // Unboxes the cached mock mode flag, then asks the module for a status client with the
        // upstream Retrofit, storage and network configuration. The module is asked again on each
        // call.
        return JEApplicationModule_ProvidesGetApplicationAndStatusFactory
                .providesGetApplicationAndStatus(this.jEApplicationModule,
                        provideIsMockModeProvider.get(),
                        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(BasketActionProvider instance) {
        injectBasketActionProvider(instance);
    }

    @Override
    public void inject(GetAddressAutocompleteOperation instance) {
        injectGetAddressAutocompleteOperation(instance);
    }

    @Override
    public void inject(RestaurantInfoView instance) {
        injectRestaurantInfoView(instance);
    }

    @Override
    public void inject(CollapsibleTextViewForMenu instance) {
        injectCollapsibleTextViewForMenu(instance);
    }

    @Override
    public void inject(StaticMapView instance) {
    }

    @Override
    public void inject(GetComboOptionChoiceDetailsOperation instance) {
        injectGetComboOptionChoiceDetailsOperation(instance);
    }

    @Override
    public void inject(GetProductDetailsOperation instance) {
        injectGetProductDetailsOperation(instance);
    }

    @Override
    public void inject(SyncBasketOperation instance) {
        injectSyncBasketOperation(instance);
    }

    @Override
    public void inject(GetAddressByLatLongOperation instance) {
        injectGetAddressByLatLongOperation(instance);
    }

    /**
     * Like the AppStatusDelegate and StaticMapView overloads, this sets nothing on the instance.
     */
    @Override
    public void inject(LookupGeoCoordinatesOperation instance) {
    }

    @Override
    public void inject(LookupPostcodeOperation instance) {
    }

    private OrderHistoryUtils orderHistoryUtils() {
        // Same result source as providesOrderHistoryUtilsProvider.get(), written as a direct
        // module call. helpCentreConfiguration() uses it.
        return OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory.providesOrderHistoryUtils(this.orderHistoryPersistanceModule, providesContentResolverProvider.get());
    }

    @Override
    public void inject(ReorderOperation instance) {
        injectReorderOperation(instance);
    }

    @Override
    public void inject(JEAppRate instance) {
        injectJEAppRate(instance);
    }

    @Override
    public void inject(ChallengeWebView instance) {
        injectChallengeWebView(instance);
    }

    /**
     * Lets a factory take a Provider for a value that lives in appComponent. Each nested class
     * below repeats this pattern for one accessor.
     */
    private static class com_renvalio_di_AppComponent_hungryJacksProductImageFeature
            implements Provider<HungryJacksProductImageFeature> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_hungryJacksProductImageFeature(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HungryJacksProductImageFeature get() {
            return Preconditions.checkNotNull(appComponent.hungryJacksProductImageFeature(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_retrofitObservableStorage
            implements Provider<RetrofitObservableStorage> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_retrofitObservableStorage(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RetrofitObservableStorage get() {
            return Preconditions.checkNotNull(appComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_retrofit implements Provider<Retrofit> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_retrofit(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_sharedPreferences implements Provider<SharedPreferences> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_sharedPreferences(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SharedPreferences get() {
            return Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_crashLogger implements Provider<CrashLogger> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_crashLogger(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CrashLogger get() {
            return Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_authStateProvider implements Provider<AuthStateProvider> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_authStateProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthStateProvider get() {
            return Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_globalOrdersFeature implements Provider<GlobalOrdersFeature> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_globalOrdersFeature(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GlobalOrdersFeature get() {
            return Preconditions.checkNotNull(appComponent.globalOrdersFeature(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_environment implements Provider<Environment> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_environment(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Environment get() {
            return Preconditions.checkNotNull(appComponent.environment(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_featureFlagManager implements Provider<FeatureFlagManager> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_featureFlagManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FeatureFlagManager get() {
            return Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_connectivityChecker implements Provider<ConnectivityChecker> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_connectivityChecker(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConnectivityChecker get() {
            return Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the prefs-package preferences type imported at the top, not the content-package type
     * produced by JEApplicationModule.
     */
    private static class com_renvalio_di_AppComponent_renvaLioPreferences implements Provider<RenvaLioPreferences> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_renvaLioPreferences(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RenvaLioPreferences get() {
            return Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps the AppComponent accessor spelled tokeUserDetailsProvider; the field and adapter names
     * keep that spelling.
     */
    private static class com_renvalio_di_AppComponent_tokeUserDetailsProvider
            implements Provider<TokenUserDetailsProvider> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_tokeUserDetailsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TokenUserDetailsProvider get() {
            return Preconditions.checkNotNull(appComponent.tokeUserDetailsProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_globalAuthFeature implements Provider<GlobalAuthFeature> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_globalAuthFeature(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GlobalAuthFeature get() {
            return Preconditions.checkNotNull(appComponent.globalAuthFeature(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_eventLogger implements Provider<EventLogger> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_eventLogger(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventLogger get() {
            return Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_dynamicConfig implements Provider<DynamicConfig> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_dynamicConfig(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DynamicConfig get() {
            return Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_kirk implements Provider<Kirk> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_kirk(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Kirk get() {
            return Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_baseOkHttpClient implements Provider<OkHttpClient> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_baseOkHttpClient(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_renvalio_di_AppComponent_networkConfiguration implements Provider<NetworkConfiguration> {
        private final AppComponent appComponent;

        com_renvalio_di_AppComponent_networkConfiguration(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NetworkConfiguration get() {
            return Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two inputs supplied from outside. Both setters reject null at once through
     * checkNotNull, and build() checks that both were set.
     */
    private static final class Builder implements ApplicationComponent.Builder {
        private AppComponent appComponent;
        private JEApplicationModule jEApplicationModule;

        /**
         * Interface method that delegates to setAppComponent and returns this builder for
         * chaining; applicationModule below follows the same pattern.
         */
        @Override
        public ApplicationComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public ApplicationComponent.Builder applicationModule(JEApplicationModule jEApplicationModule) {
            setApplicationModule(jEApplicationModule);
            return this;
        }

        public DaggerApplicationComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerApplicationComponent.Builder setApplicationModule(JEApplicationModule jEApplicationModule) {
            this.jEApplicationModule = Preconditions.checkNotNull(jEApplicationModule);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // an input was never set, so the constructor never sees a null appComponent or
            // application module.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(jEApplicationModule, JEApplicationModule.class);
            // The nine other modules are created with no-argument constructors, so they cannot be
            // substituted through this builder.
            return new DaggerApplicationComponent(jEApplicationModule, new CountryAppModule(), new OrderHistoryPersistanceModule(),
                    new ServiceClientModule(), new DataModule(), new JEIntegrationModule(), new GetMenuModule(),
                    new BrazeEnvironmentModule(), new BrazeModule(), new AppSupportModule(), appComponent);
        }
    }

    private OfflineMealItemsFeature getOfflineMealItemsFeature() {
        // Creates a new feature object per call from the upstream experiment and feature flag
        // managers. Each product details and combo option injection gets its own.
        return new OfflineMealItemsFeature(Preconditions.checkNotNull(appComponent.experimentManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the operation's nine members in a fixed order. Each upstream value is null-checked as
     * it is read, so a missing value stops injection partway, with earlier members already set.
     */
    private GetFullMenuOperation injectFullMenuOperation(GetFullMenuOperation instance) {
        GetFullMenuOperation_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GetFullMenuOperation_MembersInjector.injectMHtmlSanitizer(instance, this.providesHtmlSanitizerProvider.get());
        GetFullMenuOperation_MembersInjector.injectMClient(instance, Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
        // Wrapping in a Lazy means the mapper is only created when the operation first calls
        // get(). Because the underlying provider is already memoized, this Lazy and
        // mockRequestMapper() yield the same mapper.
        GetFullMenuOperation_MembersInjector.injectMMockRequestMapperLazy(instance, DoubleCheck.lazy(this.providesMockRequestMapperProvider));
        GetFullMenuOperation_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
        // Each operation receives a new menu client from getMenu().
        GetFullMenuOperation_MembersInjector.injectGetMenu(instance, this.getMenu());
        GetFullMenuOperation_MembersInjector.injectMenuDaoModelMapper(instance, this.providesMenuDaoModelMapperProvider.get());
        GetFullMenuOperation_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
        GetFullMenuOperation_MembersInjector.injectMFeatureFlagManager(instance, Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private GetProductDetailsOperation injectGetProductDetailsOperation(GetProductDetailsOperation instance){
        // Shares the cached service client and sanitizer, and gets a freshly built offline meal
        // items feature.
        GetProductDetailsOperation_MembersInjector.injectMApi(instance, this.providesJEServiceClientProvider.get());
        GetProductDetailsOperation_MembersInjector.injectMHtmlSanitizer(instance, this.providesHtmlSanitizerProvider.get());
        GetProductDetailsOperation_MembersInjector.injectMOfflineMealItemsFeature(instance, this.getOfflineMealItemsFeature());
        return instance;
    }

    /**
     * Mixes cached objects (service client, Rx basket client, basket manager, postcode
     * transformer) with values read from appComponent during this call.
     */
    private SyncBasketOperation injectSyncBasketOperation(SyncBasketOperation instance) {
        SyncBasketOperation_MembersInjector.injectMBasketApi(instance, this.providesJEServiceClientProvider.get());
        SyncBasketOperation_MembersInjector.injectMRxBasketApi(instance, this.providesRxBasketClientProvider.get());
        SyncBasketOperation_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
        SyncBasketOperation_MembersInjector.injectMBasketManager(instance, this.providesBasketManagerProvider.get());
        // Preferences come straight from the module method, the same source as
        // renvaLioPreferences().
        SyncBasketOperation_MembersInjector.injectMPreferences(instance, JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory.provideInternationalRenvaLioPreferences(this.jEApplicationModule));
        SyncBasketOperation_MembersInjector.injectMPostcodeTransformer(instance, this.providesBasketPostcodeProcessorProvider.get());
        SyncBasketOperation_MembersInjector.injectMConnectivityChecker(instance, Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"));
        SyncBasketOperation_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        SyncBasketOperation_MembersInjector.injectMFeatureFlagManager(instance, Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private GetAddressByLatLongOperation injectGetAddressByLatLongOperation(GetAddressByLatLongOperation instance) {
        GetAddressByLatLongOperation_MembersInjector.injectMApi(instance, this.providesJEServiceClientProvider.get());
        return instance;
    }

    private ReorderOperation injectReorderOperation(ReorderOperation instance){
        // The reorder operation shares the service client, basket manager and repository with the
        // rest of the graph, so its basket changes show through basketManager() and
        // basketRepository().
        ReorderOperation_MembersInjector.injectServiceClient(instance, this.providesJEServiceClientProvider.get());
        ReorderOperation_MembersInjector.injectBasketManager(instance, this.providesBasketManagerProvider.get());
        ReorderOperation_MembersInjector.injectBasketRepository(instance, this.providesBasketRepositoryProvider.get());
        ReorderOperation_MembersInjector.injectPreferences(instance, JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory.provideInternationalRenvaLioPreferences(this.jEApplicationModule));
        return instance;
    }

    private GetAddressAutocompleteOperation injectGetAddressAutocompleteOperation(GetAddressAutocompleteOperation instance) {
        GetAddressAutocompleteOperation_MembersInjector.injectMApi(instance, this.providesJEServiceClientProvider.get());
        return instance;
    }

    private RestaurantInfoView injectRestaurantInfoView(RestaurantInfoView instance) {
        // Picasso and the image loader come from appComponent; the money formatter and basket
        // manager are the shared cached ones.
        RestaurantInfoView_MembersInjector.injectMPicasso(instance,
                Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
        RestaurantInfoView_MembersInjector.injectMMoneyFormatter(instance, this.providesMoneyFormatterProvider.get());
        RestaurantInfoView_MembersInjector.injectMBasketManager(instance, this.providesBasketManagerProvider.get());
        RestaurantInfoView_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CollapsibleTextViewForMenu injectCollapsibleTextViewForMenu(CollapsibleTextViewForMenu instance) {
        CollapsibleTextViewForMenu_MembersInjector.injectMEventLogger(instance,
                Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private GetComboOptionChoiceDetailsOperation injectGetComboOptionChoiceDetailsOperation(GetComboOptionChoiceDetailsOperation instance) {
        GetComboOptionChoiceDetailsOperation_MembersInjector.injectMApi(instance, this.providesJEServiceClientProvider.get());
        GetComboOptionChoiceDetailsOperation_MembersInjector.injectMOfflineMealItemsFeature(instance, this.getOfflineMealItemsFeature());
        return instance;
    }

    private JEBaseApplication injectJEBaseApplication(JEBaseApplication instance) {
        // The first of twenty members. Resolving the cached account manager may create the
        // authorise and consumer clients, and the bus and rest adapter behind them, if nothing has
        // used them yet.
        JEBaseApplication_MembersInjector.injectAccountManager(instance, this.providesJEAccountManagerProvider.get());
        JEBaseApplication_MembersInjector.injectBasketManager(instance, this.providesBasketManagerProvider.get());
        JEBaseApplication_MembersInjector.injectKirk(instance, Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method"));
        JEBaseApplication_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
        JEBaseApplication_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
        JEBaseApplication_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
        // Two different preference objects are set: the content-package one from the module here,
        // and the prefs-package one from appComponent on the next line.
        JEBaseApplication_MembersInjector.injectRenvaLioPreferences(instance, this.renvaLioPreferences());
        JEBaseApplication_MembersInjector.injectGlobalPreferences(instance, Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
        // DoubleCheck.lazy builds the help centre configuration on the application's first get()
        // and reuses it for that Lazy, even though the underlying provider is not memoized.
        JEBaseApplication_MembersInjector.injectHelpCentreConfigurationLazy(instance, DoubleCheck.lazy(this.provideHelpCentreConfigurationProvider));
        JEBaseApplication_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        JEBaseApplication_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
        // The experiment manager and impression tracker go through this component's own accessors,
        // which apply the same null checks as the inline calls.
        JEBaseApplication_MembersInjector.injectExperimentManager(instance, this.experimentManager());
        JEBaseApplication_MembersInjector.injectExperimentImpressionTracker(instance, this.experimentImpressionTracker());
        // The next three calls build the synchronization tracker, the growth offer initializer
        // chain and the help centre initializer freshly for this injection.
        JEBaseApplication_MembersInjector.injectOfferBrazeSynchronizationTracker(instance, this.offerBrazeSynchronizationTracker());
        JEBaseApplication_MembersInjector.injectGrowthOfferInitializer(instance, this.growthOfferInitializer());
        JEBaseApplication_MembersInjector.injectZendeskInitializer(instance, this.zendeskInitializer());
        JEBaseApplication_MembersInjector.injectAppDynamicsMonitoringFeature(instance, Preconditions.checkNotNull(appComponent.appDynamicsMonitoringFeature(), "Cannot return null from a non-@Nullable component method"));
        JEBaseApplication_MembersInjector.injectGlobalAuthFeature(instance, Preconditions.checkNotNull(appComponent.globalAuthFeature(), "Cannot return null from a non-@Nullable component method"));
        // This line and the next each call accountStore() separately, so the module's account
        // store method runs twice during one application injection.
        JEBaseApplication_MembersInjector.injectGlobalAuthStateProvider(instance, this.providesGlobalAuthStateProvider());
        JEBaseApplication_MembersInjector.injectGlobalTokenUserDetailsProvider(instance, this.providesGlobalTokenUserDetailsProvider());
        return instance;
    }

    private BasketActionProvider injectBasketActionProvider(BasketActionProvider instance) {
        // The basket action provider shares the intent creator, basket manager and money formatter
        // with the rest of the graph.
        BasketActionProvider_MembersInjector.injectMIntents(instance, this.providesIntentCreatorProvider.get());
        BasketActionProvider_MembersInjector.injectMBasketManager(instance, this.providesBasketManagerProvider.get());
        BasketActionProvider_MembersInjector.injectMMoneyFormatter(instance, this.providesMoneyFormatterProvider.get());
        return instance;
    }

    private JEAppRate injectJEAppRate(JEAppRate instance) {
        JEAppRate_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ChallengeWebView injectChallengeWebView(ChallengeWebView instance) {
        // Network configuration is read from appComponent at injection time; a null result throws
        // before the view's member is set.
        ChallengeWebView_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
