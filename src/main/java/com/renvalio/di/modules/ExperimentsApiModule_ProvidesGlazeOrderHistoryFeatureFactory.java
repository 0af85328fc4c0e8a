/*
 * Creates a GlazeOrderHistoryFeature from an ExperimentManager, a FeatureFlagManager and a
 * CountryCode, all handed to ExperimentsApiModule. The constructor and create() store the module
 * and three providers and resolve nothing. get() pulls a value from each provider and passes them
 * to the static providesGlazeOrderHistoryFeature. That method delegates to the module and throws
 * on a null result, so every successful call returns a non-null feature.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesGlazeOrderHistoryFeatureFactory implements Factory<GlazeOrderHistoryFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Source of the CountryCode passed as the module's third argument; it is consulted freshly on
   * each get().
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesGlazeOrderHistoryFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GlazeOrderHistoryFeature get() {
    // Evaluation order is experiment manager, feature flag manager, then country code. A provider
    // that throws stops the call before the later providers or the module are reached. No result
    // is stored between calls.
    return providesGlazeOrderHistoryFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesGlazeOrderHistoryFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesGlazeOrderHistoryFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static GlazeOrderHistoryFeature providesGlazeOrderHistoryFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    // checkNotNull throws NullPointerException with this message if the module's method returns
    // null.
    return Preconditions.checkNotNull(instance.providesGlazeOrderHistoryFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
