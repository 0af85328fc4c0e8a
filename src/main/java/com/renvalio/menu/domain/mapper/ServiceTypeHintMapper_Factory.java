/*
 * Creates ServiceTypeHintMapper objects, which take no dependencies. Each get() builds a new one.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.Factory;

public final class ServiceTypeHintMapper_Factory implements Factory<ServiceTypeHintMapper> {
  @Override
  public ServiceTypeHintMapper get() {
    return newInstance();
  }

  public static ServiceTypeHintMapper_Factory create() {
    // Returns the single shared factory, which is made when the nested holder class is first
    // initialised.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeHintMapper newInstance() {
    return new ServiceTypeHintMapper();
  }

  private static final class InstanceHolder {
    static final ServiceTypeHintMapper_Factory INSTANCE = new ServiceTypeHintMapper_Factory();
  }
}
