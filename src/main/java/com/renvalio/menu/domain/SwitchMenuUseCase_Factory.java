/*
 * Supplies SwitchMenuUseCase objects, each built from a service type mapper that is taken from the
 * stored provider when get() is called.
 */
package com.renvalio.menu.domain;

import com.renvalio.menu.domain.mapper.ServiceTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchMenuUseCase_Factory implements Factory<SwitchMenuUseCase> {
  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  public SwitchMenuUseCase_Factory(Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
  }

  @Override
  public SwitchMenuUseCase get() {
    // Each call asks the provider again and constructs a new use case, so nothing is cached here.
    return newInstance(serviceTypeMapperProvider.get());
  }

  public static SwitchMenuUseCase_Factory create(Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    return new SwitchMenuUseCase_Factory(serviceTypeMapperProvider);
  }

  public static SwitchMenuUseCase newInstance(ServiceTypeMapper serviceTypeMapper) {
    return new SwitchMenuUseCase(serviceTypeMapper);
  }
}
