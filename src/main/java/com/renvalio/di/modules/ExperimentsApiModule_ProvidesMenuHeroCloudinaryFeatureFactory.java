/*
 * Supplies a MenuHeroCloudinaryFeature by delegating to ExperimentsApiModule with an
 * ExperimentManager, a FeatureFlagManager and a CountryCode. The module and three providers are
 * stored in final fields when the factory is made. Each get() resolves all three providers and
 * passes them to the static method. The static method calls the module, then throws if the result
 * is null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesMenuHeroCloudinaryFeatureFactory implements Factory<MenuHeroCloudinaryFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Third input to the module method; its value is taken at each get() rather than captured once.
   */
  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Only stores references; nothing here calls the providers, so building the factory does not
   * create any manager or country code.
   */
  public ExperimentsApiModule_ProvidesMenuHeroCloudinaryFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MenuHeroCloudinaryFeature get() {
    // All three providers are called every time, left to right, and the module method runs again;
    // this factory holds no cached feature.
    return providesMenuHeroCloudinaryFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesMenuHeroCloudinaryFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesMenuHeroCloudinaryFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static MenuHeroCloudinaryFeature providesMenuHeroCloudinaryFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    // Usable without a factory instance; checkNotNull returns the feature if present and otherwise
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMenuHeroCloudinaryFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
