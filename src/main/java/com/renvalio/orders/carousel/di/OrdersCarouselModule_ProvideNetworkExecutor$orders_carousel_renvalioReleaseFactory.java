/*
 * Supplies the Executor that the orders repository receives, taken from OrdersCarouselModule with
 * no inputs; the factory itself is a lazily created single instance.
 */
package com.renvalio.orders.carousel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideNetworkExecutor$orders_carousel_renvalioRelease();
  }

  public static OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideNetworkExecutor$orders_carousel_renvalioRelease() {
    // Every get and every direct call goes back to the module; whether the same Executor comes
    // back is up to the module. A null result raises NullPointerException.
    return Preconditions.checkNotNull(OrdersCarouselModule.provideNetworkExecutor$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory INSTANCE = new OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory();
  }
}
