/*
 * Creates a new BasketProductMapper on each get(), with no dependencies to resolve.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.Factory;

public final class BasketProductMapper_Factory implements Factory<BasketProductMapper> {
  @Override
  public BasketProductMapper get() {
    return newInstance();
  }

  public static BasketProductMapper_Factory create() {
    // All callers share one factory instance, held in a nested class that the JVM initialises on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static BasketProductMapper newInstance() {
    return new BasketProductMapper();
  }

  private static final class InstanceHolder {
    static final BasketProductMapper_Factory INSTANCE = new BasketProductMapper_Factory();
  }
}
