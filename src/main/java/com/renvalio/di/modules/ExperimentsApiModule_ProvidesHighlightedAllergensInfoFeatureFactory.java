/*
 * Obtains a HighlightedAllergensInfoFeature from ExperimentsApiModule, feeding it an
 * ExperimentManager and a FeatureFlagManager. Construction captures the module and the two
 * providers. get() fetches both managers at call time and routes them through the static method,
 * where a null feature is turned into an exception.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.HighlightedAllergensInfoFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesHighlightedAllergensInfoFeatureFactory implements Factory<HighlightedAllergensInfoFeature> {
  private final ExperimentsApiModule module;

  /**
   * Queried on each get() rather than once at construction, so the manager passed is whatever this
   * provider returns at that moment.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesHighlightedAllergensInfoFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HighlightedAllergensInfoFeature get() {
    // Left-to-right evaluation fetches the experiment manager before the feature flag manager; if
    // the first provider throws, the second is never called.
    return providesHighlightedAllergensInfoFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesHighlightedAllergensInfoFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesHighlightedAllergensInfoFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Callable without a factory object; it passes the two managers to the given module and returns
   * its result once checkNotNull has confirmed it is non-null.
   */
  public static HighlightedAllergensInfoFeature providesHighlightedAllergensInfoFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesHighlightedAllergensInfoFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
