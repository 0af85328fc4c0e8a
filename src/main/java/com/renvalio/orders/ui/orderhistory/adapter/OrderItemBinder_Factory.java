/*
 * Dagger factory for OrderItemBinder. It keeps providers for the display-info provider and the
 * money formatter. On each get it pulls one of each and builds a new binder through newInstance,
 * which can also be called with values supplied directly.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import com.renvalio.orders.utils.OrderDisplayInfoProvider;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderItemBinder_Factory implements Factory<OrderItemBinder> {
  private final Provider<OrderDisplayInfoProvider> orderDisplayInfoProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OrderItemBinder_Factory(Provider<OrderDisplayInfoProvider> orderDisplayInfoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.orderDisplayInfoProvider = orderDisplayInfoProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static OrderItemBinder_Factory create(
      Provider<OrderDisplayInfoProvider> orderDisplayInfoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OrderItemBinder_Factory(orderDisplayInfoProvider, moneyFormatterProvider);
  }

  public static OrderItemBinder newInstance(OrderDisplayInfoProvider orderDisplayInfoProvider,
      MoneyFormatter moneyFormatter) {
    return new OrderItemBinder(orderDisplayInfoProvider, moneyFormatter);
  }

  @Override
  public OrderItemBinder get() {
    // Both providers are read on every get, so each new binder receives whatever they return at
    // that moment.
    return newInstance(orderDisplayInfoProvider.get(), moneyFormatterProvider.get());
  }
}
