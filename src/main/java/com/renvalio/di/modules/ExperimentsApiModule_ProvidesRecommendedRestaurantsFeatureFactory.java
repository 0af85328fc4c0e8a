/*
 * Supplies a RecommendedRestaurantsFeature to Dagger. It resolves an ExperimentManager and a
 * FeatureFlagManager and delegates construction to the module's
 * providesRecommendedRestaurantsFeature. The constructor and create just keep the module and the
 * providers. The whole sequence runs again on every get(), and a null from the module is rejected
 * with NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesRecommendedRestaurantsFeatureFactory implements Factory<RecommendedRestaurantsFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Queried on every get(), never at construction, so creating the factory triggers no flag
   * lookup.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesRecommendedRestaurantsFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public RecommendedRestaurantsFeature get() {
    // Arguments are resolved in order and passed straight to the static helper below, which calls
    // the module.
    return providesRecommendedRestaurantsFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesRecommendedRestaurantsFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesRecommendedRestaurantsFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Callable with values the caller already holds. It adds only the non-null check to the module
   * call.
   */
  public static RecommendedRestaurantsFeature providesRecommendedRestaurantsFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesRecommendedRestaurantsFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
