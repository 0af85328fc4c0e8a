/*
 * Supplies the carousel EnvironmentInfo through OrdersCarouselModule; it needs no inputs, so one
 * shared factory instance serves every caller.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.orders.carousel.EnvironmentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory implements Factory<EnvironmentInfo> {
  @Override
  public EnvironmentInfo get() {
    return provideEnvironmentInfo$orders_carousel_renvalioRelease();
  }

  public static OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory create(
      ) {
    // InstanceHolder is loaded on first use, so the single instance is created lazily and once by
    // JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentInfo provideEnvironmentInfo$orders_carousel_renvalioRelease() {
    // Calls the module method anew on each use and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(OrdersCarouselModule.provideEnvironmentInfo$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory INSTANCE = new OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory();
  }
}
