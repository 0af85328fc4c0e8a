/*
 * Supplies a RecommendedRestaurantsSeeAllFeature to Dagger by passing a resolved ExperimentManager
 * and FeatureFlagManager to the module's providesRecommendedRestaurantsSeeAllFeature. Construction
 * stores the module and providers without resolving anything. Each get() resolves both managers,
 * builds through the module and throws NullPointerException if the module returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesRecommendedRestaurantsSeeAllFeatureFactory implements Factory<RecommendedRestaurantsSeeAllFeature> {
  /**
   * The module instance that performs the construction. It is shared by every get() call on this
   * factory.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesRecommendedRestaurantsSeeAllFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public RecommendedRestaurantsSeeAllFeature get() {
    // Fresh provider lookups on each call; whether those providers hand back the same manager each
    // time is decided by them, not here.
    return providesRecommendedRestaurantsSeeAllFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesRecommendedRestaurantsSeeAllFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesRecommendedRestaurantsSeeAllFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Static path for pre-resolved managers. checkNotNull converts a null module result into a
   * NullPointerException with this text.
   */
  public static RecommendedRestaurantsSeeAllFeature providesRecommendedRestaurantsSeeAllFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesRecommendedRestaurantsSeeAllFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
