/*
 * Exposes the list converter from IngredientsLogicModule in two forms: a reusable Factory and a
 * static helper that the view component calls directly.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientsListConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IngredientsLogicModule_ProvideIngredientsListConverterFactory implements Factory<IngredientsListConverter> {

    private final IngredientsLogicModule module;

    public IngredientsLogicModule_ProvideIngredientsListConverterFactory(IngredientsLogicModule module) {
        this.module = module;
    }

    /**
     * Delegates to the static method, so both paths share the same null check.
     */
    @Override
    public IngredientsListConverter get() {
        return provideIngredientsListConverter(module);
    }

    /**
     * Fails with NullPointerException if the module returns null.
     */
    public static IngredientsListConverter provideIngredientsListConverter(IngredientsLogicModule module) {
        return Preconditions.checkNotNull(module.provideIngredientsListConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IngredientsLogicModule_ProvideIngredientsListConverterFactory create(IngredientsLogicModule module) {
        return new IngredientsLogicModule_ProvideIngredientsListConverterFactory(module);
    }
}
