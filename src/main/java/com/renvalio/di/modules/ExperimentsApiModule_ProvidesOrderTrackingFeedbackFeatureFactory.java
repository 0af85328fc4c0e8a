/*
 * Supplies an OrderTrackingFeedbackFeature to Dagger. It gathers an ExperimentManager, a
 * FeatureFlagManager and a CountryCode from providers and lets the module's
 * providesOrderTrackingFeedbackFeature build the feature from them. The factory holds only final
 * references set once in the constructor. Each get() repeats the whole resolution and
 * construction, and a null from the module becomes a NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesOrderTrackingFeedbackFeatureFactory implements Factory<OrderTrackingFeedbackFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Resolved lazily on each get() like the other providers, so the country in effect at request
   * time is the one passed to the module.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public ExperimentsApiModule_ProvidesOrderTrackingFeedbackFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public OrderTrackingFeedbackFeature get() {
    // Resolution runs left to right: experiments first, then flags, then country. If any provider
    // throws, the module method is never reached.
    return providesOrderTrackingFeedbackFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It exists so that wiring code can build the factory
   * without referring to the constructor directly.
   */
  public static ExperimentsApiModule_ProvidesOrderTrackingFeedbackFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<CountryCode> countryCodeProvider) {
    return new ExperimentsApiModule_ProvidesOrderTrackingFeedbackFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Static path that bypasses the providers. Its only extra behaviour is the non-null check on the
   * module's return value.
   */
  public static OrderTrackingFeedbackFeature providesOrderTrackingFeedbackFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return Preconditions.checkNotNull(instance.providesOrderTrackingFeedbackFeature(experimentManager, featureFlagManager, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
