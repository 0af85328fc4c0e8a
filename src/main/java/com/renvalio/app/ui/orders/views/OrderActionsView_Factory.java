package com.renvalio.app.ui.orders.views;

import dagger.internal.Factory;

/**
 * Dagger factory for OrderActionsView that shares one stateless instance of itself. Every get
 * still returns a new view object.
 */
public final class OrderActionsView_Factory implements Factory<OrderActionsView> {
  private static final OrderActionsView_Factory INSTANCE = new OrderActionsView_Factory();

  @Override
  public OrderActionsView get() {
    return newInstance();
  }

  public static OrderActionsView_Factory create() {
    return INSTANCE;
  }

  public static OrderActionsView newInstance() {
    return new OrderActionsView();
  }
}
