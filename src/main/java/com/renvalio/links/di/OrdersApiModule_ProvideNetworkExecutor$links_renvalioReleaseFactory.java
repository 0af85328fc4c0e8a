/*
 * Supplies an Executor for dependency injection by delegating to a static method on
 * OrdersApiModule and rejecting a null result. The factory has no fields, so one shared instance
 * serves every caller.
 */
package com.renvalio.links.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class OrdersApiModule_ProvideNetworkExecutor$links_renvalioReleaseFactory implements Factory<Executor> {
  private static final OrdersApiModule_ProvideNetworkExecutor$links_renvalioReleaseFactory INSTANCE = new OrdersApiModule_ProvideNetworkExecutor$links_renvalioReleaseFactory();

  @Override
  public Executor get() {
    return provideNetworkExecutor$links_renvalioRelease();
  }

  public static OrdersApiModule_ProvideNetworkExecutor$links_renvalioReleaseFactory create() {
    return INSTANCE;
  }

  public static Executor provideNetworkExecutor$links_renvalioRelease() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(OrdersApiModule.provideNetworkExecutor$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
