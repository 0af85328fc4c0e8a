/*
 * Creates a new ServiceTypeMapper on each get(). Because it needs no dependencies, this factory
 * can act as the provider that SwitchMenuUseCase_Factory and DomainMenuMapper_Factory take.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.Factory;

public final class ServiceTypeMapper_Factory implements Factory<ServiceTypeMapper> {
  @Override
  public ServiceTypeMapper get() {
    return newInstance();
  }

  public static ServiceTypeMapper_Factory create() {
    // Returns the shared factory instance, which is created once, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeMapper newInstance() {
    return new ServiceTypeMapper();
  }

  private static final class InstanceHolder {
    static final ServiceTypeMapper_Factory INSTANCE = new ServiceTypeMapper_Factory();
  }
}
