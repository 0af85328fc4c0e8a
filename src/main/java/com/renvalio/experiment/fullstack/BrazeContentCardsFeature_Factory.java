/*
 * Dagger factory that builds the feature object it is typed for, from an ExperimentManager and a
 * FeatureFlagManager. The component passes two Providers in through create. Each get call then
 * asks both providers for a value and hands the pair to newInstance, which runs the feature's
 * constructor.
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
public final class BrazeContentCardsFeature_Factory implements Factory<BrazeContentCardsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public BrazeContentCardsFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public BrazeContentCardsFeature get() {
    // A new feature object is built on every call. Whether the two managers are shared between
    // those objects depends on how the providers are scoped.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static BrazeContentCardsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new BrazeContentCardsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Static path for callers that already hold both managers and need no providers.
  public static BrazeContentCardsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new BrazeContentCardsFeature(experimentManager, featureFlagManager);
  }
}
