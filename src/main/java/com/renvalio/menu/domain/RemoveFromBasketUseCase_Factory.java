/*
 * Supplies RemoveFromBasketUseCase objects built around one basket repository, which is fetched
 * from the stored provider on every get() call.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFromBasketUseCase_Factory implements Factory<RemoveFromBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Stores the provider without calling or checking it. A null provider therefore only fails, with
   * a NullPointerException, once get() runs.
   */
  public RemoveFromBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public RemoveFromBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static RemoveFromBasketUseCase_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new RemoveFromBasketUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static RemoveFromBasketUseCase newInstance(BasketRepository basketRepository) {
    return new RemoveFromBasketUseCase(basketRepository);
  }
}
