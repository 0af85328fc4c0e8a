/*
 * Supplies OrderSummaryViewBinder objects for Dagger. Each get() resolves a MoneyFormatter from
 * the held provider and passes it to the binder constructor through newInstance.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSummaryViewBinder_Factory implements Factory<OrderSummaryViewBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OrderSummaryViewBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public OrderSummaryViewBinder get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static OrderSummaryViewBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OrderSummaryViewBinder_Factory(moneyFormatterProvider);
  }

  // Static path that builds a binder from an already resolved MoneyFormatter, with no provider
  // involved.
  public static OrderSummaryViewBinder newInstance(MoneyFormatter moneyFormatter) {
    return new OrderSummaryViewBinder(moneyFormatter);
  }
}
