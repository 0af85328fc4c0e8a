/*
 * Builds AddToBasketUseCase objects from three providers: one for a basket repository, one for a
 * product mapper and one for a deal mapper. The constructor only stores the providers and does not
 * call them. Each get() then asks all three for a value and passes the results to newInstance,
 * which calls the use case constructor.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.menu.network.mapper.AddDealMapper;
import com.renvalio.menu.network.mapper.AddProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToBasketUseCase_Factory implements Factory<AddToBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AddProductMapper> addProductMapperProvider;

  private final Provider<AddDealMapper> addDealMapperProvider;

  public AddToBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<AddProductMapper> addProductMapperProvider,
      Provider<AddDealMapper> addDealMapperProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.addProductMapperProvider = addProductMapperProvider;
    this.addDealMapperProvider = addDealMapperProvider;
  }

  @Override
  public AddToBasketUseCase get() {
    // The providers are queried left to right, in the order of the constructor's parameters. Every
    // call returns a new use case, because newInstance always uses new.
    return newInstance(basketRepositoryProvider.get(), addProductMapperProvider.get(), addDealMapperProvider.get());
  }

  public static AddToBasketUseCase_Factory create(Provider<BasketRepository> basketRepositoryProvider, Provider<AddProductMapper> addProductMapperProvider, Provider<AddDealMapper> addDealMapperProvider) {
    return new AddToBasketUseCase_Factory(basketRepositoryProvider, addProductMapperProvider, addDealMapperProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the three dependencies can build the use
   * case directly.
   */
  public static AddToBasketUseCase newInstance(BasketRepository basketRepository, AddProductMapper addProductMapper, AddDealMapper addDealMapper) {
    return new AddToBasketUseCase(basketRepository, addProductMapper, addDealMapper);
  }
}
