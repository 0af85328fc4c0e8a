/*
 * Dagger factory for BasketApiPostcodeSelector, which needs no dependencies. get and the static
 * proxy both call CountryAppModule.providesBasketApiPostcodeSelector and reject a null result. The
 * module method builds a new selector each time, so any sharing comes from the scope applied by
 * the component.
 */
package com.renvalio.app.module;

import com.renvalio.app.data.util.BasketApiPostcodeSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryAppModule_ProvidesBasketApiPostcodeSelectorFactory
        implements Factory<BasketApiPostcodeSelector> {
    private final CountryAppModule module;

    public CountryAppModule_ProvidesBasketApiPostcodeSelectorFactory(CountryAppModule module) {
        this.module = module;
    }

    @Override
    public BasketApiPostcodeSelector get() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providesBasketApiPostcodeSelector(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CountryAppModule_ProvidesBasketApiPostcodeSelectorFactory create(CountryAppModule module) {
        return new CountryAppModule_ProvidesBasketApiPostcodeSelectorFactory(module);
    }

    /** Proxies {@link CountryAppModule#providesBasketApiPostcodeSelector()}. */
    public static BasketApiPostcodeSelector providesBasketApiPostcodeSelector(CountryAppModule instance) {
        // The same call and null rule, on a module instance supplied by the caller.
        return Preconditions.checkNotNull(
                instance.providesBasketApiPostcodeSelector(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
