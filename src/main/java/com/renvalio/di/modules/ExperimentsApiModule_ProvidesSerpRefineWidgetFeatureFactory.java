/*
 * Supplies a SerpRefineWidgetFeature to Dagger by resolving an ExperimentManager and a
 * FeatureFlagManager and passing them to the module's providesSerpRefineWidgetFeature. The
 * constructor and create store references only. Every get() repeats the lookup and construction,
 * and a null result is turned into a NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesSerpRefineWidgetFeatureFactory implements Factory<SerpRefineWidgetFeature> {
  /**
   * The module that builds the widget feature; it is kept here so that get() can delegate each
   * request to it.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesSerpRefineWidgetFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public SerpRefineWidgetFeature get() {
    // Each call resolves both providers first and then the module. A provider failure means the
    // module is never invoked.
    return providesSerpRefineWidgetFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesSerpRefineWidgetFeatureFactory create(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesSerpRefineWidgetFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Static variant taking resolved managers. checkNotNull throws NullPointerException with the
   * given text if the module returns null.
   */
  public static SerpRefineWidgetFeature providesSerpRefineWidgetFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesSerpRefineWidgetFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
