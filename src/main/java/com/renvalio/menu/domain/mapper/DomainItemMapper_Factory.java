/*
 * Supplies a new DomainItemMapper on every get(). It needs no dependencies, so one shared factory
 * serves all callers.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.Factory;

public final class DomainItemMapper_Factory implements Factory<DomainItemMapper> {
  @Override
  public DomainItemMapper get() {
    return newInstance();
  }

  public static DomainItemMapper_Factory create() {
    // The shared instance is created once, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static DomainItemMapper newInstance() {
    return new DomainItemMapper();
  }

  private static final class InstanceHolder {
    static final DomainItemMapper_Factory INSTANCE = new DomainItemMapper_Factory();
  }
}
