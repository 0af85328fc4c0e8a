/*
 * Builds AddDealMapper instances from a Clock and an AddProductMapper, each fetched from its
 * provider at the moment get() runs. create() wraps the two providers for the graph, while
 * newInstance() builds a mapper from objects the caller already holds.
 */
package com.renvalio.menu.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AddDealMapper_Factory implements Factory<AddDealMapper> {
  private final Provider<Clock> clockProvider;

  private final Provider<AddProductMapper> addProductMapperProvider;

  public AddDealMapper_Factory(Provider<Clock> clockProvider,
      Provider<AddProductMapper> addProductMapperProvider) {
    this.clockProvider = clockProvider;
    this.addProductMapperProvider = addProductMapperProvider;
  }

  @Override
  public AddDealMapper get() {
    // This factory caches nothing, so each get() constructs a new mapper.
    return newInstance(clockProvider.get(), addProductMapperProvider.get());
  }

  public static AddDealMapper_Factory create(Provider<Clock> clockProvider,
      Provider<AddProductMapper> addProductMapperProvider) {
    return new AddDealMapper_Factory(clockProvider, addProductMapperProvider);
  }

  public static AddDealMapper newInstance(Clock clock, AddProductMapper addProductMapper) {
    return new AddDealMapper(clock, addProductMapper);
  }
}
