/*
 * Builds a GlobalMenuFeature for Dagger from an ExperimentManager, a FeatureFlagManager and a
 * CountryCode, passed together to ExperimentsApiModule. The factory stores the module and three
 * providers at construction, through either the constructor or create(), and resolves them only
 * when get() is called. get() forwards the three resolved values to the static
 * providesGlobalMenuFeature. That method calls the module and refuses a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesGlobalMenuFeatureFactory implements Factory<GlobalMenuFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Provides the CountryCode given to the module; a different value from this provider on a later
   * get() reaches the module unchanged.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesGlobalMenuFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GlobalMenuFeature get() {
    // Providers are read left to right: experiment manager, feature flag manager, country code. An
    // exception from one skips the rest and the module. Each call repeats the lookups and keeps
    // nothing.
    return providesGlobalMenuFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesGlobalMenuFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesGlobalMenuFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static GlobalMenuFeature providesGlobalMenuFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager,
      CountryCode countryCode) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers of this static method never receive null.
    return Preconditions.checkNotNull(instance.providesGlobalMenuFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
