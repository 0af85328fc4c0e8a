/*
 * Builds DisplayBasketMapper objects for Dagger from two dependencies: a ServiceTypeMapper and a
 * DisplayBasketItemDetailsMapper, each held as a provider. get() resolves both providers and
 * passes them to newInstance, which calls the constructor with them in that order.
 */
package com.renvalio.menu.model.mapper;

import com.renvalio.menu.domain.mapper.ServiceTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayBasketMapper_Factory implements Factory<DisplayBasketMapper> {
  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  private final Provider<DisplayBasketItemDetailsMapper> basketItemDetailsMapperProvider;

  public DisplayBasketMapper_Factory(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<DisplayBasketItemDetailsMapper> basketItemDetailsMapperProvider) {
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
    this.basketItemDetailsMapperProvider = basketItemDetailsMapperProvider;
  }

  @Override
  public DisplayBasketMapper get() {
    // Both providers are asked on every call, service type first, and a new DisplayBasketMapper is
    // built each time. The argument order must match newInstance, since it fixes which mapper goes
    // into which constructor slot.
    return newInstance(serviceTypeMapperProvider.get(), basketItemDetailsMapperProvider.get());
  }

  public static DisplayBasketMapper_Factory create(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<DisplayBasketItemDetailsMapper> basketItemDetailsMapperProvider) {
    return new DisplayBasketMapper_Factory(serviceTypeMapperProvider, basketItemDetailsMapperProvider);
  }

  /**
   * Static entry point that bypasses the providers, so callers can build the mapper directly from
   * already-made dependencies.
   */
  public static DisplayBasketMapper newInstance(ServiceTypeMapper serviceTypeMapper,
      DisplayBasketItemDetailsMapper basketItemDetailsMapper) {
    return new DisplayBasketMapper(serviceTypeMapper, basketItemDetailsMapper);
  }
}
