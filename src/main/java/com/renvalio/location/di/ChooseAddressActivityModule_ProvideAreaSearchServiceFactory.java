/*
 * Produces an AreaSearchService on each get() by reading Retrofit from its provider and passing it
 * to the module's provider method. The static create and the public constructor are equivalent.
 * The static provideAreaSearchService lets a caller that already holds a Retrofit skip the
 * Provider.
 */
package com.renvalio.location.di;

import com.renvalio.location.autocomplete.network.AreaSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChooseAddressActivityModule_ProvideAreaSearchServiceFactory implements Factory<AreaSearchService> {
  private final ChooseAddressActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChooseAddressActivityModule_ProvideAreaSearchServiceFactory(
      ChooseAddressActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ChooseAddressActivityModule_ProvideAreaSearchServiceFactory create(
      ChooseAddressActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new ChooseAddressActivityModule_ProvideAreaSearchServiceFactory(module, retrofitProvider);
  }

  public static AreaSearchService provideAreaSearchService(
      ChooseAddressActivityModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideAreaSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AreaSearchService get() {
    // Retrofit is resolved again on every call; any caching must come from how this factory is
    // wrapped.
    return provideAreaSearchService(module, retrofitProvider.get());
  }
}
