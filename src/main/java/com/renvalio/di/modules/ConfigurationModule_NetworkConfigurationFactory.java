/*
 * Creates a NetworkConfiguration from four separately provided pieces: a NetworkConfig, a
 * VersionNameProvider, a CountryCode and an Environment. On each get() the four providers are
 * queried in that order, and their results go to the module's networkConfiguration, whose non-null
 * result is returned. The factory keeps no built configuration, so each get() yields whatever the
 * module returns for that call.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_NetworkConfigurationFactory implements Factory<NetworkConfiguration> {
    private final ConfigurationModule module;

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<VersionNameProvider> versionNameProvider;

    private final Provider<CountryCode> countryCodeProvider;

    private final Provider<Environment> environmentProvider;

    /**
     * Only records the module and the four providers. Each provider has a distinct type, so the
     * compiler catches a mix-up in argument order here and in create().
     */
    public ConfigurationModule_NetworkConfigurationFactory(ConfigurationModule module,
                                                           Provider<NetworkConfig> networkConfigProvider,
                                                           Provider<VersionNameProvider> versionNameProvider,
                                                           Provider<CountryCode> countryCodeProvider,
                                                           Provider<Environment> environmentProvider) {
        this.module = module;
        this.networkConfigProvider = networkConfigProvider;
        this.versionNameProvider = versionNameProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.environmentProvider = environmentProvider;
    }

    public static ConfigurationModule_NetworkConfigurationFactory create(ConfigurationModule module,
                                                                         Provider<NetworkConfig> networkConfigProvider,
                                                                         Provider<VersionNameProvider> versionNameProvider,
                                                                         Provider<CountryCode> countryCodeProvider,
                                                                         Provider<Environment> environmentProvider) {
        return new ConfigurationModule_NetworkConfigurationFactory(module, networkConfigProvider, versionNameProvider,
                countryCodeProvider, environmentProvider);
    }

    /**
     * Delegates with the arguments in the same order as its parameters. A null return from the
     * module is turned into a NullPointerException with the fixed message instead of being passed
     * on.
     */
    public static NetworkConfiguration networkConfiguration(ConfigurationModule instance, NetworkConfig networkConfig,
                                                            VersionNameProvider versionName, CountryCode countryCode,
                                                            Environment environment) {
        return Preconditions.checkNotNull(instance.networkConfiguration(networkConfig, versionName, countryCode, environment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkConfiguration get() {
        // If any provider throws, the module method is never called and nothing is returned,
        // although the providers listed before the failing one have already been asked.
        return networkConfiguration(module, networkConfigProvider.get(), versionNameProvider.get(), countryCodeProvider.get(),
                environmentProvider.get());
    }
}
