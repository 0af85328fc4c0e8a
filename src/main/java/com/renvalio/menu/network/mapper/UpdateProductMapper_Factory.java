/*
 * Builds an UpdateProductMapper from one Clock fetched from its provider on every get(). This
 * factory holds no instance, so each call constructs a new mapper, and newInstance() accepts a
 * Clock directly.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class UpdateProductMapper_Factory implements Factory<UpdateProductMapper> {
  private final Provider<Clock> clockProvider;

  public UpdateProductMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public UpdateProductMapper get() {
    return newInstance(clockProvider.get());
  }

  public static UpdateProductMapper_Factory create(Provider<Clock> clockProvider) {
    return new UpdateProductMapper_Factory(clockProvider);
  }

  public static UpdateProductMapper newInstance(Clock clock) {
    return new UpdateProductMapper(clock);
  }
}
