/*
 * Hands out a DynamicConfig that the configuration module builds from the Application. The
 * Application is looked up only when get() runs, not when the factory is made. A null config from
 * the module fails with a NullPointerException carrying a fixed message.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_DynamicConfigFactory implements Factory<DynamicConfig> {
    private final ConfigurationModule module;

    private final Provider<Application> applicationProvider;

    /**
     * Only stores the module and the provider; no dependency is resolved during construction.
     */
    public ConfigurationModule_DynamicConfigFactory(ConfigurationModule module,
                                                    Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ConfigurationModule_DynamicConfigFactory create(ConfigurationModule module,
                                                                  Provider<Application> applicationProvider) {
        return new ConfigurationModule_DynamicConfigFactory(module, applicationProvider);
    }

    /**
     * Usable without a factory instance when the Application is already at hand.
     */
    public static DynamicConfig dynamicConfig(ConfigurationModule instance, Application application) {
        return Preconditions.checkNotNull(instance.dynamicConfig(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DynamicConfig get() {
        return dynamicConfig(module, applicationProvider.get());
    }
}
