/*
 * Dagger factory that builds the feature object it is typed for, from an ExperimentManager and a
 * FeatureFlagManager. create stores the two Providers. Each get call asks both of them for a value
 * and forwards the pair to newInstance, which invokes the constructor directly.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeWithoutHeroImageFeature_Factory implements Factory<HomeWithoutHeroImageFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomeWithoutHeroImageFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeWithoutHeroImageFeature get() {
    // A new feature object is built per call. Whether the managers are shared depends on how the
    // providers are scoped.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomeWithoutHeroImageFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeWithoutHeroImageFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Static path for callers that already hold both managers and need no providers.
  public static HomeWithoutHeroImageFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HomeWithoutHeroImageFeature(experimentManager, featureFlagManager);
  }
}
