/*
 * Builds UpdateBasketUseCase objects from three dependencies: a basket repository, an update
 * product mapper and an update deal mapper, each taken from its own provider. The constructor only
 * stores the providers. Each get() asks every provider for a value and passes the three results to
 * newInstance, which calls the use case constructor, so each get() yields a new use case.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.menu.network.mapper.UpdateDealMapper;
import com.renvalio.menu.network.mapper.UpdateProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBasketUseCase_Factory implements Factory<UpdateBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<UpdateProductMapper> updateProductMapperProvider;

  private final Provider<UpdateDealMapper> updateDealMapperProvider;

  public UpdateBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<UpdateProductMapper> updateProductMapperProvider,
      Provider<UpdateDealMapper> updateDealMapperProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.updateProductMapperProvider = updateProductMapperProvider;
    this.updateDealMapperProvider = updateDealMapperProvider;
  }

  @Override
  public UpdateBasketUseCase get() {
    // The providers are called in the same order as the constructor's parameters: repository, then
    // product mapper, then deal mapper.
    return newInstance(basketRepositoryProvider.get(), updateProductMapperProvider.get(), updateDealMapperProvider.get());
  }

  public static UpdateBasketUseCase_Factory create(Provider<BasketRepository> basketRepositoryProvider, Provider<UpdateProductMapper> updateProductMapperProvider, Provider<UpdateDealMapper> updateDealMapperProvider) {
    return new UpdateBasketUseCase_Factory(basketRepositoryProvider, updateProductMapperProvider, updateDealMapperProvider);
  }

  /**
   * Lets a caller build the use case from ready instances without going through any providers.
   */
  public static UpdateBasketUseCase newInstance(BasketRepository basketRepository, UpdateProductMapper updateProductMapper, UpdateDealMapper updateDealMapper) {
    return new UpdateBasketUseCase(basketRepository, updateProductMapper, updateDealMapper);
  }
}
