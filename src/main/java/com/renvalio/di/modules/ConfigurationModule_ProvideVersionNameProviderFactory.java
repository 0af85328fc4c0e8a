/*
 * Turns the Application into a VersionNameProvider through the configuration module's
 * provideVersionNameProvider. The Application is resolved only when get() is called, and a null
 * result is rejected with a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.network.VersionNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideVersionNameProviderFactory implements Factory<VersionNameProvider> {
    private final ConfigurationModule module;

    /**
     * Resolved once per get() call; the factory does not store the Application it receives.
     */
    private final Provider<Application> applicationProvider;

    public ConfigurationModule_ProvideVersionNameProviderFactory(ConfigurationModule module,
                                                                 Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ConfigurationModule_ProvideVersionNameProviderFactory create(ConfigurationModule module,
                                                                               Provider<Application> applicationProvider) {
        return new ConfigurationModule_ProvideVersionNameProviderFactory(module, applicationProvider);
    }

    /**
     * Preconditions.checkNotNull returns its argument unchanged when it is not null, so the caller
     * gets exactly the module's object.
     */
    public static VersionNameProvider provideVersionNameProvider(ConfigurationModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideVersionNameProvider(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersionNameProvider get() {
        // Asking for two VersionNameProviders means two module calls and two Application lookups.
        return provideVersionNameProvider(module, applicationProvider.get());
    }
}
