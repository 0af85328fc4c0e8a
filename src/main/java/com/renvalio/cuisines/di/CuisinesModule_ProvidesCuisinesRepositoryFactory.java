/*
 * Supplies a cuisines repository by calling CuisinesModule's provide method with a cuisine
 * service. The service is taken from a provider on each get, or passed in directly by a component
 * through the static method.
 */
package com.renvalio.cuisines.di;

import com.renvalio.cuisines.CuisinesRepository;
import com.renvalio.cuisines.api.CuisineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CuisinesModule_ProvidesCuisinesRepositoryFactory implements Factory<CuisinesRepository> {
  private final CuisinesModule module;

  private final Provider<CuisineService> cuisineServiceProvider;

  public CuisinesModule_ProvidesCuisinesRepositoryFactory(CuisinesModule module,
      Provider<CuisineService> cuisineServiceProvider) {
    this.module = module;
    this.cuisineServiceProvider = cuisineServiceProvider;
  }

  @Override
  public CuisinesRepository get() {
    // Asks for a fresh service value on each get; whether repositories share a service depends on
    // the provider given to create.
    return providesCuisinesRepository(module, cuisineServiceProvider.get());
  }

  public static CuisinesModule_ProvidesCuisinesRepositoryFactory create(CuisinesModule module,
      Provider<CuisineService> cuisineServiceProvider) {
    return new CuisinesModule_ProvidesCuisinesRepositoryFactory(module, cuisineServiceProvider);
  }

  public static CuisinesRepository providesCuisinesRepository(CuisinesModule instance,
      CuisineService cuisineService) {
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.providesCuisinesRepository(cuisineService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
