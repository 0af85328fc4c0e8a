/*
 * Dagger factory for BasketApiPostcodeTransformer. get and the static proxy both call
 * CountryAppModule.providesBasketPostcodeProcessor and reject a null result. That module method
 * returns a lambda that hands back the postcode it receives.
 */
package com.renvalio.app.module;

import com.renvalio.app.basket.BasketApiPostcodeTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryAppModule_ProvidesBasketPostcodeProcessorFactory
        implements Factory<BasketApiPostcodeTransformer> {
    private final CountryAppModule module;

    public CountryAppModule_ProvidesBasketPostcodeProcessorFactory(CountryAppModule module) {
        this.module = module;
    }

    @Override
    public BasketApiPostcodeTransformer get() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providesBasketPostcodeProcessor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CountryAppModule_ProvidesBasketPostcodeProcessorFactory create(CountryAppModule module) {
        return new CountryAppModule_ProvidesBasketPostcodeProcessorFactory(module);
    }

    /** Proxies {@link CountryAppModule#providesBasketPostcodeProcessor()}. */
    public static BasketApiPostcodeTransformer providesBasketPostcodeProcessor(
            CountryAppModule instance) {
        // Same call and null rule, on a caller-supplied module instance.
        return Preconditions.checkNotNull(
                instance.providesBasketPostcodeProcessor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
