/*
 * Supplies the network Executor; having no inputs, it needs no state, so a single factory object
 * serves every request.
 */
package com.renvalio.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class OrdersModule_ProvideNetworkExecutorFactory implements Factory<Executor> {
  /**
   * create() always returns this one instance.
   */
  private static final OrdersModule_ProvideNetworkExecutorFactory INSTANCE = new OrdersModule_ProvideNetworkExecutorFactory();

  public static OrdersModule_ProvideNetworkExecutorFactory create() {
    return INSTANCE;
  }

  public static Executor provideNetworkExecutor() {
    return Preconditions.checkNotNull(OrdersModule.provideNetworkExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Executor get() {
    // Returns the same NETWORK_EXECUTOR every time, so all consumers share its three threads.
    return provideNetworkExecutor();
  }
}
