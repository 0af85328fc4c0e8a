package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealVariationBinder_Factory implements Factory<DealVariationBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DealVariationBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public DealVariationBinder get() {
    // A formatter is requested from the provider on every call, and a fresh DealVariationBinder is
    // built around it.
    return newInstance(moneyFormatterProvider.get());
  }

  public static DealVariationBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DealVariationBinder_Factory(moneyFormatterProvider);
  }

  public static DealVariationBinder newInstance(MoneyFormatter moneyFormatter) {
    return new DealVariationBinder(moneyFormatter);
  }
}
