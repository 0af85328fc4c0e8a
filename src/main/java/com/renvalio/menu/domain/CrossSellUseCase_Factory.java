/*
 * Creates CrossSellUseCase objects from a feature provider and a cross-sell repository provider,
 * and resolves both on every get(). The stored providers are never called during construction, so
 * the dependencies are not looked up until the first get().
 */
package com.renvalio.menu.domain;

import com.renvalio.experiment.fullstack.CrossSellFeature;
import com.renvalio.menu.repository.CrossSellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellUseCase_Factory implements Factory<CrossSellUseCase> {
  private final Provider<CrossSellFeature> crossSellFeatureProvider;

  private final Provider<CrossSellRepository> crossSellRepositoryProvider;

  public CrossSellUseCase_Factory(Provider<CrossSellFeature> crossSellFeatureProvider,
      Provider<CrossSellRepository> crossSellRepositoryProvider) {
    this.crossSellFeatureProvider = crossSellFeatureProvider;
    this.crossSellRepositoryProvider = crossSellRepositoryProvider;
  }

  @Override
  public CrossSellUseCase get() {
    // The feature provider is asked before the repository provider. Each call returns a newly
    // constructed use case.
    return newInstance(crossSellFeatureProvider.get(), crossSellRepositoryProvider.get());
  }

  public static CrossSellUseCase_Factory create(Provider<CrossSellFeature> crossSellFeatureProvider, Provider<CrossSellRepository> crossSellRepositoryProvider) {
    return new CrossSellUseCase_Factory(crossSellFeatureProvider, crossSellRepositoryProvider);
  }

  public static CrossSellUseCase newInstance(CrossSellFeature crossSellFeature, CrossSellRepository crossSellRepository) {
    return new CrossSellUseCase(crossSellFeature, crossSellRepository);
  }
}
