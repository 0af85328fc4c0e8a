/*
 * Supplies a ReorderGlazeFeature to Dagger by resolving an ExperimentManager and a
 * FeatureFlagManager and calling the module's providesReorderGlazeFeature with them. The
 * constructor and create keep only final references. Every get() repeats the lookup and the module
 * call, and a null result is refused with NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.ReorderGlazeFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesReorderGlazeFeatureFactory implements Factory<ReorderGlazeFeature> {
  /**
   * Held without validation; a null value here fails only once get() calls through it.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesReorderGlazeFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ReorderGlazeFeature get() {
    // Both providers are resolved left to right before the module is called, and the result is
    // returned without caching.
    return providesReorderGlazeFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesReorderGlazeFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesReorderGlazeFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Accepts managers that are already resolved. It throws NullPointerException with the given
   * message when the module returns null.
   */
  public static ReorderGlazeFeature providesReorderGlazeFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesReorderGlazeFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
