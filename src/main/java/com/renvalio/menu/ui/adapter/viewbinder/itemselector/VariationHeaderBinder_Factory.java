package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import android.content.Context;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariationHeaderBinder_Factory implements Factory<VariationHeaderBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  public VariationHeaderBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VariationHeaderBinder get() {
    // Formatter first, then context: the providers are called in argument order, and a failure in
    // the first skips the second. A new binder is returned every time.
    return new VariationHeaderBinder(moneyFormatterProvider.get(), contextProvider.get());
  }

  public static VariationHeaderBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    return new VariationHeaderBinder_Factory(moneyFormatterProvider, contextProvider);
  }

  public static VariationHeaderBinder newInstance(MoneyFormatter moneyFormatter, Context context) {
    return new VariationHeaderBinder(moneyFormatter, context);
  }
}
