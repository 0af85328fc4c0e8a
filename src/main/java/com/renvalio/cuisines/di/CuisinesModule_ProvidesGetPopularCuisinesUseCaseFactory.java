/*
 * Supplies the popular cuisines use case from a cuisines repository by way of CuisinesModule's
 * provide method. get resolves the repository through the provider each time, and the static
 * method lets a component pass in its own repository.
 */
package com.renvalio.cuisines.di;

import com.renvalio.cuisines.CuisinesRepository;
import com.renvalio.cuisines.home.GetPopularCuisinesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CuisinesModule_ProvidesGetPopularCuisinesUseCaseFactory implements Factory<GetPopularCuisinesUseCase> {
  private final CuisinesModule module;

  private final Provider<CuisinesRepository> repositoryProvider;

  public CuisinesModule_ProvidesGetPopularCuisinesUseCaseFactory(CuisinesModule module,
      Provider<CuisinesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPopularCuisinesUseCase get() {
    // Each get asks the provider again, so whether two use cases share one repository depends on
    // that provider.
    return providesGetPopularCuisinesUseCase(module, repositoryProvider.get());
  }

  public static CuisinesModule_ProvidesGetPopularCuisinesUseCaseFactory create(
      CuisinesModule module, Provider<CuisinesRepository> repositoryProvider) {
    return new CuisinesModule_ProvidesGetPopularCuisinesUseCaseFactory(module, repositoryProvider);
  }

  public static GetPopularCuisinesUseCase providesGetPopularCuisinesUseCase(CuisinesModule instance,
      CuisinesRepository repository) {
    // A null use case from the module is rejected with a NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(instance.providesGetPopularCuisinesUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
