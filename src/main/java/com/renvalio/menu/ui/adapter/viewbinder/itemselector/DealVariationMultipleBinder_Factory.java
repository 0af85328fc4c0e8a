package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealVariationMultipleBinder_Factory
    implements Factory<DealVariationMultipleBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DealVariationMultipleBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public DealVariationMultipleBinder get() {
    // Goes through newInstance(), so direct construction and provider-based construction build the
    // binder in the same way. No binder is cached between calls.
    return newInstance(moneyFormatterProvider.get());
  }

  public static DealVariationMultipleBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DealVariationMultipleBinder_Factory(moneyFormatterProvider);
  }

  public static DealVariationMultipleBinder newInstance(MoneyFormatter moneyFormatter) {
    return new DealVariationMultipleBinder(moneyFormatter);
  }
}
