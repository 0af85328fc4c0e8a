/*
 * Wraps InteractorModule.provideUpdateRemovedIngredients as a Factory and as a static helper. The
 * view component uses the static helper with its own module.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideUpdateRemovedIngredientsFactory implements Factory<Interactor.UpdateRemovedIngredients> {

    private final InteractorModule module;

    public InteractorModule_ProvideUpdateRemovedIngredientsFactory(InteractorModule module) {
        this.module = module;
    }

    /**
     * get() routes through the static method, keeping one null check for both paths.
     */
    @Override
    public Interactor.UpdateRemovedIngredients get() {
        return provideUpdateRemovedIngredients(module);
    }

    /**
     * Takes no input. A null from the module throws NullPointerException with the message shown.
     */
    public static Interactor.UpdateRemovedIngredients provideUpdateRemovedIngredients(InteractorModule module) {
        return Preconditions.checkNotNull(module.provideUpdateRemovedIngredients(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InteractorModule_ProvideUpdateRemovedIngredientsFactory create(InteractorModule module) {
        return new InteractorModule_ProvideUpdateRemovedIngredientsFactory(module);
    }
}
