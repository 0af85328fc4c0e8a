/*
 * Supplies an OrderDetailsHelpFeature to Dagger. It resolves an ExperimentManager, a
 * FeatureFlagManager and a CountryCode from their providers and hands them to the module's
 * providesOrderDetailsHelpFeature method. The constructor and create only store the module and the
 * providers, and nothing is resolved until get() runs. Every get() resolves all three providers
 * again and calls the module again, so this class keeps no result between calls.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesOrderDetailsHelpFeatureFactory implements Factory<OrderDetailsHelpFeature> {
  /**
   * The module instance that builds the feature, kept so that each get() can delegate to it.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * This is the third input; the module method receives the country alongside the two managers.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesOrderDetailsHelpFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public OrderDetailsHelpFeature get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declared order
    // and the module runs only after all three succeed.
    return providesOrderDetailsHelpFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static ExperimentsApiModule_ProvidesOrderDetailsHelpFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesOrderDetailsHelpFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Static entry for callers that already hold resolved values; it skips the providers. If the
   * module returns null, checkNotNull throws NullPointerException with this message instead of
   * passing the null on.
   */
  public static OrderDetailsHelpFeature providesOrderDetailsHelpFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return Preconditions.checkNotNull(instance.providesOrderDetailsHelpFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
