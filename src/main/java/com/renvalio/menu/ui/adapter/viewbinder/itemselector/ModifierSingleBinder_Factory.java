package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifierSingleBinder_Factory implements Factory<ModifierSingleBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ModifierSingleBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public ModifierSingleBinder get() {
    // Resolves the formatter at call time rather than at factory creation, then builds a fresh
    // binder through newInstance().
    return newInstance(moneyFormatterProvider.get());
  }

  public static ModifierSingleBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ModifierSingleBinder_Factory(moneyFormatterProvider);
  }

  public static ModifierSingleBinder newInstance(MoneyFormatter moneyFormatter) {
    return new ModifierSingleBinder(moneyFormatter);
  }
}
