/*
 * Builds CrossSellTimeResolver objects for Dagger. get() pulls a TimeAndDayOfWeekResolver from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.renvalio.menu.domain.resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellTimeResolver_Factory implements Factory<CrossSellTimeResolver> {
  private final Provider<TimeAndDayOfWeekResolver> resolverProvider;

  public CrossSellTimeResolver_Factory(Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public CrossSellTimeResolver get() {
    // Each call builds a new CrossSellTimeResolver. Whether the inner TimeAndDayOfWeekResolver is
    // shared between them depends on what the provider returns.
    return newInstance(resolverProvider.get());
  }

  public static CrossSellTimeResolver_Factory create(Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    return new CrossSellTimeResolver_Factory(resolverProvider);
  }

  public static CrossSellTimeResolver newInstance(TimeAndDayOfWeekResolver resolver) {
    return new CrossSellTimeResolver(resolver);
  }
}
