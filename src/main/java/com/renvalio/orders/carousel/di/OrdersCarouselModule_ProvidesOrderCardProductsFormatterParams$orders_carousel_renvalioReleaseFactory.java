/*
 * Supplies the Params that OrdersCardProductsFormatter needs, built by OrdersCarouselModule from
 * the Application. The Factory form reads the Application provider on each get. The static form is
 * called by DaggerOrdersCarouselComponent with an Application it has already null-checked.
 */
package com.renvalio.orders.carousel.di;

import android.app.Application;

import com.renvalio.orders.carousel.OrdersCardProductsFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersCarouselModule_ProvidesOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory implements Factory<OrdersCardProductsFormatter.Params> {
  private final Provider<Application> applicationProvider;

  public OrdersCarouselModule_ProvidesOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrdersCardProductsFormatter.Params get() {
    // Each get builds a new Params from the current provider value; nothing is cached.
    return providesOrderCardProductsFormatterParams$orders_carousel_renvalioRelease(applicationProvider.get());
  }

  public static OrdersCarouselModule_ProvidesOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new OrdersCarouselModule_ProvidesOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory(applicationProvider);
  }

  public static OrdersCardProductsFormatter.Params providesOrderCardProductsFormatterParams$orders_carousel_renvalioRelease(
      Application application) {
    // A null Params from the module throws NullPointerException here, before a formatter is built
    // with it.
    return Preconditions.checkNotNull(OrdersCarouselModule.providesOrderCardProductsFormatterParams$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
