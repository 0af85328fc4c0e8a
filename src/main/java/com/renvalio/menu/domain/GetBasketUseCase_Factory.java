/*
 * Supplies GetBasketUseCase objects whose single dependency, a basket repository, is pulled from
 * its provider each time get() runs.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketUseCase_Factory implements Factory<GetBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasketUseCase get() {
    // Builds a new use case on every call. Whether the repository instance is shared depends only
    // on what the provider returns.
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetBasketUseCase_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static GetBasketUseCase newInstance(BasketRepository basketRepository) {
    return new GetBasketUseCase(basketRepository);
  }
}
