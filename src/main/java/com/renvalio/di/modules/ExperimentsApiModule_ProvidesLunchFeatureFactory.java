/*
 * Yields a LunchFeature built by ExperimentsApiModule from an ExperimentManager, a
 * FeatureFlagManager and a CountryCode. Each input comes from a provider stored at construction
 * and is resolved freshly in get(). The static method then calls the module and rejects a null
 * outcome, so consumers of this factory always receive a non-null feature or an exception.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.LunchFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesLunchFeatureFactory implements Factory<LunchFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Source of the CountryCode argument; like the other providers, it is consulted on every get().
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesLunchFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public LunchFeature get() {
    // Evaluation order is experiment manager, feature flag manager, then country code. An
    // exception from an earlier provider stops the later ones from being called.
    return providesLunchFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  /**
   * Equivalent to the constructor, with no argument checks; a null provider fails only when get()
   * uses it.
   */
  public static ExperimentsApiModule_ProvidesLunchFeatureFactory create(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesLunchFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static LunchFeature providesLunchFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager,
      CountryCode countryCode) {
    // Static form of the same construction; checkNotNull throws a NullPointerException with this
    // message when the module returns null.
    return Preconditions.checkNotNull(instance.providesLunchFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
