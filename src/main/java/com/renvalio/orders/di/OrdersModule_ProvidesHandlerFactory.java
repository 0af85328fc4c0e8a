/*
 * Supplies the Handler from OrdersModule.provideMainHandler through one shared, dependency-free
 * factory instance; get() calls the module on every request.
 */
package com.renvalio.orders.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersModule_ProvidesHandlerFactory implements Factory<Handler> {
  private static final OrdersModule_ProvidesHandlerFactory INSTANCE = new OrdersModule_ProvidesHandlerFactory();

  public static OrdersModule_ProvidesHandlerFactory create() {
    return INSTANCE;
  }

  public static Handler providesHandler() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(OrdersModule.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Handler get() {
    return providesHandler();
  }
}
