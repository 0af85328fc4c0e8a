/*
 * Supplies the RestaurantSearchApi binding by gathering four dependencies (a Retrofit instance, an
 * ApiToDomainMapper, SharedPreferences and an ExperimentApiManager) and passing them to
 * RestaurantSearchNetworkModule.providesRestaurantSearchApi. The constructor and create() only
 * store the four providers, so nothing is resolved until get() runs. The static
 * providesRestaurantSearchApi lets a caller that already holds the four objects skip the providers
 * and still get the same null check.
 */
package com.renvalio.serp.screen.model.network;

import android.content.SharedPreferences;

import com.renvalio.experiment.ExperimentApiManager;
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper;
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory implements Factory<RestaurantSearchApi> {
  /**
   * Each provider field matches one argument of the module method, and the fields are listed in
   * the same order as those arguments.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiToDomainMapper> apiToDomainMapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ExperimentApiManager> experimentApiManagerProvider;

  public RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory(
      Provider<Retrofit> retrofitProvider, Provider<ApiToDomainMapper> apiToDomainMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExperimentApiManager> experimentApiManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiToDomainMapperProvider = apiToDomainMapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.experimentApiManagerProvider = experimentApiManagerProvider;
  }

  @Override
  public RestaurantSearchApi get() {
    // All four providers are called on each get(), in argument order. If any of them throws, the
    // later ones are not called and the module method is not reached.
    return providesRestaurantSearchApi(retrofitProvider.get(), apiToDomainMapperProvider.get(), sharedPreferencesProvider.get(), experimentApiManagerProvider.get());
  }

  public static RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory create(
      Provider<Retrofit> retrofitProvider, Provider<ApiToDomainMapper> apiToDomainMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExperimentApiManager> experimentApiManagerProvider) {
    return new RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory(retrofitProvider, apiToDomainMapperProvider, sharedPreferencesProvider, experimentApiManagerProvider);
  }

  public static RestaurantSearchApi providesRestaurantSearchApi(Retrofit retrofit,
      ApiToDomainMapper apiToDomainMapper, SharedPreferences sharedPreferences,
      ExperimentApiManager experimentApiManager) {
    // A null result from the module raises NullPointerException here instead of reaching any
    // consumer of the API.
    return Preconditions.checkNotNull(RestaurantSearchNetworkModule.providesRestaurantSearchApi(retrofit, apiToDomainMapper, sharedPreferences, experimentApiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
