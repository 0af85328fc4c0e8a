/*
 * Builds OrdersCardProductsFormatter objects for Dagger from an Application and a Params value. It
 * works either through a Factory instance that pulls both values from its providers on each get
 * call, or directly through the static newInstance method.
 */
package com.renvalio.orders.carousel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersCardProductsFormatter_Factory implements Factory<OrdersCardProductsFormatter> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrdersCardProductsFormatter.Params> paramsProvider;

  public OrdersCardProductsFormatter_Factory(Provider<Application> applicationProvider,
      Provider<OrdersCardProductsFormatter.Params> paramsProvider) {
    this.applicationProvider = applicationProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public OrdersCardProductsFormatter get() {
    // Both providers are read on every call and a new formatter is built each time; nothing is
    // cached here.
    return newInstance(applicationProvider.get(), paramsProvider.get());
  }

  public static OrdersCardProductsFormatter_Factory create(
      Provider<Application> applicationProvider,
      Provider<OrdersCardProductsFormatter.Params> paramsProvider) {
    return new OrdersCardProductsFormatter_Factory(applicationProvider, paramsProvider);
  }

  public static OrdersCardProductsFormatter newInstance(Application application,
      OrdersCardProductsFormatter.Params params) {
    return new OrdersCardProductsFormatter(application, params);
  }
}
