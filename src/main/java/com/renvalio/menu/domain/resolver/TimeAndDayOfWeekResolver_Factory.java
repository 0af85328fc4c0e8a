/*
 * Builds TimeAndDayOfWeekResolver objects for Dagger from a threetenbp Clock. get() reads the
 * clock from its provider and passes it to newInstance.
 */
package com.renvalio.menu.domain.resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class TimeAndDayOfWeekResolver_Factory implements Factory<TimeAndDayOfWeekResolver> {
  private final Provider<Clock> clockProvider;

  public TimeAndDayOfWeekResolver_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeAndDayOfWeekResolver get() {
    // Each call returns a new resolver holding whatever Clock the provider supplies at that
    // moment, so that provider decides the time source the resolver sees.
    return newInstance(clockProvider.get());
  }

  public static TimeAndDayOfWeekResolver_Factory create(Provider<Clock> clockProvider) {
    return new TimeAndDayOfWeekResolver_Factory(clockProvider);
  }

  public static TimeAndDayOfWeekResolver newInstance(Clock clock) {
    return new TimeAndDayOfWeekResolver(clock);
  }
}
