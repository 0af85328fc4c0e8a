/*
 * Dagger factory that builds the feature object it is typed for, from an ExperimentManager, a
 * FeatureFlagManager and a CountryCode. create stores three Providers. Each get call asks all
 * three for a value and passes them to newInstance, which calls the constructor with the arguments
 * in that same order.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrossSellFeature_Factory implements Factory<CrossSellFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // The country code is resolved from its provider on each get call, not once at construction.
  private final Provider<CountryCode> countryCodeProvider;

  public CrossSellFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CrossSellFeature get() {
    // Each call yields a new feature object. Because the argument order must match the
    // constructor's, swapping providers here would change what the feature receives.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static CrossSellFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CrossSellFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  // Static path for callers that already hold the three values and need no providers.
  public static CrossSellFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new CrossSellFeature(experimentManager, featureFlagManager, countryCode);
  }
}
