/*
 * Passes the string straight to the injected IngredientValidator and returns its Single. That
 * Single carries a string resource id for the first failed rule, or 0 when the input passes.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.interactor;

import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientValidator;

import rx.Single;

public class ValidateIngredient implements Interactor.ValidateIngredient {

    private IngredientValidator ingredientValidator;

    public ValidateIngredient(IngredientValidator ingredientValidator) {
        this.ingredientValidator = ingredientValidator;
    }

    @Override
    public Single<Integer> execute(String ingredientString) {
        return ingredientValidator.validate(ingredientString);
    }

}
