/*
 * Exposes PrefixRemover from IngredientsLogicModule as a Factory and as a static helper used when
 * building the prefix-removal interactor.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.model.util.PrefixRemover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IngredientsLogicModule_ProvidePrefixRemoverFactory implements Factory<PrefixRemover> {

    private final IngredientsLogicModule module;

    public IngredientsLogicModule_ProvidePrefixRemoverFactory(IngredientsLogicModule module) {
        this.module = module;
    }

    @Override
    public PrefixRemover get() {
        return providePrefixRemover(module);
    }

    /**
     * Calls the module each time, so every caller gets a new PrefixRemover. A null result throws
     * NullPointerException.
     */
    public static PrefixRemover providePrefixRemover(IngredientsLogicModule module) {
        return Preconditions.checkNotNull(module.providePrefixRemover(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Pairs the factory with one module instance for Provider-based use.
     */
    public static IngredientsLogicModule_ProvidePrefixRemoverFactory create(IngredientsLogicModule module) {
        return new IngredientsLogicModule_ProvidePrefixRemoverFactory(module);
    }
}
