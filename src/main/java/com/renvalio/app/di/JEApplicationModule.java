/*
 * Dagger module that builds the app's shared services from one Application: Android system
 * handles, thread pools, an Otto event bus, and network clients. Retrofit 1 clients come from the
 * RestAdapter defined here, while the Rx, version, ingredient and image clients are created from
 * an injected Retrofit 2 instance, and both kinds read URLs or headers from NetworkConfiguration.
 * Bindings marked FeatureScope are built once per component of that scope and then reused, while
 * unscoped ones run again on every injection. The MockMode flag swaps in mock implementations for
 * the version-status client and the account manager.
 */
package com.renvalio.app.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;
import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
import com.renvalio.api.RemoveIngredients;
import com.renvalio.api.RxBasket;
import com.renvalio.api.RxConsumer;
import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.api.clients.AuthorizeClient;
import com.renvalio.api.clients.AuthorizeClientStatusPublisher;
import com.renvalio.api.clients.ConsumerClient;
import com.renvalio.api.clients.RemoveIngredientsClient;
import com.renvalio.api.clients.RxBasketClient;
import com.renvalio.api.clients.RxConsumerClient;
import com.renvalio.api.clients.RxGetApplicationVersionAndStatusClient;
import com.renvalio.api.clients.api.ConsumerService;
import com.renvalio.api.clients.api.RemoveIngredientsService;
import com.renvalio.api.clients.api.RxBasketService;
import com.renvalio.api.clients.api.RxConsumerService;
import com.renvalio.api.clients.api.RxGetApplicationVersionAndStatusService;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.RemoteRestaurantImageProvider;
import com.renvalio.app.RestaurantImageProvider;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.MockAccountManager;
import com.renvalio.app.authentication.NativeAccountManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.api.MockGetApplicationVersionAndStatusClient;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.mapper.MenuDaoModelMapper;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageApi;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageApiClient;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageService;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.authorization.api.GlobalAuthEvent;
import com.renvalio.authorization.api.GlobalToLegacyCompatCallbackDispatcher;
import com.renvalio.authorization.api.LegacyAccountCallbacks;
import com.renvalio.authorization.api.Token;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.FeatureScope;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.notifications.FirebasePushConfiguration;
import com.renvalio.notifications.PushConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.formatting.JEHtmlSanitizer;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import retrofit2.Retrofit;

@dagger.Module
public class JEApplicationModule {

    /**
     * Source of assets, resources, the content resolver, the package name and the application
     * context; providesAccountManager is the one method that uses its injected Application
     * parameter instead.
     */
    private final Application application;

    public JEApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * Unscoped, so each injection point gets its own new CompositeSubscription rather than sharing
     * one.
     */
    @Provides
    protected CompositeSubscription providesCompositeSubscription(){return new CompositeSubscription();}

    @Provides
    protected AssetManager providesAssetManager() {
        return application.getAssets();
    }

    /**
     * Unscoped, so each injection calls AccountManager.get again with the Application that Dagger
     * passes in.
     */
    @Provides
    protected AccountManager providesAccountManager(Application application) {
        return AccountManager.get(application);
    }

    @FeatureScope
    @Provides
    protected ContentResolver providesContentResolver() {
        return application.getContentResolver();
    }

    /**
     * Builds the Retrofit 1 adapter behind the Authorize and Consumer clients. Wrapping the
     * OkHttpClient in Ok3Client lets Retrofit 1 send its calls through the injected OkHttp 3
     * client. BASIC logging records request and response lines, the endpoint is the API URL from
     * NetworkConfiguration, and Gson converts bodies. Because it is scoped, both clients share one
     * adapter per component.
     */
    @FeatureScope
    @Provides
    protected RestAdapter providesJERestAdapter(
            Gson gson,
            NetworkConfiguration networkConfiguration,
            OkHttpClient okHttpClient) {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setLogLevel(RestAdapter.LogLevel.BASIC);
        builder.setClient(new Ok3Client(okHttpClient));
        builder.setEndpoint(networkConfiguration.getApiUrl());
        builder.setConverter(new GsonConverter(gson));
        return builder.build();
    }

    @FeatureScope
    @Provides
    protected HtmlSanitizer providesHtmlSanitizer() {
        return new JEHtmlSanitizer();
    }

    /**
     * ThreadEnforcer.ANY lets events be posted and subscribers registered from any thread, not
     * only the main one. Scoping keeps one bus per component, so the publishers and subscribers
     * that are injected separately still meet on the same bus.
     */
    @FeatureScope
    @Provides
    protected Bus providesEventBus() {
        return new Bus(ThreadEnforcer.ANY);
    }

    /**
     * Depends on the status publisher, so resolving this client also runs the global auth
     * registration in providesAuthoriseClientStatusPublisher. The authorization header and the
     * tenant header both come from NetworkConfiguration.
     */
    @FeatureScope
    @Provides
    protected Authorize providesAuthoriseClient(
            NetworkConfiguration network,
            AuthorizeClientStatusPublisher statusPublisher,
            RestAdapter adapter,
            Kirk kirk) {
        return new AuthorizeClient(network.getApiAuthorizationHeader(), statusPublisher, adapter, network.getApiTenantHeader(), kirk);
    }

    /**
     * Creates the Retrofit 2 service proxy and wraps it together with the authorization header and
     * the shared observable storage.
     */
    @FeatureScope
    @Provides
    protected RxBasket providesRxBasketClient(
            Retrofit retrofit,
            RetrofitObservableStorage retrofitObservableStorage,
            NetworkConfiguration network) {
        RxBasketService rxBasketService = retrofit.create(RxBasketService.class);
        return new RxBasketClient(rxBasketService, network.getApiAuthorizationHeader(), retrofitObservableStorage);
    }

    /**
     * Besides building the publisher on the bus, this hooks the same bus up to global auth events.
     * Registration happens only when the dispatcher has no callbacks yet, so only the first bus
     * passed here ever receives those events.
     */
    @FeatureScope
    @Provides
    protected AuthorizeClientStatusPublisher providesAuthoriseClientStatusPublisher(Bus bus) {
        AuthorizeClientStatusPublisher clientAuthStatusPublisher = new AuthorizeClientStatusPublisher(bus);
        registerForGlobalAuthCallbacks(bus);
        return clientAuthStatusPublisher;
    }

    /**
     * Bridges the process-wide GlobalToLegacyCompatCallbackDispatcher to an Otto bus: a successful
     * authentication posts GlobalAuthEvent(true) and a failed one posts GlobalAuthEvent(false).
     * The hasCallbacks check turns repeat calls into no-ops. For example, if a second component
     * calls this with a new Bus, the first listener stays in place and the new bus receives no
     * auth events.
     */
    public static void registerForGlobalAuthCallbacks(final Bus bus) {
        final GlobalToLegacyCompatCallbackDispatcher dispatcher = GlobalToLegacyCompatCallbackDispatcher.INSTANCE;

        if (!dispatcher.hasCallbacks()) {
            dispatcher.register(new LegacyAccountCallbacks() {
                @Override
                public void onAuthenticationSuccessful(@NotNull Token token) {
                    bus.post(new GlobalAuthEvent(true));
                }

                @Override
                public void onAuthenticationFailed() {
                    bus.post(new GlobalAuthEvent(false));
                }

                @Override
                public void onLoggedOut() {

                }

                @Override
                public void onAccountRemoved() {

                }
            });
        }
    }

    /**
     * Uses the Retrofit 1 adapter, unlike the Rx clients, and also receives the shared bus and the
     * tenant header.
     */
    @FeatureScope
    @Provides
    protected Consumer providesConsumerClient(
            Bus bus,
            RestAdapter adapter,
            NetworkConfiguration network) {
        ConsumerService service = adapter.create(ConsumerService.class);
        return new ConsumerClient(service, bus, network.getApiTenantHeader());
    }

    /**
     * Retrofit 2 counterpart of the Consumer client; it takes the tenant header, not the
     * authorization header.
     */
    @FeatureScope
    @Provides
    protected RxConsumer providesRxConsumerClient(
            Retrofit retrofit,
            RetrofitObservableStorage retrofitObservableStorage,
            NetworkConfiguration configuration) {
        RxConsumerService rxConsumerService = retrofit.create(RxConsumerService.class);
        return new RxConsumerClient(retrofitObservableStorage, rxConsumerService, configuration.getApiTenantHeader());

    }

    /**
     * Unscoped, so each injection builds a new client. In mock mode the mock is built from the
     * application alone and the other arguments go unused, although Dagger still resolves them
     * before this call. Otherwise the real client gets the Retrofit 2 service, the authorization
     * header and the device API level from Build.VERSION.SDK_INT.
     */
    @Provides
    RxGetApplicationVersionAndStatus provideRxGetApplicationVersionAndStatus(
            @MockMode boolean mockMode,
            Retrofit retrofit,
            RetrofitObservableStorage retrofitObservableStorage,
            NetworkConfiguration network){
        if (mockMode) {
            return new MockGetApplicationVersionAndStatusClient(application);
        } else {
            RxGetApplicationVersionAndStatusService rxGetApplicationVersionAndStatusService = retrofit.create(RxGetApplicationVersionAndStatusService.class);
            return new RxGetApplicationVersionAndStatusClient(
                    rxGetApplicationVersionAndStatusService,
                    retrofitObservableStorage,
                    network.getApiAuthorizationHeader(),
                    Build.VERSION.SDK_INT
            );
        }
    }

    /**
     * Unscoped, so each injection creates a new service proxy and a new client that carries the
     * authorization header.
     */
    @Provides
    protected RemoveIngredients provideRemoveIngredients(
            RetrofitObservableStorage retrofitObservableStorage,
            Retrofit retrofit,
            NetworkConfiguration configuration) {
        RemoveIngredientsService removeIngredientsService  = retrofit.create(RemoveIngredientsService.class);
        return new RemoveIngredientsClient(retrofitObservableStorage, removeIngredientsService, configuration.getApiAuthorizationHeader());
    }

    @Provides
    protected RenvaLioPreferences provideInternationalRenvaLioPreferences(){
        return RenvaLioPreferences.getInstance();
    }

    @FeatureScope
    @Provides
    protected PushConfiguration providesPushConfiguration(CrashLogger crashLogger) {
        return new FirebasePushConfiguration();
    }

    /**
     * The handler is bound to the main Looper, so anything posted through it runs on the UI thread
     * whatever thread the caller is on.
     */
    @FeatureScope
    @Provides
    protected Handler provideUiThreadHandler(){
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Returns AsyncTask's process-wide THREAD_POOL_EXECUTOR, so work submitted here shares threads
     * with every AsyncTask in the app.
     */
    @FeatureScope
    @Provides
    protected Executor provideExecutor(){
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * A cached pool creates threads on demand and reuses idle ones. Scoping keeps one such pool
     * per component.
     */
    @FeatureScope
    @Provides
    protected ExecutorService provideExecutorService(){
        return Executors.newCachedThreadPool();
    }

    @FeatureScope
    @Provides
    protected Resources providesResources() {
        return application.getResources();
    }

    @FeatureScope
    @Provides
    protected RestaurantImageProvider providesCuisineImageProvider(NetworkConfiguration networkConfiguration) {
        return new RemoteRestaurantImageProvider(application.getPackageName(), networkConfiguration);
    }

    /**
     * Dagger resolves every argument before this method runs. In mock mode that means Authorize,
     * Consumer and the rest are still built, and so is the global auth registration they pull in,
     * even though MockAccountManager uses only the bus. Otherwise NativeAccountManager receives
     * the application context, not the Application itself, along with all the other collaborators.
     */
    @FeatureScope
    @Provides
    protected JEAccountManager providesJEAccountManager(
            @MockMode boolean mockMode,
            Authorize authorize,
            Bus bus,
            DynamicConfig dynamicConfig,
            RenvaLioPreferences renvaLioPreferences,
            Consumer consumer,
            EventLogger eventLogger,
            AccountManager accountManager,
            NetworkConfiguration configuration,
            Kirk kirk,
            GlobalAuthFeature globalAuthFeature,
            TokenUserDetailsProvider tokenUserDetailsProvider) {
        if (mockMode) {
            return new MockAccountManager(bus);
        }
        return new NativeAccountManager(authorize, bus, application.getApplicationContext(), dynamicConfig, renvaLioPreferences, consumer, eventLogger, accountManager, configuration, kirk, tokenUserDetailsProvider, globalAuthFeature);
    }

    @FeatureScope
    @Provides
    protected JEApplication providesJEApplication() {
        return JEBaseApplication.get(application);
    }

    @FeatureScope
    @Provides
    protected MenuDaoModelMapper providesMenuDaoModelMapper() {
        return new MenuDaoModelMapper();
    }

    @FeatureScope
    @Provides
    protected DaoModelMapper providesDaoModelMapper() {
        return new DaoModelMapper();
    }

    @FeatureScope
    @Provides
    protected OpsServiceListener providesOpsServiceListener() {
        return new OpsServiceListener();
    }

    @FeatureScope
    @Provides
    protected PrettyDateFormatter providesPrettyDateFormatter() {
        return new PrettyDateFormatter(application);
    }

    @FeatureScope
    @Provides
    protected DebugPreferences providesDebugPreferences() {
        // Singleton-backed like RenvaLioPreferences, so scoping here only caches the same instance.
        return DebugPreferences.getInstance();
    }

    @FeatureScope
    @Provides
    public BasketItemToContentProviderOpsTransformer providesBasketItemToContentProviderOpsTransformer() {
        return new BasketItemToContentProviderOpsTransformer();
    }

    /**
     * Creates the Retrofit 2 image service and pairs it with the shared DefaultCoroutineContexts
     * object.
     */
    @FeatureScope
    @Provides
    protected ProductImageApi providesProductImageApi(Retrofit retrofit) {
        return new ProductImageApiClient(
                retrofit.create(ProductImageService.class),
                DefaultCoroutineContexts.INSTANCE
        );
    }

    /**
     * Combines the image API with the HungryJacksProductImageFeature flag. Since this binding and
     * the API binding are both scoped, the manager and the API it uses are each built once per
     * component.
     */
    @FeatureScope
    @Provides
    protected ProductImageManager providesProductImageManager(
            ProductImageApi api,
            HungryJacksProductImageFeature hungryJacksProductImageFeature
    ) {
        return new ProductImageManager(api, hungryJacksProductImageFeature);
    }

}
