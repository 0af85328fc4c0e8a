/*
 * Creates BasketChangesMapper objects, which need no dependencies, through a single factory
 * instance that all callers share.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.Factory;

public final class BasketChangesMapper_Factory implements Factory<BasketChangesMapper> {
  @Override
  public BasketChangesMapper get() {
    return newInstance();
  }

  public static BasketChangesMapper_Factory create() {
    // Always returns the same factory. The JVM initialises the holder class only when it is first
    // touched here.
    return InstanceHolder.INSTANCE;
  }

  public static BasketChangesMapper newInstance() {
    return new BasketChangesMapper();
  }

  private static final class InstanceHolder {
    static final BasketChangesMapper_Factory INSTANCE = new BasketChangesMapper_Factory();
  }
}
