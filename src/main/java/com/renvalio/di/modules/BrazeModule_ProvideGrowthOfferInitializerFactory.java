/*
 * Supplies a GrowthOfferInitializer on demand. It pulls a BrazeInitializer from its provider and
 * hands it to the module's provideGrowthOfferInitializer, and a null result is rejected with a
 * NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.di.braze.BrazeInitializer;
import com.renvalio.di.braze.GrowthOfferInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideGrowthOfferInitializerFactory implements Factory<GrowthOfferInitializer> {
    private final BrazeModule module;

    private final Provider<BrazeInitializer> initializerProvider;

    public BrazeModule_ProvideGrowthOfferInitializerFactory(BrazeModule module,
                                                            Provider<BrazeInitializer> initializerProvider) {
        this.module = module;
        this.initializerProvider = initializerProvider;
    }

    public static BrazeModule_ProvideGrowthOfferInitializerFactory create(BrazeModule module,
                                                                          Provider<BrazeInitializer> initializerProvider) {
        return new BrazeModule_ProvideGrowthOfferInitializerFactory(module, initializerProvider);
    }

    /**
     * Static, so code that already holds a module and an initializer can use the same null-checked
     * path without building a factory.
     */
    public static GrowthOfferInitializer provideGrowthOfferInitializer(BrazeModule instance, BrazeInitializer initializer) {
        return Preconditions.checkNotNull(instance.provideGrowthOfferInitializer(initializer),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GrowthOfferInitializer get() {
        // Asks the provider for an initializer on every call and keeps nothing itself, so any
        // reuse depends on what the provider returns.
        return provideGrowthOfferInitializer(module, initializerProvider.get());
    }
}
