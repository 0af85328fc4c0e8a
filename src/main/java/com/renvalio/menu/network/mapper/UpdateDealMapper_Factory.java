/*
 * Builds UpdateDealMapper instances from a Clock and an AddProductMapper, the same product mapper
 * type the add-deal factory takes. Both are fetched from their providers each time get() runs, and
 * newInstance() does the same construction from ready objects.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class UpdateDealMapper_Factory implements Factory<UpdateDealMapper> {
  private final Provider<Clock> clockProvider;

  private final Provider<AddProductMapper> addProductMapperProvider;

  public UpdateDealMapper_Factory(Provider<Clock> clockProvider,
      Provider<AddProductMapper> addProductMapperProvider) {
    this.clockProvider = clockProvider;
    this.addProductMapperProvider = addProductMapperProvider;
  }

  @Override
  public UpdateDealMapper get() {
    // Nothing is cached, so each call yields a new mapper built from whatever the providers return
    // now.
    return newInstance(clockProvider.get(), addProductMapperProvider.get());
  }

  public static UpdateDealMapper_Factory create(Provider<Clock> clockProvider,
      Provider<AddProductMapper> addProductMapperProvider) {
    return new UpdateDealMapper_Factory(clockProvider, addProductMapperProvider);
  }

  public static UpdateDealMapper newInstance(Clock clock, AddProductMapper addProductMapper) {
    return new UpdateDealMapper(clock, addProductMapper);
  }
}
