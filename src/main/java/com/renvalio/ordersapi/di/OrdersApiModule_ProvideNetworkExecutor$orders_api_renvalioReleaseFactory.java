/*
 * Dagger factory that supplies the network Executor by calling the static provide method on
 * OrdersApiModule. It has no dependencies, so one shared factory instance is returned by create.
 * get and the static provide method both go through the same null check.
 */
package com.renvalio.ordersapi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory implements Factory<Executor> {
  private static final OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory INSTANCE = new OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory();

  public static OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory create() {
    return INSTANCE;
  }

  public static Executor provideNetworkExecutor$orders_api_renvalioRelease() {
    // checkNotNull turns a null result from the module method into a NullPointerException carrying
    // this message, so callers never receive a null Executor.
    return Preconditions.checkNotNull(OrdersApiModule.provideNetworkExecutor$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Executor get() {
    return provideNetworkExecutor$orders_api_renvalioRelease();
  }
}
