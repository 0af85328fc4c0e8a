/*
 * Supplies an OrderItAgainSeeMoreFeature to Dagger by passing a freshly resolved ExperimentManager
 * and FeatureFlagManager to the module's providesOrderItAgainSeeMoreFeature method. Construction
 * only stores references, and the work happens on each get(). Null results from the module are
 * rejected with a NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.OrderItAgainSeeMoreFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesOrderItAgainSeeMoreFeatureFactory implements Factory<OrderItAgainSeeMoreFeature> {
  /**
   * This reference is held without a null check, so a null module surfaces only when get()
   * dereferences it.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesOrderItAgainSeeMoreFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrderItAgainSeeMoreFeature get() {
    // Both providers are queried on every call, in argument order, before the module is invoked.
    // This class caches no instance.
    return providesOrderItAgainSeeMoreFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesOrderItAgainSeeMoreFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesOrderItAgainSeeMoreFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Used directly when the dependencies are already in hand. The result must be non-null, or
   * checkNotNull throws NullPointerException with the message shown.
   */
  public static OrderItAgainSeeMoreFeature providesOrderItAgainSeeMoreFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesOrderItAgainSeeMoreFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
