package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariationBinder_Factory implements Factory<VariationBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public VariationBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public VariationBinder get() {
    // The provider is asked again on each call, and each call returns a new VariationBinder.
    return newInstance(moneyFormatterProvider.get());
  }

  public static VariationBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new VariationBinder_Factory(moneyFormatterProvider);
  }

  public static VariationBinder newInstance(MoneyFormatter moneyFormatter) {
    return new VariationBinder(moneyFormatter);
  }
}
