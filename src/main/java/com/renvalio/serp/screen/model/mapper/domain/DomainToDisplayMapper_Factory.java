/*
 * Produces DomainToDisplayMapper instances through the mapper's no-argument constructor, with no
 * dependencies to resolve.
 */
package com.renvalio.serp.screen.model.mapper.domain;

import dagger.internal.Factory;

public final class DomainToDisplayMapper_Factory implements Factory<DomainToDisplayMapper> {
  @Override
  public DomainToDisplayMapper get() {
    return newInstance();
  }

  public static DomainToDisplayMapper_Factory create() {
    // Returns one shared factory object, created lazily by the nested InstanceHolder class when
    // create() first touches it; sharing is possible because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static DomainToDisplayMapper newInstance() {
    // A new mapper is built on every call; only the factory is shared.
    return new DomainToDisplayMapper();
  }

  private static final class InstanceHolder {
    private static final DomainToDisplayMapper_Factory INSTANCE = new DomainToDisplayMapper_Factory();
  }
}
