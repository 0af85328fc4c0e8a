/*
 * Supplies OrderStatusRefreshReceiver for dependency injection; one shared factory serves all
 * callers because the receiver takes no arguments, while each get() creates a new receiver.
 */
package com.renvalio.orders.ui.pushnotifications;

import dagger.internal.Factory;

public final class OrderStatusRefreshReceiver_Factory implements Factory<OrderStatusRefreshReceiver> {
  private static final OrderStatusRefreshReceiver_Factory INSTANCE = new OrderStatusRefreshReceiver_Factory();

  @Override
  public OrderStatusRefreshReceiver get() {
    return newInstance();
  }

  public static OrderStatusRefreshReceiver_Factory create() {
    return INSTANCE;
  }

  public static OrderStatusRefreshReceiver newInstance() {
    return new OrderStatusRefreshReceiver();
  }
}
