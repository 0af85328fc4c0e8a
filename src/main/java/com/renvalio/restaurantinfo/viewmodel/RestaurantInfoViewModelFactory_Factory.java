/*
 * Supplies RestaurantInfoViewModelFactory objects wired with three use cases and two display
 * mappers. The five providers are stored at construction and only read inside get(), which
 * resolves each one in a fixed order and hands the results to newInstance. Callers that already
 * hold the dependencies can skip the providers and call newInstance themselves, while create is a
 * static shorthand for the constructor.
 */
package com.renvalio.restaurantinfo.viewmodel;

import com.renvalio.restaurantinfo.domain.GetRestaurantBySeoNameUseCase;
import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase;
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase;
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantInfoMapper;
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoViewModelFactory_Factory
    implements Factory<RestaurantInfoViewModelFactory> {
  /**
   * One provider per constructor argument; each is read once per get() call.
   */
  private final Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider;

  private final Provider<GetRestaurantBySeoNameUseCase> getRestaurantBySeoNameUseCaseProvider;

  private final Provider<GetRestaurantFsaResultUseCase> getRestaurantFsaResultUseCaseProvider;

  private final Provider<DisplayRestaurantInfoMapper> displayRestaurantInfoMapperProvider;

  private final Provider<DisplayRestaurantMapper> displayRestaurantMapperProvider;

  /**
   * Providers are kept as given, with no null check here; a null provider only fails later, when
   * get() dereferences it.
   */
  public RestaurantInfoViewModelFactory_Factory(
      Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider,
      Provider<GetRestaurantBySeoNameUseCase> getRestaurantBySeoNameUseCaseProvider,
      Provider<GetRestaurantFsaResultUseCase> getRestaurantFsaResultUseCaseProvider,
      Provider<DisplayRestaurantInfoMapper> displayRestaurantInfoMapperProvider,
      Provider<DisplayRestaurantMapper> displayRestaurantMapperProvider) {
    this.getRestaurantInfoUseCaseProvider = getRestaurantInfoUseCaseProvider;
    this.getRestaurantBySeoNameUseCaseProvider = getRestaurantBySeoNameUseCaseProvider;
    this.getRestaurantFsaResultUseCaseProvider = getRestaurantFsaResultUseCaseProvider;
    this.displayRestaurantInfoMapperProvider = displayRestaurantInfoMapperProvider;
    this.displayRestaurantMapperProvider = displayRestaurantMapperProvider;
  }

  @Override
  public RestaurantInfoViewModelFactory get() {
    // Each call resolves all five providers in declaration order and builds a fresh factory, so if
    // one provider throws, the providers after it are never asked and nothing is returned.
    return newInstance(
        getRestaurantInfoUseCaseProvider.get(),
        getRestaurantBySeoNameUseCaseProvider.get(),
        getRestaurantFsaResultUseCaseProvider.get(),
        displayRestaurantInfoMapperProvider.get(),
        displayRestaurantMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps the providers; nothing is resolved until
   * get() runs.
   */
  public static RestaurantInfoViewModelFactory_Factory create(
      Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider,
      Provider<GetRestaurantBySeoNameUseCase> getRestaurantBySeoNameUseCaseProvider,
      Provider<GetRestaurantFsaResultUseCase> getRestaurantFsaResultUseCaseProvider,
      Provider<DisplayRestaurantInfoMapper> displayRestaurantInfoMapperProvider,
      Provider<DisplayRestaurantMapper> displayRestaurantMapperProvider) {
    return new RestaurantInfoViewModelFactory_Factory(
        getRestaurantInfoUseCaseProvider,
        getRestaurantBySeoNameUseCaseProvider,
        getRestaurantFsaResultUseCaseProvider,
        displayRestaurantInfoMapperProvider,
        displayRestaurantMapperProvider);
  }

  /**
   * Arguments go to the RestaurantInfoViewModelFactory constructor unchanged and in the same
   * order; any validation of them is left to that constructor.
   */
  public static RestaurantInfoViewModelFactory newInstance(
      GetRestaurantInfoUseCase getRestaurantInfoUseCase,
      GetRestaurantBySeoNameUseCase getRestaurantBySeoNameUseCase,
      GetRestaurantFsaResultUseCase getRestaurantFsaResultUseCase,
      DisplayRestaurantInfoMapper displayRestaurantInfoMapper,
      DisplayRestaurantMapper displayRestaurantMapper) {
    return new RestaurantInfoViewModelFactory(
        getRestaurantInfoUseCase,
        getRestaurantBySeoNameUseCase,
        getRestaurantFsaResultUseCase,
        displayRestaurantInfoMapper,
        displayRestaurantMapper);
  }
}
