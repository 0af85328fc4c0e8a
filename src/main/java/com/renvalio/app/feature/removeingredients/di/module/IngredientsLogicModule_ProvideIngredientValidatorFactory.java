/*
 * Wraps IngredientsLogicModule.provideIngredientValidator so the validator can be obtained either
 * as a Factory or through a static call.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IngredientsLogicModule_ProvideIngredientValidatorFactory implements Factory<IngredientValidator> {

    private final IngredientsLogicModule module;

    public IngredientsLogicModule_ProvideIngredientValidatorFactory(IngredientsLogicModule module) {
        this.module = module;
    }

    /**
     * get() returns a new validator on each call.
     */
    @Override
    public IngredientValidator get() {
        return provideIngredientValidator(module);
    }

    /**
     * The static form lets a component skip creating a factory object. A null from the module
     * throws NullPointerException with the given message.
     */
    public static IngredientValidator provideIngredientValidator(IngredientsLogicModule module) {
        return Preconditions.checkNotNull(module.provideIngredientValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IngredientsLogicModule_ProvideIngredientValidatorFactory create(IngredientsLogicModule module) {
        return new IngredientsLogicModule_ProvideIngredientValidatorFactory(module);
    }
}
