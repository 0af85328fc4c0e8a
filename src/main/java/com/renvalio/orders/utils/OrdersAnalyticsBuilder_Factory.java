/*
 * Supplies OrdersAnalyticsBuilder to Dagger: it keeps a TimeProvider provider, and each get()
 * reads a TimeProvider from it and constructs a new builder, as newInstance() does with a
 * TimeProvider passed in directly.
 */
package com.renvalio.orders.utils;

import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersAnalyticsBuilder_Factory
    implements Factory<OrdersAnalyticsBuilder> {
  private final Provider<TimeProvider> timeProvider;

  public OrdersAnalyticsBuilder_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public OrdersAnalyticsBuilder get() {
    return newInstance(timeProvider.get());
  }

  public static OrdersAnalyticsBuilder_Factory create(Provider<TimeProvider> timeProvider) {
    return new OrdersAnalyticsBuilder_Factory(timeProvider);
  }

  public static OrdersAnalyticsBuilder newInstance(TimeProvider timeProvider) {
    return new OrdersAnalyticsBuilder(timeProvider);
  }
}
