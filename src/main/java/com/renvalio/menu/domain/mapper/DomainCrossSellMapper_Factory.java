/*
 * Builds DomainCrossSellMapper objects that wrap a DomainCrossSellItemMapper. The item mapper is
 * taken from the stored provider each time get() runs.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainCrossSellMapper_Factory implements Factory<DomainCrossSellMapper> {
  private final Provider<DomainCrossSellItemMapper> domainCrossSellItemMapperProvider;

  public DomainCrossSellMapper_Factory(
      Provider<DomainCrossSellItemMapper> domainCrossSellItemMapperProvider) {
    this.domainCrossSellItemMapperProvider = domainCrossSellItemMapperProvider;
  }

  @Override
  public DomainCrossSellMapper get() {
    // If the provider is DomainCrossSellItemMapper_Factory, each call also builds a new item
    // mapper, because that factory constructs one on every get().
    return newInstance(domainCrossSellItemMapperProvider.get());
  }

  public static DomainCrossSellMapper_Factory create(
      Provider<DomainCrossSellItemMapper> domainCrossSellItemMapperProvider) {
    return new DomainCrossSellMapper_Factory(domainCrossSellItemMapperProvider);
  }

  /**
   * Bypasses providers for callers that already hold an item mapper.
   */
  public static DomainCrossSellMapper newInstance(
      DomainCrossSellItemMapper domainCrossSellItemMapper) {
    return new DomainCrossSellMapper(domainCrossSellItemMapper);
  }
}
