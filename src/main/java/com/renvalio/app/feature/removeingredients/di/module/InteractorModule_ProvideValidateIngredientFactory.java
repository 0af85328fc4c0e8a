/*
 * Produces the ingredient-validation interactor by giving an IngredientValidator to
 * InteractorModule. The factory holds a Provider for the validator and resolves it on every get(),
 * so each result wraps the validator returned at that call. The static method takes a validator
 * directly, which the dialog component builds from IngredientsLogicModule just before.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideValidateIngredientFactory implements Factory<Interactor.ValidateIngredient> {

    private final InteractorModule module;

    private final Provider<IngredientValidator> ingredientValidatorProvider;

    public InteractorModule_ProvideValidateIngredientFactory(InteractorModule module, Provider<IngredientValidator> ingredientValidatorProvider) {
        this.module = module;
        this.ingredientValidatorProvider = ingredientValidatorProvider;
    }

    @Override
    public Interactor.ValidateIngredient get() {
        return provideValidateIngredient(module, ingredientValidatorProvider.get());
    }

    /**
     * The module receives the validator as given. Only the returned interactor is null-checked,
     * and a null fails with NullPointerException.
     */
    public static Interactor.ValidateIngredient provideValidateIngredient(InteractorModule module, IngredientValidator ingredientValidator) {
        return Preconditions.checkNotNull(module.provideValidateIngredient(ingredientValidator), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InteractorModule_ProvideValidateIngredientFactory create(InteractorModule module, Provider<IngredientValidator> ingredientValidatorProvider) {
        return new InteractorModule_ProvideValidateIngredientFactory(module, ingredientValidatorProvider);
    }
}
