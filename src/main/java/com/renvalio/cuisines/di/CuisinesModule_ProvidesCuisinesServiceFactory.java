/*
 * Supplies the cuisine service by passing a Retrofit instance to CuisinesModule's provide method.
 * The Retrofit instance comes through a provider on each get, or is passed directly to the static
 * method.
 */
package com.renvalio.cuisines.di;

import com.renvalio.cuisines.api.CuisineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CuisinesModule_ProvidesCuisinesServiceFactory implements Factory<CuisineService> {
  private final CuisinesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CuisinesModule_ProvidesCuisinesServiceFactory(CuisinesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CuisineService get() {
    // Resolves Retrofit again on every get and keeps nothing between calls.
    return providesCuisinesService(module, retrofitProvider.get());
  }

  public static CuisinesModule_ProvidesCuisinesServiceFactory create(CuisinesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CuisinesModule_ProvidesCuisinesServiceFactory(module, retrofitProvider);
  }

  public static CuisineService providesCuisinesService(CuisinesModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesCuisinesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
