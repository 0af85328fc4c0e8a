/*
 * Wraps InteractorModule.provideGetBasketItemRemoteId as a Factory and as a static helper, which
 * the view component calls directly with its module.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideGetBasketItemRemoteIdFactory implements Factory<Interactor.GetBasketItemRemoteId> {

    private final InteractorModule module;

    public InteractorModule_ProvideGetBasketItemRemoteIdFactory(InteractorModule module) {
        this.module = module;
    }

    @Override
    public Interactor.GetBasketItemRemoteId get() {
        return provideGetBasketItemRemoteId(module);
    }

    /**
     * Needs no input beyond the module. The result must be non-null, or a NullPointerException is
     * thrown with the message shown.
     */
    public static Interactor.GetBasketItemRemoteId provideGetBasketItemRemoteId(InteractorModule module) {
        return Preconditions.checkNotNull(module.provideGetBasketItemRemoteId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Binds one module instance into a reusable factory.
     */
    public static InteractorModule_ProvideGetBasketItemRemoteIdFactory create(InteractorModule module) {
        return new InteractorModule_ProvideGetBasketItemRemoteIdFactory(module);
    }
}
