/*
 * Builds GetRestaurantInfoUseCase from a RestaurantInfoRepository provider. get asks the provider
 * for a repository on every call and passes it to newInstance, so sharing depends on that
 * provider. create wraps a provider in a new factory, and newInstance serves callers that already
 * hold a repository instance.
 */
package com.renvalio.restaurantinfo.domain;

import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantInfoUseCase_Factory implements Factory<GetRestaurantInfoUseCase> {
  private final Provider<RestaurantInfoRepository> repositoryProvider;

  public GetRestaurantInfoUseCase_Factory(
      Provider<RestaurantInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRestaurantInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRestaurantInfoUseCase_Factory create(
      Provider<RestaurantInfoRepository> repositoryProvider) {
    return new GetRestaurantInfoUseCase_Factory(repositoryProvider);
  }

  public static GetRestaurantInfoUseCase newInstance(RestaurantInfoRepository repository) {
    return new GetRestaurantInfoUseCase(repository);
  }
}
