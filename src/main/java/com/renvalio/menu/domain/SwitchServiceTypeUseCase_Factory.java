/*
 * Supplies SwitchServiceTypeUseCase objects around a basket repository, which is requested from
 * its provider again on every get().
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchServiceTypeUseCase_Factory implements Factory<SwitchServiceTypeUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public SwitchServiceTypeUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SwitchServiceTypeUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, because the factory has to keep
   * the given provider. The no-argument mapper factories share one instance instead.
   */
  public static SwitchServiceTypeUseCase_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new SwitchServiceTypeUseCase_Factory(basketRepositoryProvider);
  }

  public static SwitchServiceTypeUseCase newInstance(BasketRepository basketRepository) {
    return new SwitchServiceTypeUseCase(basketRepository);
  }
}
