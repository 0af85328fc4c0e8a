/*
 * Dagger factory for Views. On each get it resolves the date formatter, money formatter and basket
 * manager from their providers, passes them to CountryAppModule.provideViews and rejects a null
 * result. Because provideViews is unscoped and always constructs, every get returns a new Views.
 * The static provideViews does the same with values supplied by the caller.
 */
package com.renvalio.app.module;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAppModule_ProvideViewsFactory implements Factory<Views> {
    private final CountryAppModule module;
    private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;
    private final Provider<MoneyFormatter> moneyFormatterProvider;
    private final Provider<BasketManager> basketManagerProvider;

    public CountryAppModule_ProvideViewsFactory(
            CountryAppModule module,
            Provider<PrettyDateFormatter> prettyDateFormatterProvider,
            Provider<MoneyFormatter> moneyFormatterProvider,
            Provider<BasketManager> basketManagerProvider) {
        this.module = module;
        this.prettyDateFormatterProvider = prettyDateFormatterProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.basketManagerProvider = basketManagerProvider;
    }

    @Override
    public Views get() {
        // A null from the module becomes a NullPointerException with this message rather than a
        // null Views.
        return Preconditions.checkNotNull(
                module.provideViews(
                        prettyDateFormatterProvider.get(),
                        moneyFormatterProvider.get(),
                        basketManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; takes the module and the three providers in order.
     */
    public static CountryAppModule_ProvideViewsFactory create(
            CountryAppModule module,
            Provider<PrettyDateFormatter> prettyDateFormatterProvider,
            Provider<MoneyFormatter> moneyFormatterProvider,
            Provider<BasketManager> basketManagerProvider) {
        return new CountryAppModule_ProvideViewsFactory(
                module, prettyDateFormatterProvider, moneyFormatterProvider, basketManagerProvider);
    }

    /** Proxies {@link CountryAppModule#provideViews(PrettyDateFormatter,MoneyFormatter,BasketManager)}. */
    public static Views provideViews(
            CountryAppModule instance,
            PrettyDateFormatter prettyDateFormatter,
            MoneyFormatter moneyFormatter,
            BasketManager basketManager) {
        // Same null rule as get, but uses the arguments directly instead of resolving providers.
        return Preconditions.checkNotNull(
                instance.provideViews(prettyDateFormatter, moneyFormatter, basketManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
