/*
 * Returns an OffersFirstTimeCustomerFeature for Dagger by calling ExperimentsApiModule's
 * providesOffersFtcFeature with an ExperimentManager and a FeatureFlagManager. The module and both
 * providers are captured at construction. get() resolves the providers and goes through the static
 * method, which does not let a null feature escape.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class and its static method carry the Ftc name of the module method, while the type they
 * produce is OffersFirstTimeCustomerFeature.
 */
public final class ExperimentsApiModule_ProvidesOffersFtcFeatureFactory implements Factory<OffersFirstTimeCustomerFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesOffersFtcFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OffersFirstTimeCustomerFeature get() {
    // Both providers are queried on each call, experiment manager before feature flag manager, and
    // their results are not kept.
    return providesOffersFtcFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesOffersFtcFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesOffersFtcFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static OffersFirstTimeCustomerFeature providesOffersFtcFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // A null from the module triggers a NullPointerException carrying this message via
    // checkNotNull.
    return Preconditions.checkNotNull(instance.providesOffersFtcFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
