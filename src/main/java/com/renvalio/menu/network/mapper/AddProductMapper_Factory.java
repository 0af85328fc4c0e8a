/*
 * Builds an AddProductMapper from a single Clock taken from its provider on each get(). This
 * factory keeps no instance, so every call constructs a new mapper.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AddProductMapper_Factory implements Factory<AddProductMapper> {
  private final Provider<Clock> clockProvider;

  public AddProductMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public AddProductMapper get() {
    return newInstance(clockProvider.get());
  }

  public static AddProductMapper_Factory create(Provider<Clock> clockProvider) {
    return new AddProductMapper_Factory(clockProvider);
  }

  /**
   * get() uses this, and it can also be called directly when a Clock is already at hand.
   */
  public static AddProductMapper newInstance(Clock clock) {
    return new AddProductMapper(clock);
  }
}
