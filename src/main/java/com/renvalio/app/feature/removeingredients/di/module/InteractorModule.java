/*
 * Builds the five interactors of the remove-ingredients feature, each as a new object per call.
 * Three of them take their working helper as a parameter: the post interactor wraps the API's
 * RemoveIngredients, the validate interactor wraps an IngredientValidator and the prefix
 * interactor wraps a PrefixRemover. The other two need nothing.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.api.RemoveIngredients;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.model.interactor.GetBasketItemRemoteId;
import com.renvalio.app.feature.removeingredients.mvp.model.interactor.PostRemovedIngredients;
import com.renvalio.app.feature.removeingredients.mvp.model.interactor.RemovePrefixes;
import com.renvalio.app.feature.removeingredients.mvp.model.interactor.UpdateRemovedIngredients;
import com.renvalio.app.feature.removeingredients.mvp.model.interactor.ValidateIngredient;
import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientValidator;
import com.renvalio.app.feature.removeingredients.mvp.model.util.PrefixRemover;

import dagger.Module;
import dagger.Provides;

@Module
public class InteractorModule {

    @Provides
    protected Interactor.GetBasketItemRemoteId provideGetBasketItemRemoteId() {
        return new GetBasketItemRemoteId();
    }

    @Provides
    protected Interactor.UpdateRemovedIngredients provideUpdateRemovedIngredients() {
        return new UpdateRemovedIngredients();
    }

    /**
     * Neither module makes RemoveIngredients. The view component passes in the one from
     * JEActivityComponent.
     */
    @Provides
    protected Interactor.PostRemovedIngredients providePostRemovedIngredients(RemoveIngredients removeIngredients) {
        return new PostRemovedIngredients(removeIngredients);
    }

    /**
     * IngredientsLogicModule supplies the validator taken here and the prefix remover taken below.
     */
    @Provides
    protected Interactor.ValidateIngredient provideValidateIngredient(IngredientValidator ingredientValidator) {
        return new ValidateIngredient(ingredientValidator);
    }

    @Provides
    protected Interactor.RemovePrefixes provideRemovePrefixes(PrefixRemover prefixRemover) {
        return new RemovePrefixes(prefixRemover);
    }
}
