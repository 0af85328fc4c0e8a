/*
 * Wraps ExperimentsApiModule's providesHomePersonalisedCuisinesFeature as a Dagger Factory. The
 * wrapper takes an ExperimentManager and a FeatureFlagManager from stored providers on each get()
 * and forwards them, with the module, to a static helper. That helper checks the returned
 * HomePersonalisedCuisinesFeature for null before handing it back.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.HomePersonalisedCuisinesFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesHomePersonalisedCuisinesFeatureFactory implements Factory<HomePersonalisedCuisinesFeature> {
  /**
   * Target of every construction call; this factory never replaces it after the constructor runs.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesHomePersonalisedCuisinesFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomePersonalisedCuisinesFeature get() {
    // No state changes between calls: each get() repeats the provider lookups and the module call,
    // experiment manager first.
    return providesHomePersonalisedCuisinesFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesHomePersonalisedCuisinesFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesHomePersonalisedCuisinesFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static HomePersonalisedCuisinesFeature providesHomePersonalisedCuisinesFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no caller ever receives null from this path.
    return Preconditions.checkNotNull(instance.providesHomePersonalisedCuisinesFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
