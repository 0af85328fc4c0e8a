/*
 * Supplies ButtonsBinder objects built around a MoneyFormatter; create() wraps a formatter
 * provider, and get() routes through newInstance().
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonsBinder_Factory implements Factory<ButtonsBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ButtonsBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public ButtonsBinder get() {
    // Each call builds a new binder and asks the provider again, so whether binders share one
    // formatter depends on the scope of the provider passed in.
    return newInstance(moneyFormatterProvider.get());
  }

  public static ButtonsBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ButtonsBinder_Factory(moneyFormatterProvider);
  }

  public static ButtonsBinder newInstance(MoneyFormatter moneyFormatter) {
    return new ButtonsBinder(moneyFormatter);
  }
}
