/*
 * Supplies the orders graph with objects built from what the component already holds. Retrofit
 * turns service interfaces into OrderOrchestratorService and two user preference services, which
 * feed OrdersRepository and UserPreferenceRepository. A main-thread Handler, Gson, DynamicConfig
 * and CrashLogger feed the two PubNub providers. No method carries a scope, so each injection
 * calls its method again, except where the method itself returns a shared object such as
 * NETWORK_EXECUTOR. Two boolean bindings, one named and one plain, read their switches when
 * requested.
 */
package com.renvalio.orders.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.error.Boom;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.config.OrdersConfig;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubDriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;
import com.renvalio.utilities.time.TimeProvider;

import dagger.Binds;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public abstract class OrdersModule {

    /**
     * Dagger allows one binding per key, so any Context injected from this component is the
     * activity given to the builder, never the Application.
     */
    @Binds
    public abstract Context bindActivityContext(Activity activity);

    /**
     * getInstance() returns the library's process-wide object, so every injection site shares it.
     */
    @Provides
    static GoogleApiAvailability provideGoogleApiAvailability() {
        return GoogleApiAvailability.getInstance();
    }

    /**
     * Runnables posted to this Handler run on the main thread; both PubNub providers below receive
     * it.
     */
    @Provides
    static Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Created once when OrdersModule is initialised; while all three threads are busy, further
     * tasks wait in the pool's unbounded queue.
     */
    private static final Executor NETWORK_EXECUTOR = Executors.newFixedThreadPool(3);

    @Provides
    static Executor provideNetworkExecutor() {
        // Every injection site shares one pool of three threads, which lives as long as the
        // process.
        return NETWORK_EXECUTOR;
    }

    /**
     * Unscoped, so each consumer, such as each new PubNubDriverLocationProvider, gets its own
     * TimeProvider.
     */
    @Provides
    static TimeProvider provideTimeProvider() {
        return new TimeProvider();
    }

    /**
     * Binds the DriverLocationProvider interface to PubNubDriverLocationProvider; consumers ask
     * for the interface, so another implementation can be chosen here alone.
     */
    @Provides
    static DriverLocationProvider provideOrderLocationProvider(Handler mainHandler, TimeProvider timeProvider, DynamicConfig dynamicConfig, Gson gson, CrashLogger crashLogger) {
        return new PubNubDriverLocationProvider(mainHandler, timeProvider, dynamicConfig, gson, crashLogger);
    }

    /**
     * Bound by its concrete class, so consumers must inject PubNubOrderStatusProvider itself
     * rather than an interface.
     */
    @Provides
    static PubNubOrderStatusProvider provideOrderStatusProvider(Handler mainHandler, Gson gson, CrashLogger crashLogger, DynamicConfig dynamicConfig) {
        return new PubNubOrderStatusProvider(mainHandler, gson, crashLogger, dynamicConfig);
    }

    @Provides
    static OrdersRepository provideOrdersRepository(
            OrderOrchestratorService orderOrchestratorService,
            Executor networkExecutor,
            ConnectivityChecker connectivityChecker,
            AuthStateProvider authStateProvider,
            CrashLogger crashLogger) {
        // DefaultCoroutineContexts.INSTANCE goes in directly instead of through the graph, so no
        // other binding can replace it; the Executor is the shared three-thread pool.
        return new OrdersRepository(orderOrchestratorService, networkExecutor, connectivityChecker, authStateProvider, crashLogger, DefaultCoroutineContexts.INSTANCE);
    }

    /**
     * The flag is evaluated each time the binding is requested; an injected boolean keeps the
     * value it had at that moment.
     */
    @Provides
    @Named("FEATURE_FOOD_NOT_ARRIVED_YET")
    static boolean foodNotYetArrivedEnabled(FeatureFlagManager featureFlagManager) {
        return featureFlagManager.isFlagEnabled(Flag.FOOD_NOT_ARRIVED_YET);
    }

    /**
     * Retrofit.create builds a proxy implementing the annotated interface; being unscoped, each
     * request makes a new proxy.
     */
    @Provides
    static OrderOrchestratorService provideOrderOrchestratorService(Retrofit retrofit) {
        return retrofit.create(OrderOrchestratorService.class);
    }

    @Provides
    static UkUserPreferenceService provideUkUserPreferenceService(Retrofit retrofit) {
        return retrofit.create(UkUserPreferenceService.class);
    }

    @Provides
    static IntlUserPreferenceService provideIntlUserPreferenceService(Retrofit retrofit) {
        return retrofit.create(IntlUserPreferenceService.class);
    }

    /**
     * Built from the Application, not from the activity bound as Context.
     */
    @Provides
    static Boom provideBoom(Application application) {
        return Boom.with(application);
    }

    @Provides
    static Resources provideResources(Application application) {
        return application.getResources();
    }

    /**
     * Both regional preference services are passed along with NetworkConfiguration, so the
     * repository itself holds both rather than one chosen here.
     */
    @Provides
    static UserPreferenceRepository provideUserPreferenceRepository(
        UkUserPreferenceService ukUserPreferenceService,
        IntlUserPreferenceService intlUserPreferenceService,
        NetworkConfiguration networkConfiguration,
        CrashLogger crashLogger
    ) {
        return new UserPreferenceRepository(
            ukUserPreferenceService,
            intlUserPreferenceService,
            networkConfiguration,
            crashLogger
        );
    }

    @Provides
    static CountryOrdersConfig provideCountryOrdersConfig(CountryCode countryCode) {
        // A null result makes OrdersModule_ProvideCountryOrdersConfigFactory throw
        // NullPointerException, since the method is not marked @Nullable; the country code is read
        // at each injection.
        return OrdersConfig.getCountryOrdersConfigs().get(countryCode);
    }

    @Provides
    static NewOrderDisplayInfoProvider provideNewOrderDisplayInfoProvider(Application application, OrdersDateTimeResolver dateTimeResolver) {
        return new NewOrderDisplayInfoProvider(application, dateTimeResolver);
    }

    @Provides
    static boolean pubNubOrderStatusEnabled(OrdersExperimentFacilitator ordersExperimentFacilitator) {
        return ordersExperimentFacilitator.isPubNubOrderStatusEnabled();
    }
}
