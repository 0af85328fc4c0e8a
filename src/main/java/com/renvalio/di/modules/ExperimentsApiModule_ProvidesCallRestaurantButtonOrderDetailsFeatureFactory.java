/*
 * Creates a CallRestaurantButtonOrderDetailsFeature for Dagger from three inputs: an
 * ExperimentManager, a FeatureFlagManager and a CountryCode, all passed to ExperimentsApiModule.
 * Unlike the two-provider factories beside it, this one also keeps a CountryCode provider. The
 * constructor and create() only store the module and the providers. get() resolves all three
 * providers and forwards them to the static providesCallRestaurantButtonOrderDetailsFeature, which
 * calls the module and rejects null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesCallRestaurantButtonOrderDetailsFeatureFactory implements Factory<CallRestaurantButtonOrderDetailsFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Supplies the CountryCode handed to the module as its third argument; it is read on each get(),
   * not fixed at construction.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesCallRestaurantButtonOrderDetailsFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CallRestaurantButtonOrderDetailsFeature get() {
    // The three providers are called in argument order: experiment manager, then feature flag
    // manager, then country code. If an earlier one throws, the later ones are never asked.
    // Nothing is cached, so each call builds through the module again.
    return providesCallRestaurantButtonOrderDetailsFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesCallRestaurantButtonOrderDetailsFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesCallRestaurantButtonOrderDetailsFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static CallRestaurantButtonOrderDetailsFeature providesCallRestaurantButtonOrderDetailsFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCallRestaurantButtonOrderDetailsFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
