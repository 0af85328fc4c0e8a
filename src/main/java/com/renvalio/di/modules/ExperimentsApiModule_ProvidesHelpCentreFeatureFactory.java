/*
 * Produces a HelpCentreFeature for Dagger by forwarding an ExperimentManager, a FeatureFlagManager
 * and a CountryCode to ExperimentsApiModule. Because the class implements Factory, it can stand
 * wherever a Provider of HelpCentreFeature is needed. Its get() and its static method share one
 * construction path, and that path includes a null check.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.HelpCentreFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesHelpCentreFeatureFactory implements Factory<HelpCentreFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Stores the arguments without checking them. A null provider only shows up later, as a
   * NullPointerException when get() calls it.
   */
  public ExperimentsApiModule_ProvidesHelpCentreFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public HelpCentreFeature get() {
    // Every call asks all three providers and the module again, so whether callers share one
    // feature instance depends on the module method and on any scoping applied around this
    // factory.
    return providesHelpCentreFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  /**
   * Static entry point doing exactly what the constructor does; it adds no validation or caching.
   */
  public static ExperimentsApiModule_ProvidesHelpCentreFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesHelpCentreFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Static so that code already holding the three dependencies can obtain the feature without a
   * factory instance, with the same rejection of a null result that get() applies.
   */
  public static HelpCentreFeature providesHelpCentreFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager,
      CountryCode countryCode) {
    return Preconditions.checkNotNull(instance.providesHelpCentreFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
