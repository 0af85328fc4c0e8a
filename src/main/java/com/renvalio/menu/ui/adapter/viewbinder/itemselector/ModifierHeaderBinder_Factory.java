package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import android.content.Context;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifierHeaderBinder_Factory implements Factory<ModifierHeaderBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  public ModifierHeaderBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModifierHeaderBinder get() {
    // The formatter provider is called before the context provider. Each call creates a new
    // binder. Whether the context or the formatter is shared depends on what each provider
    // returns.
    return new ModifierHeaderBinder(moneyFormatterProvider.get(), contextProvider.get());
  }

  public static ModifierHeaderBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    return new ModifierHeaderBinder_Factory(moneyFormatterProvider, contextProvider);
  }

  public static ModifierHeaderBinder newInstance(MoneyFormatter moneyFormatter, Context context) {
    return new ModifierHeaderBinder(moneyFormatter, context);
  }
}
