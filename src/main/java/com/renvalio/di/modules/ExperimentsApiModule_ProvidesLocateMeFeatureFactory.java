/*
 * Creates a LocateMeFeature by handing an ExperimentManager and a FeatureFlagManager to
 * ExperimentsApiModule. The factory keeps the module plus two providers. Its get() fetches both
 * managers and routes them through the static providesLocateMeFeature, which fails with an
 * exception on a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.LocateMeFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesLocateMeFeatureFactory implements Factory<LocateMeFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Assigns the final fields once; there is no setter, so a different module or provider needs a
   * new factory.
   */
  public ExperimentsApiModule_ProvidesLocateMeFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public LocateMeFeature get() {
    // Both lookups and the module call happen anew on each invocation, experiment manager first.
    return providesLocateMeFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesLocateMeFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesLocateMeFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static LocateMeFeature providesLocateMeFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    // checkNotNull either returns the non-null feature as is or throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providesLocateMeFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
