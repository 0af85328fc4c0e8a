/*
 * Dagger factory for BasketRepository. On each get it resolves a ContentResolver and a
 * BasketItemToContentProviderOpsTransformer, passes them to
 * CountryAppModule.providesBasketRepository and rejects a null result. The module method always
 * constructs, so every get yields a new repository unless the component caches it under its scope.
 * The static providesBasketRepository does the same with values the caller has already resolved.
 */
package com.renvalio.app.module;

import android.content.ContentResolver;

import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAppModule_ProvidesBasketRepositoryFactory
        implements Factory<BasketRepository> {
    private final CountryAppModule module;
    /**
     * Both providers are queried again on every get. The factory keeps none of their results.
     */
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<BasketItemToContentProviderOpsTransformer> transformerProvider;

    public CountryAppModule_ProvidesBasketRepositoryFactory(
            CountryAppModule module,
            Provider<ContentResolver> contentResolverProvider,
            Provider<BasketItemToContentProviderOpsTransformer> transformerProvider) {
        this.module = module;
        this.contentResolverProvider = contentResolverProvider;
        this.transformerProvider = transformerProvider;
    }

    /**
     * Resolves the content resolver before the transformer, then builds the repository.
     */
    @Override
    public BasketRepository get() {
        return Preconditions.checkNotNull(
                module.providesBasketRepository(
                        contentResolverProvider.get(), transformerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CountryAppModule_ProvidesBasketRepositoryFactory create(
            CountryAppModule module,
            Provider<ContentResolver> contentResolverProvider,
            Provider<BasketItemToContentProviderOpsTransformer> transformerProvider) {
        // Equivalent to the constructor; takes the module and both providers.
        return new CountryAppModule_ProvidesBasketRepositoryFactory(
                module, contentResolverProvider, transformerProvider);
    }

    /** Proxies {@link CountryAppModule#providesBasketRepository(ContentResolver,BasketItemToContentProviderOpsTransformer)}. */
    public static BasketRepository providesBasketRepository(
            CountryAppModule instance,
            ContentResolver contentResolver,
            BasketItemToContentProviderOpsTransformer transformer) {
        // Same null rule as get, applied to arguments passed in directly.
        return Preconditions.checkNotNull(
                instance.providesBasketRepository(contentResolver, transformer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
