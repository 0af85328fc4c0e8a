/*
 * Dagger factory for CustomerCareContact. It holds the module and four providers. Each get
 * resolves DynamicConfig, IntentCreator, EventLogger and HelpCentreConfiguration in that order,
 * calls CountryAppModule.providesCustomerCareContact and rejects a null result. The
 * HelpCentreConfiguration provider is backed by an unscoped binding that constructs on each call,
 * so each get here also creates a new help centre configuration. The static
 * providesCustomerCareContact does the same work with values the caller supplies.
 */
package com.renvalio.app.module;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAppModule_ProvidesCustomerCareContactFactory
        implements Factory<CustomerCareContact> {
    private final CountryAppModule module;
    private final Provider<DynamicConfig> dynamicConfigProvider;
    private final Provider<IntentCreator> intentCreatorProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

    public CountryAppModule_ProvidesCustomerCareContactFactory(
            CountryAppModule module,
            Provider<DynamicConfig> dynamicConfigProvider,
            Provider<IntentCreator> intentCreatorProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<HelpCentreConfiguration> helpCentreConfigurationProvider) {
        this.module = module;
        this.dynamicConfigProvider = dynamicConfigProvider;
        this.intentCreatorProvider = intentCreatorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    }

    /**
     * Each call resolves all four providers, so every dependency is created or fetched before the
     * module builds the contact.
     */
    @Override
    public CustomerCareContact get() {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providesCustomerCareContact(
                        dynamicConfigProvider.get(),
                        intentCreatorProvider.get(),
                        eventLoggerProvider.get(),
                        helpCentreConfigurationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; takes the module and the four providers in order.
     */
    public static CountryAppModule_ProvidesCustomerCareContactFactory create(
            CountryAppModule module,
            Provider<DynamicConfig> dynamicConfigProvider,
            Provider<IntentCreator> intentCreatorProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<HelpCentreConfiguration> helpCentreConfigurationProvider) {
        return new CountryAppModule_ProvidesCustomerCareContactFactory(module, dynamicConfigProvider, intentCreatorProvider, eventLoggerProvider, helpCentreConfigurationProvider);
    }

    /** Proxies {@link CountryAppModule#providesCustomerCareContact(DynamicConfig,IntentCreator,EventLogger,HelpCentreConfiguration)}. */
    public static CustomerCareContact providesCustomerCareContact(
            CountryAppModule instance,
            DynamicConfig dynamicConfig,
            IntentCreator intentCreator,
            EventLogger eventLogger,
            HelpCentreConfiguration helpCentreConfiguration) {
        // Forwards the caller's values straight to the module under the same null rule.
        return Preconditions.checkNotNull(
                instance.providesCustomerCareContact(dynamicConfig, intentCreator, eventLogger, helpCentreConfiguration),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
