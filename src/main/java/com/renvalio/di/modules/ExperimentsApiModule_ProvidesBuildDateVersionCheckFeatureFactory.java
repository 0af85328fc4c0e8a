/*
 * Produces a BuildDateVersionCheckFeature from an ExperimentManager and a FeatureFlagManager
 * through ExperimentsApiModule. The factory holds the module and two providers set once at
 * construction, either through the constructor or through the create() helper. On get(), it pulls
 * both dependencies and passes them to the static providesBuildDateVersionCheckFeature. That
 * method delegates to the module and turns a null result into an exception.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesBuildDateVersionCheckFeatureFactory implements Factory<BuildDateVersionCheckFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesBuildDateVersionCheckFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public BuildDateVersionCheckFeature get() {
    // Provider lookups happen here, not in the constructor: the experiment manager comes first,
    // then the feature flag manager. Any exception a provider throws surfaces from this call, and
    // no result is stored between calls.
    return providesBuildDateVersionCheckFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesBuildDateVersionCheckFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesBuildDateVersionCheckFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static BuildDateVersionCheckFeature providesBuildDateVersionCheckFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.providesBuildDateVersionCheckFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
