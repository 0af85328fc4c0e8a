/*
 * Dagger factory for DealFormatter. get resolves a MoneyFormatter, passes it to
 * CountryAppModule.providesDealFormatter and rejects a null result. The module method constructs a
 * DefaultDealFormatter on each call. The static providesDealFormatter takes the MoneyFormatter
 * from the caller instead of from a provider.
 */
package com.renvalio.app.module;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.data.util.DealFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAppModule_ProvidesDealFormatterFactory
        implements Factory<DealFormatter> {
    private final CountryAppModule module;
    /**
     * Queried on every get before the module method runs.
     */
    private final Provider<MoneyFormatter> moneyFormatterProvider;

    public CountryAppModule_ProvidesDealFormatterFactory(
            CountryAppModule module,
            Provider<MoneyFormatter> moneyFormatterProvider) {
        this.module = module;
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null.
     */
    @Override
    public DealFormatter get() {
        return Preconditions.checkNotNull(
                module.providesDealFormatter(moneyFormatterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CountryAppModule_ProvidesDealFormatterFactory create(
            CountryAppModule module,
            Provider<MoneyFormatter> moneyFormatterProvider) {
        return new CountryAppModule_ProvidesDealFormatterFactory(
                module, moneyFormatterProvider);
    }

    /** Proxies {@link CountryAppModule#providesDealFormatter(MoneyFormatter)}. */
    public static DealFormatter providesDealFormatter(
            CountryAppModule instance,
            MoneyFormatter formatter) {
        // Same null rule, with the formatter given by the caller.
        return Preconditions.checkNotNull(
                instance.providesDealFormatter(formatter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
