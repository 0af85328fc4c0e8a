package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifierMultipleBinder_Factory implements Factory<ModifierMultipleBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ModifierMultipleBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public ModifierMultipleBinder get() {
    // Delegates to newInstance(), so both paths build the binder identically. A new
    // ModifierMultipleBinder comes back on every call.
    return newInstance(moneyFormatterProvider.get());
  }

  public static ModifierMultipleBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ModifierMultipleBinder_Factory(moneyFormatterProvider);
  }

  public static ModifierMultipleBinder newInstance(MoneyFormatter moneyFormatter) {
    return new ModifierMultipleBinder(moneyFormatter);
  }
}
