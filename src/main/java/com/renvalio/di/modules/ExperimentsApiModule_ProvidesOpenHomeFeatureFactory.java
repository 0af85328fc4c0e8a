/*
 * Provides an OpenHomeFeature by passing an ExperimentManager and a FeatureFlagManager to
 * ExperimentsApiModule. Both managers come from providers stored with the module when the factory
 * is built. Every get() fetches them and calls the static method, which rejects a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.OpenHomeFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesOpenHomeFeatureFactory implements Factory<OpenHomeFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * No checks on the arguments; a null module or provider causes a NullPointerException only once
   * get() runs.
   */
  public ExperimentsApiModule_ProvidesOpenHomeFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OpenHomeFeature get() {
    // The experiment manager is fetched first, then the feature flag manager, and each call
    // repeats both lookups and the module call.
    return providesOpenHomeFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesOpenHomeFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesOpenHomeFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static OpenHomeFeature providesOpenHomeFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    // checkNotNull hands back the non-null feature or throws a NullPointerException with this
    // message, so callers never see null.
    return Preconditions.checkNotNull(instance.providesOpenHomeFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
