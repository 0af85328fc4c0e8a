/*
 * Builds PreorderResolver objects for Dagger. get() takes a TimeAndDayOfWeekResolver from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.renvalio.menu.domain.resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderResolver_Factory implements Factory<PreorderResolver> {
  private final Provider<TimeAndDayOfWeekResolver> resolverProvider;

  public PreorderResolver_Factory(Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public PreorderResolver get() {
    // Every call yields a new PreorderResolver, while the provider decides whether the wrapped
    // TimeAndDayOfWeekResolver is reused.
    return newInstance(resolverProvider.get());
  }

  public static PreorderResolver_Factory create(
      Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    return new PreorderResolver_Factory(resolverProvider);
  }

  public static PreorderResolver newInstance(TimeAndDayOfWeekResolver resolver) {
    return new PreorderResolver(resolver);
  }
}
