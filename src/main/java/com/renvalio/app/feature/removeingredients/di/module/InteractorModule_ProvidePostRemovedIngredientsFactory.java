/*
 * Produces the post-removed-ingredients interactor from InteractorModule together with a
 * RemoveIngredients API object. The factory form holds a Provider and pulls a RemoveIngredients on
 * every get(). The static form takes an instance that was already obtained, which the view
 * component supplies from its activity component.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.api.RemoveIngredients;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidePostRemovedIngredientsFactory implements Factory<Interactor.PostRemovedIngredients> {

    private final InteractorModule module;

    private final Provider<RemoveIngredients> removeIngredientsProvider;

    public InteractorModule_ProvidePostRemovedIngredientsFactory(InteractorModule module, Provider<RemoveIngredients> removeIngredientsProvider) {
        this.module = module;
        this.removeIngredientsProvider = removeIngredientsProvider;
    }

    /**
     * Each get() asks the provider anew, so the interactor wraps whatever instance the provider
     * returns at that moment.
     */
    @Override
    public Interactor.PostRemovedIngredients get() {
        return providePostRemovedIngredients(module, removeIngredientsProvider.get());
    }

    /**
     * A null interactor from the module throws NullPointerException.
     */
    public static Interactor.PostRemovedIngredients providePostRemovedIngredients(InteractorModule module, RemoveIngredients removeIngredients) {
        return Preconditions.checkNotNull(module.providePostRemovedIngredients(removeIngredients), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InteractorModule_ProvidePostRemovedIngredientsFactory create(InteractorModule module, Provider<RemoveIngredients> removeIngredientsProvider) {
        return new InteractorModule_ProvidePostRemovedIngredientsFactory(module, removeIngredientsProvider);
    }
}
