/*
 * Factory that Dagger uses to obtain the service client. Its get pulls each dependency from its
 * provider on every call and wraps the mapper provider in DoubleCheck.lazy, so the mapper is
 * created once per Lazy and only on first use. It then delegates to
 * ServiceClientModule.providesJEServiceClient. A null return becomes an exception through
 * Preconditions.checkNotNull, because the @Provides method is not marked @Nullable. The static
 * create and providesJEServiceClient helpers offer the same construction, the first from providers
 * and the second with values and a Lazy already in hand.
 */
package com.renvalio.app.net.di;

import android.content.SharedPreferences;

import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class ServiceClientModule_ProvidesJEServiceClientFactory implements Factory<JEServiceClient> {
    /**
     * The module instance whose providesJEServiceClient does the actual building and header setup.
     */
    private final ServiceClientModule module;
    private final Provider<NetworkConfiguration> configurationProvider;
    private final Provider<OkHttpClient> clientProvider;
    /**
     * Held as a plain Provider; get converts it to a Lazy, so each get call makes its own Lazy
     * wrapper.
     */
    private final Provider<MockRequestMapper> mockRequestMapperProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public ServiceClientModule_ProvidesJEServiceClientFactory(
            ServiceClientModule module,
            Provider<NetworkConfiguration> configurationProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<MockRequestMapper> mockRequestMapperProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
        this.clientProvider = clientProvider;
        this.mockRequestMapperProvider = mockRequestMapperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public JEServiceClient get() {
        return Preconditions.checkNotNull(
                module.providesJEServiceClient(configurationProvider.get(), clientProvider.get(), DoubleCheck.lazy(mockRequestMapperProvider), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the providers; nothing is fetched until get runs.
     */
    public static ServiceClientModule_ProvidesJEServiceClientFactory create(ServiceClientModule module,
                                                  Provider<NetworkConfiguration> configurationProvider,
                                                  Provider<OkHttpClient> clientProvider,
                                                  Provider<MockRequestMapper> mockRequestMapperProvider,
                                                  Provider<SharedPreferences> preferencesProvider) {
        return new ServiceClientModule_ProvidesJEServiceClientFactory(module, configurationProvider, clientProvider, mockRequestMapperProvider, preferencesProvider);
    }

    /**
     * Takes a Lazy the caller already holds, so no DoubleCheck wrapping happens here; the null
     * check matches the one in get.
     */
    public static JEServiceClient providesJEServiceClient(ServiceClientModule instance,
                                                          NetworkConfiguration configuration,
                                                          OkHttpClient client,
                                                          Lazy<MockRequestMapper> mockRequestMapper,
                                                          SharedPreferences preferences) {
        return Preconditions.checkNotNull(instance
                .providesJEServiceClient(
                        configuration, client, mockRequestMapper, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
