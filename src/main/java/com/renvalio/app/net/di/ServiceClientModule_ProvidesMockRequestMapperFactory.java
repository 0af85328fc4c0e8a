/*
 * Supplies the mock request mapper by reading the asset manager and the mock-mode flag from their
 * providers on each get, then passing them to ServiceClientModule.providesMockRequestMapper and
 * rejecting a null result through Preconditions.checkNotNull. The static helpers mirror the other
 * factory: create only stores the providers, and providesMockRequestMapper calls the module with
 * values already in hand.
 */
package com.renvalio.app.net.di;

import android.content.res.AssetManager;

import com.renvalio.app.net.mock.MockRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ServiceClientModule_ProvidesMockRequestMapperFactory implements Factory<MockRequestMapper> {
    private final ServiceClientModule module;
    private final Provider<AssetManager> assetManagerProvider;
    /**
     * Typed as Provider<Boolean> because a provider cannot hold a primitive; the module method
     * takes a plain boolean.
     */
    private final Provider<Boolean> mockModeProvider;

    public ServiceClientModule_ProvidesMockRequestMapperFactory(
            ServiceClientModule module,
            Provider<AssetManager> assetManagerProvider,
            Provider<Boolean> mockModeProvider) {
        this.module = module;
        this.assetManagerProvider = assetManagerProvider;
        this.mockModeProvider = mockModeProvider;
    }

    @Override
    public MockRequestMapper get() {
        // The Boolean from the provider is unboxed into the primitive parameter, so a null flag
        // would throw a NullPointerException here.
        return Preconditions.checkNotNull(
                module.providesMockRequestMapper(assetManagerProvider.get(), mockModeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceClientModule_ProvidesMockRequestMapperFactory create(ServiceClientModule module,
                                                    Provider<AssetManager> assetManagerProvider,
                                                    Provider<Boolean> mockModeProvider) {
        return new ServiceClientModule_ProvidesMockRequestMapperFactory(module, assetManagerProvider, mockModeProvider);
    }

    public static MockRequestMapper providesMockRequestMapper(ServiceClientModule instance,
                                                                   AssetManager assetManager,
                                                                   boolean mockMode) {
        return Preconditions.checkNotNull(instance.providesMockRequestMapper(
                assetManager, mockMode),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
