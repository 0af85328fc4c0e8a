/*
 * Provides an OptimizelyPreferencesFactory built from an ExperimentManager. The instance get()
 * resolves the manager through its provider. DaggerDebugOptimizelyExperimentComponent instead
 * calls the static provideOptimizelyPreferencesFactory directly, with a manager taken from
 * AppComponent. Both routes go through the same module call and the same null check.
 */
package com.renvalio.configuration.experiment.di;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory implements Factory<OptimizelyPreferencesFactory> {
  private final Provider<ExperimentManager> managerProvider;

  public DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory(
      Provider<ExperimentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public OptimizelyPreferencesFactory get() {
    return provideOptimizelyPreferencesFactory(managerProvider.get());
  }

  public static DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory create(
      Provider<ExperimentManager> managerProvider) {
    return new DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory(managerProvider);
  }

  public static OptimizelyPreferencesFactory provideOptimizelyPreferencesFactory(
      ExperimentManager manager) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive a null factory.
    return Preconditions.checkNotNull(DebugOptimizelyExperimentModule.provideOptimizelyPreferencesFactory(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
