/*
 * Builds GetRestaurantBySeoNameUseCase from a RestaurantInfoRepository provider. get asks the
 * provider for a repository on every call and passes it to newInstance. Whether each use case
 * shares a repository therefore depends on that provider. create wraps a provider in a new
 * factory, and newInstance serves callers that already hold a repository.
 */
package com.renvalio.restaurantinfo.domain;

import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantBySeoNameUseCase_Factory implements Factory<GetRestaurantBySeoNameUseCase> {
  private final Provider<RestaurantInfoRepository> repositoryProvider;

  public GetRestaurantBySeoNameUseCase_Factory(
      Provider<RestaurantInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRestaurantBySeoNameUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRestaurantBySeoNameUseCase_Factory create(
      Provider<RestaurantInfoRepository> repositoryProvider) {
    return new GetRestaurantBySeoNameUseCase_Factory(repositoryProvider);
  }

  public static GetRestaurantBySeoNameUseCase newInstance(RestaurantInfoRepository repository) {
    return new GetRestaurantBySeoNameUseCase(repository);
  }
}
