/*
 * Yields the set of Environment values that the configuration module derives from the current
 * CountryCode, which is resolved anew on each get().
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideEnvironmentsFactory implements Factory<Set<Environment>> {
    private final ConfigurationModule module;
    private final Provider<CountryCode> countryCodeProvider;

    public ConfigurationModule_ProvideEnvironmentsFactory(ConfigurationModule module, Provider<CountryCode> countryCodeProvider) {
        this.module = module;
        this.countryCodeProvider = countryCodeProvider;
    }

    public static ConfigurationModule_ProvideEnvironmentsFactory create(ConfigurationModule module, Provider<CountryCode> countryCodeProvider) {
        return new ConfigurationModule_ProvideEnvironmentsFactory(module, countryCodeProvider);
    }

    /**
     * Only the set reference is null-checked. An empty set passes, and the elements themselves are
     * not inspected.
     */
    public static Set<Environment> provideEnvironments(ConfigurationModule instance, CountryCode countryCode) {
        return Preconditions.checkNotNull(instance.provideEnvironments(countryCode),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Set<Environment> get() {
        // Nothing is cached, so a different CountryCode from the provider between calls is handed
        // to the module as is, and the module may then return a different set.
        return provideEnvironments(module, countryCodeProvider.get());
    }
}
