/*
 * Supplies a GlobalOrdersFeature by giving an ExperimentManager, a FeatureFlagManager and a
 * CountryCode to ExperimentsApiModule. The constructor and create() only store the module and
 * three providers. get() resolves all three and goes through the static
 * providesGlobalOrdersFeature, which calls the module and throws on null. Code that already holds
 * the three values can call that static method directly.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesGlobalOrdersFeatureFactory implements Factory<GlobalOrdersFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Supplies the CountryCode used as the module's third argument, read on each get().
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesGlobalOrdersFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GlobalOrdersFeature get() {
    // The three providers are read in argument order, experiment manager first and country code
    // last. A failure in an earlier provider means the later ones are never called. No instance is
    // cached, so every call runs the module method again.
    return providesGlobalOrdersFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesGlobalOrdersFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesGlobalOrdersFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static GlobalOrdersFeature providesGlobalOrdersFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager,
      CountryCode countryCode) {
    // If the module's method returns null, checkNotNull throws NullPointerException with this
    // message; otherwise the feature is returned as the module built it.
    return Preconditions.checkNotNull(instance.providesGlobalOrdersFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
