/*
 * Supplies a SystemTimeProvider straight from the configuration module, which needs no other
 * dependency for it.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.SystemTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideSystemTimeProviderFactory implements Factory<SystemTimeProvider> {
    private final ConfigurationModule module;

    /**
     * With no providers to hold, the factory keeps only the module instance.
     */
    public ConfigurationModule_ProvideSystemTimeProviderFactory(ConfigurationModule module) {
        this.module = module;
    }

    public static ConfigurationModule_ProvideSystemTimeProviderFactory create(ConfigurationModule module) {
        return new ConfigurationModule_ProvideSystemTimeProviderFactory(module);
    }

    public static SystemTimeProvider provideSystemTimeProvider(ConfigurationModule instance) {
        return Preconditions.checkNotNull(instance.provideSystemTimeProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SystemTimeProvider get() {
        // Calls the module on every get(); a null return causes a NullPointerException in
        // provideSystemTimeProvider.
        return provideSystemTimeProvider(module);
    }
}
