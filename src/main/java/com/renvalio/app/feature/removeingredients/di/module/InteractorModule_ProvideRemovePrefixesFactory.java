/*
 * Produces the prefix-removal interactor by passing a PrefixRemover to InteractorModule. The
 * factory keeps a Provider for the remover and resolves it on each get(). The static method
 * accepts a remover directly, which the dialog component gets from IngredientsLogicModule.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.model.util.PrefixRemover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRemovePrefixesFactory implements Factory<Interactor.RemovePrefixes> {

    private final InteractorModule module;

    private final Provider<PrefixRemover> prefixRemoverProvider;

    public InteractorModule_ProvideRemovePrefixesFactory(InteractorModule module, Provider<PrefixRemover> prefixRemoverProvider) {
        this.module = module;
        this.prefixRemoverProvider = prefixRemoverProvider;
    }

    @Override
    public Interactor.RemovePrefixes get() {
        // The provider is resolved before the module call, so a failing provider stops creation
        // before the module is touched.
        return provideRemovePrefixes(module, prefixRemoverProvider.get());
    }

    /**
     * Rejects a null interactor with NullPointerException.
     */
    public static Interactor.RemovePrefixes provideRemovePrefixes(InteractorModule module, PrefixRemover prefixRemover) {
        return Preconditions.checkNotNull(module.provideRemovePrefixes(prefixRemover), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InteractorModule_ProvideRemovePrefixesFactory create(InteractorModule module, Provider<PrefixRemover> prefixRemoverProvider) {
        return new InteractorModule_ProvideRemovePrefixesFactory(module, prefixRemoverProvider);
    }
}
