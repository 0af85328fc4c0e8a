/*
 * Supplies BasketViewBinder objects that need two formatters, one for money and one for basket
 * summaries. Both providers are stored untouched. get() resolves the money formatter first and the
 * summary formatter second, by Java's left-to-right argument order, then passes both to
 * newInstance.
 */
package com.renvalio.menu.ui.viewbinder;

import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewBinder_Factory implements Factory<BasketViewBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketSummaryFormatter> basketSummaryFormatterProvider;

  public BasketViewBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketSummaryFormatter> basketSummaryFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketSummaryFormatterProvider = basketSummaryFormatterProvider;
  }

  @Override
  public BasketViewBinder get() {
    // If either provider throws, the exception leaves get() and no binder is built.
    return newInstance(moneyFormatterProvider.get(), basketSummaryFormatterProvider.get());
  }

  public static BasketViewBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketSummaryFormatter> basketSummaryFormatterProvider) {
    return new BasketViewBinder_Factory(moneyFormatterProvider, basketSummaryFormatterProvider);
  }

  /**
   * Arguments are positional and must follow the BasketViewBinder constructor's order.
   */
  public static BasketViewBinder newInstance(MoneyFormatter moneyFormatter,
      BasketSummaryFormatter basketSummaryFormatter) {
    return new BasketViewBinder(moneyFormatter, basketSummaryFormatter);
  }
}
