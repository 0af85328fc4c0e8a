/*
 * Produces a GlobalAuthFeature by handing an ExperimentManager and a FeatureFlagManager to
 * ExperimentsApiModule. The constructor and create() store the module and two providers, which are
 * final and never reassigned. get() resolves both and delegates to the static
 * providesGlobalAuthFeature. That static method is the single point that calls the module and
 * enforces a non-null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesGlobalAuthFeatureFactory implements Factory<GlobalAuthFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesGlobalAuthFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GlobalAuthFeature get() {
    // Both providers are resolved on every call, experiment manager first. Because nothing is
    // cached here, repeated calls rebuild the feature through the module.
    return providesGlobalAuthFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesGlobalAuthFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesGlobalAuthFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static GlobalAuthFeature providesGlobalAuthFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGlobalAuthFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
