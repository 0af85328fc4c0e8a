/*
 * Dagger factory for OrderHistoryDiffCallback. One shared factory instance serves every request,
 * but each get builds a new callback, because the callback needs no dependencies.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import dagger.internal.Factory;

public final class OrderHistoryDiffCallback_Factory implements Factory<OrderHistoryDiffCallback> {
  private static final OrderHistoryDiffCallback_Factory INSTANCE = new OrderHistoryDiffCallback_Factory();

  public static OrderHistoryDiffCallback_Factory create() {
    return INSTANCE;
  }

  public static OrderHistoryDiffCallback newInstance() {
    return new OrderHistoryDiffCallback();
  }

  @Override
  public OrderHistoryDiffCallback get() {
    return newInstance();
  }
}
