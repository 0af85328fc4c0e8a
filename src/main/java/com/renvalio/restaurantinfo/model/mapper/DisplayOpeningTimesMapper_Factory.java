/*
 * Builds DisplayOpeningTimesMapper objects for dependency injection from a Clock held behind a
 * Provider. The provider is only queried inside get(), so each get() call returns a new mapper
 * built with whatever Clock the provider hands back at that moment.
 */
package com.renvalio.restaurantinfo.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class DisplayOpeningTimesMapper_Factory implements Factory<DisplayOpeningTimesMapper> {
  private final Provider<Clock> clockProvider;

  public DisplayOpeningTimesMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public DisplayOpeningTimesMapper get() {
    return newInstance(clockProvider.get());
  }

  public static DisplayOpeningTimesMapper_Factory create(Provider<Clock> clockProvider) {
    return new DisplayOpeningTimesMapper_Factory(clockProvider);
  }

  /**
   * Shared construction path used by get(); a caller that already holds a Clock can build a mapper
   * here without any provider.
   */
  public static DisplayOpeningTimesMapper newInstance(Clock clock) {
    return new DisplayOpeningTimesMapper(clock);
  }
}
