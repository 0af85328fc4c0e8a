/*
 * Dagger factory that builds a HelpCentreConfiguration through CountryAppModule. It stores the
 * module and eleven providers. Each get call asks every provider for a value in the order of the
 * module method's parameters, calls provideHelpCentreConfiguration, and rejects a null result.
 * Nothing is cached here, and that module method always constructs a new object, so every get
 * yields a fresh configuration. The static create method builds the factory from the same
 * arguments. The static provideHelpCentreConfiguration runs the same module call with values the
 * caller has already resolved.
 */
package com.renvalio.app.module;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.kirk.Kirk;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAppModule_ProvideHelpCentreConfigurationFactory
        implements Factory<HelpCentreConfiguration> {
    /**
     * Module instance whose provideHelpCentreConfiguration does the real construction. It is fixed
     * for the life of the factory.
     */
    private final CountryAppModule module;
    /**
     * Each Provider is queried on every get call; whether it returns a shared or a new object
     * depends on how that binding is scoped elsewhere in the graph.
     */
    private final Provider<IntentCreator> intentCreatorProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<RenvaLioPreferences> preferencesProvider;
    private final Provider<NetworkConfiguration> networkConfigurationProvider;
    private final Provider<AuthStateProvider> authStateProviderProvider;
    private final Provider<TokenUserDetailsProvider> tokenUserDetailsProvider;
    private final Provider<OrderHistoryUtils> orderHistoryUtilsProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<Kirk> kirkProvider;
    private final Provider<EventLogger> eventLoggerProvider;

    /**
     * Only stores its arguments; no provider is touched until get is called.
     */
    public CountryAppModule_ProvideHelpCentreConfigurationFactory(
            CountryAppModule module,
            Provider<IntentCreator> intentCreatorProvider,
            Provider<Environment> environmentProvider,
            Provider<RenvaLioPreferences> preferencesProvider,
            Provider<NetworkConfiguration> networkConfigurationProvider,
            Provider<AuthStateProvider> authStateProviderProvider,
            Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
            Provider<OrderHistoryUtils> orderHistoryUtilsProvider,
            Provider<Resources> resourcesProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<Kirk> kirkProvider,
            Provider<EventLogger> eventLoggerProvider) {
        this.module = module;
        this.intentCreatorProvider = intentCreatorProvider;
        this.environmentProvider = environmentProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkConfigurationProvider = networkConfigurationProvider;
        this.authStateProviderProvider = authStateProviderProvider;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
        this.orderHistoryUtilsProvider = orderHistoryUtilsProvider;
        this.resourcesProvider = resourcesProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.kirkProvider = kirkProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Resolves the dependencies in parameter order, intent creator first and event logger last. A
     * failure in any provider stops the call before the module method runs.
     */
    @Override
    public HelpCentreConfiguration get() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, so callers never receive a null configuration.
        return Preconditions.checkNotNull(
                module.provideHelpCentreConfiguration(
                        intentCreatorProvider.get(),
                        environmentProvider.get(),
                        preferencesProvider.get(),
                        networkConfigurationProvider.get(),
                        authStateProviderProvider.get(),
                        tokenUserDetailsProvider.get(),
                        orderHistoryUtilsProvider.get(),
                        resourcesProvider.get(),
                        connectivityCheckerProvider.get(),
                        kirkProvider.get(),
                        eventLoggerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method that is equivalent to the constructor and takes the same thirteen
     * arguments in the same order.
     */
    public static CountryAppModule_ProvideHelpCentreConfigurationFactory create(
            CountryAppModule module,
            Provider<IntentCreator> intentCreatorProvider,
            Provider<Environment> environmentProvider,
            Provider<RenvaLioPreferences> preferencesProvider,
            Provider<NetworkConfiguration> networkConfigurationProvider,
            Provider<AuthStateProvider> authStateProviderProvider,
            Provider<TokenUserDetailsProvider> tokenUserDetailsProvider,
            Provider<OrderHistoryUtils> orderHistoryUtilsProvider,
            Provider<Resources> resourcesProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<Kirk> kirkProvider,
            Provider<EventLogger> eventLoggerProvider) {
        return new CountryAppModule_ProvideHelpCentreConfigurationFactory(
                module, intentCreatorProvider, environmentProvider, preferencesProvider, networkConfigurationProvider, authStateProviderProvider, tokenUserDetailsProvider, orderHistoryUtilsProvider, resourcesProvider, connectivityCheckerProvider, kirkProvider, eventLoggerProvider);
    }

    /** Proxies {@link CountryAppModule#provideHelpCentreConfiguration(IntentCreator,Environment,RenvaLioPreferences,NetworkConfiguration,AuthStateProvider,TokenUserDetailsProvider,OrderHistoryUtils,Resources,ConnectivityChecker,Kirk,EventLogger)}. */
    public static HelpCentreConfiguration provideHelpCentreConfiguration(
            CountryAppModule instance,
            IntentCreator intentCreator,
            Environment environment,
            RenvaLioPreferences preferences,
            NetworkConfiguration configuration,
            AuthStateProvider authProvider,
            TokenUserDetailsProvider userDetailsProvider,
            OrderHistoryUtils orderHistoryUtils,
            Resources resources,
            ConnectivityChecker checker,
            Kirk kirk,
            EventLogger eventLogger) {
        // Calls the module with values already resolved by the caller, so no Provider is involved.
        // The same null rule holds.
        return Preconditions.checkNotNull(
                instance.provideHelpCentreConfiguration(intentCreator, environment, preferences, configuration, authProvider, userDetailsProvider, orderHistoryUtils, resources, checker, kirk, eventLogger),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
