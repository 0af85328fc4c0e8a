/*
 * Supplies a RewardsFeature to Dagger. It resolves an ExperimentManager, a FeatureFlagManager and
 * a CountryCode, then lets the module's providesRewardsFeature build the feature from those three
 * values. The constructor and create only record the module and the providers. Each get() performs
 * the full resolution and module call again, and a null result causes a NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.RewardsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesRewardsFeatureFactory implements Factory<RewardsFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The third dependency; the module's rewards method receives the country along with the two
   * managers.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesRewardsFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public RewardsFeature get() {
    // Resolution order follows the argument order: experiments, then flags, then country. An
    // exception from any provider stops the call before the module runs.
    return providesRewardsFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesRewardsFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesRewardsFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Static entry for callers holding resolved values. Its only addition to the module call is the
   * non-null check.
   */
  public static RewardsFeature providesRewardsFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return Preconditions.checkNotNull(instance.providesRewardsFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
