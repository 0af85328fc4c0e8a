/*
 * Dagger factory that builds the feature object it is typed for, from an ExperimentManager and a
 * FeatureFlagManager. create stores two Providers. Each get call asks both of them for a value and
 * passes the pair to newInstance, which runs the constructor.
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
public final class OfflineMealItemsFeature_Factory implements Factory<OfflineMealItemsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OfflineMealItemsFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OfflineMealItemsFeature get() {
    // A new feature object comes back on every call. Whether the managers are shared depends on
    // how the providers are scoped.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OfflineMealItemsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OfflineMealItemsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Static path for callers that already hold both managers and need no providers.
  public static OfflineMealItemsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OfflineMealItemsFeature(experimentManager, featureFlagManager);
  }
}
