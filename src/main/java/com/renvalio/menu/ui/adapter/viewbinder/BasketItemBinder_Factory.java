/*
 * Builds BasketItemBinder objects for Dagger. get() asks the context and money-formatter providers
 * for their current values and passes them to the constructor, while newInstance does the same
 * from values the caller already has.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import android.content.Context;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketItemBinder_Factory implements Factory<BasketItemBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public BasketItemBinder_Factory(Provider<Context> contextProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Makes a new BasketItemBinder on every call, reading both providers again each time.
   */
  @Override
  public BasketItemBinder get() {
    return new BasketItemBinder(contextProvider.get(), moneyFormatterProvider.get());
  }

  /**
   * Same as the constructor; static for callers that only hold the providers.
   */
  public static BasketItemBinder_Factory create(Provider<Context> contextProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new BasketItemBinder_Factory(contextProvider, moneyFormatterProvider);
  }

  /** Proxies {@link BasketItemBinder#BasketItemBinder} */
  public static BasketItemBinder newInstance(Context context, MoneyFormatter moneyFormatter) {
    return new BasketItemBinder(
        context,
        moneyFormatter);
  }
}
