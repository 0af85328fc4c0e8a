/*
 * Builds DisplayOfferMapper objects for Dagger. Each gets a TimeAndDayOfWeekResolver from the
 * stored provider, the same kind of dependency the resolver factories in the domain package
 * inject.
 */
package com.renvalio.menu.model.mapper;

import com.renvalio.menu.domain.resolver.TimeAndDayOfWeekResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayOfferMapper_Factory implements Factory<DisplayOfferMapper> {
  private final Provider<TimeAndDayOfWeekResolver> resolverProvider;

  public DisplayOfferMapper_Factory(Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DisplayOfferMapper get() {
    // Each call resolves the provider and returns a new offer mapper. The provider decides whether
    // that mapper and the schedule or preorder resolvers share one time resolver.
    return newInstance(resolverProvider.get());
  }

  public static DisplayOfferMapper_Factory create(
      Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    return new DisplayOfferMapper_Factory(resolverProvider);
  }

  public static DisplayOfferMapper newInstance(TimeAndDayOfWeekResolver resolver) {
    return new DisplayOfferMapper(resolver);
  }
}
