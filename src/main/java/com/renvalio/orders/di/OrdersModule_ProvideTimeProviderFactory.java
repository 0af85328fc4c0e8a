/*
 * Supplies TimeProvider; with no inputs it keeps no state, so one factory object serves all
 * requests.
 */
package com.renvalio.orders.di;

import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  /**
   * create() always returns this one instance.
   */
  private static final OrdersModule_ProvideTimeProviderFactory INSTANCE = new OrdersModule_ProvideTimeProviderFactory();

  public static OrdersModule_ProvideTimeProviderFactory create() {
    return INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    return Preconditions.checkNotNull(OrdersModule.provideTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeProvider get() {
    // Each get() still returns a new TimeProvider, since OrdersModule constructs one per call.
    return provideTimeProvider();
  }
}
