/*
 * Dagger factory that builds the feature object it is typed for, from an ExperimentManager and a
 * FeatureFlagManager. create stores two Providers. Each get call asks both of them for a value and
 * passes the pair to newInstance, which calls the constructor.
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
public final class LocationSelectionFeature_Factory implements Factory<LocationSelectionFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public LocationSelectionFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public LocationSelectionFeature get() {
    // Each call builds a new feature object. Whether the managers are shared depends on how the
    // providers are scoped.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static LocationSelectionFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new LocationSelectionFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Static path for callers that already hold both managers and need no providers.
  public static LocationSelectionFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new LocationSelectionFeature(experimentManager, featureFlagManager);
  }
}
