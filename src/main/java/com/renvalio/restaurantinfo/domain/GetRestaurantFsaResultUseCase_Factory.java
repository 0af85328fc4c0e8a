/*
 * Builds GetRestaurantFsaResultUseCase from a HygieneRepository provider. get asks the provider
 * for a repository on every call and hands it to newInstance, so sharing depends on that provider.
 * create wraps a provider in a new factory, and newInstance serves callers that already hold a
 * repository, as the component does.
 */
package com.renvalio.restaurantinfo.domain;

import com.renvalio.restaurantinfo.repository.HygieneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantFsaResultUseCase_Factory implements Factory<GetRestaurantFsaResultUseCase> {
  private final Provider<HygieneRepository> repositoryProvider;

  public GetRestaurantFsaResultUseCase_Factory(Provider<HygieneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRestaurantFsaResultUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRestaurantFsaResultUseCase_Factory create(
      Provider<HygieneRepository> repositoryProvider) {
    return new GetRestaurantFsaResultUseCase_Factory(repositoryProvider);
  }

  public static GetRestaurantFsaResultUseCase newInstance(HygieneRepository repository) {
    return new GetRestaurantFsaResultUseCase(repository);
  }
}
