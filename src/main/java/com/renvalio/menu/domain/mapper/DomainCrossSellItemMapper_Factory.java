/*
 * Creates DomainCrossSellItemMapper objects with no dependencies. This factory can serve as the
 * provider that DomainCrossSellMapper_Factory takes.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.Factory;

public final class DomainCrossSellItemMapper_Factory implements Factory<DomainCrossSellItemMapper> {
  @Override
  public DomainCrossSellItemMapper get() {
    return newInstance();
  }

  public static DomainCrossSellItemMapper_Factory create() {
    // Returns the one shared factory, which is created when the holder class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static DomainCrossSellItemMapper newInstance() {
    return new DomainCrossSellItemMapper();
  }

  private static final class InstanceHolder {
    static final DomainCrossSellItemMapper_Factory INSTANCE = new DomainCrossSellItemMapper_Factory();
  }
}
