/*
 * Dagger factory for the Clock from OrdersOverridableModule. One shared instance serves every
 * request. Each get() calls the module's provideClock() again, and a null result throws
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.renvalio.orders.di;

import org.threeten.bp.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersOverridableModule_ProvideClockFactory implements Factory<Clock> {
  private static final OrdersOverridableModule_ProvideClockFactory INSTANCE = new OrdersOverridableModule_ProvideClockFactory();

  public static OrdersOverridableModule_ProvideClockFactory create() {
    return INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNull(OrdersOverridableModule.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return provideClock();
  }
}
