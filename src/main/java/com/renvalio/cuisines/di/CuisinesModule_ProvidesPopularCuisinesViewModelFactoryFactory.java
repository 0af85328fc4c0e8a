/*
 * Supplies the legacy popular cuisines view model factory from a cuisines repository through
 * CuisinesModule's provide method. LegacyPopularCuisinesViewModelFactory is used without an
 * import, so it lives in this di package.
 */
package com.renvalio.cuisines.di;

import com.renvalio.cuisines.CuisinesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CuisinesModule_ProvidesPopularCuisinesViewModelFactoryFactory implements Factory<LegacyPopularCuisinesViewModelFactory> {
  private final CuisinesModule module;

  private final Provider<CuisinesRepository> repositoryProvider;

  public CuisinesModule_ProvidesPopularCuisinesViewModelFactoryFactory(CuisinesModule module,
      Provider<CuisinesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegacyPopularCuisinesViewModelFactory get() {
    // Resolves the repository on each get and keeps no result between calls.
    return providesPopularCuisinesViewModelFactory(module, repositoryProvider.get());
  }

  public static CuisinesModule_ProvidesPopularCuisinesViewModelFactoryFactory create(
      CuisinesModule module, Provider<CuisinesRepository> repositoryProvider) {
    return new CuisinesModule_ProvidesPopularCuisinesViewModelFactoryFactory(module, repositoryProvider);
  }

  public static LegacyPopularCuisinesViewModelFactory providesPopularCuisinesViewModelFactory(
      CuisinesModule instance, CuisinesRepository repository) {
    // A null return from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesPopularCuisinesViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
