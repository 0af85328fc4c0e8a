/*
 * Builds a GrowthOfferFeature through ExperimentsApiModule from three inputs: an
 * ExperimentManager, a FeatureFlagManager and a CountryCode. The providers for these are fixed at
 * construction. get() resolves each one at call time and passes the results, with the module, to
 * the static providesGrowthOfferFeature, which turns a null result into an exception.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesGrowthOfferFeatureFactory implements Factory<GrowthOfferFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Supplies the third argument of the module method, next to the two manager providers.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesGrowthOfferFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GrowthOfferFeature get() {
    // Arguments resolve left to right: the experiment manager, then the feature flag manager, then
    // the country code. Each call fetches all three afresh rather than reusing values from an
    // earlier get().
    return providesGrowthOfferFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesGrowthOfferFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesGrowthOfferFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static GrowthOfferFeature providesGrowthOfferFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager,
      CountryCode countryCode) {
    // A null from the module's method makes checkNotNull throw a NullPointerException carrying
    // this message; any other value passes straight through.
    return Preconditions.checkNotNull(instance.providesGrowthOfferFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
