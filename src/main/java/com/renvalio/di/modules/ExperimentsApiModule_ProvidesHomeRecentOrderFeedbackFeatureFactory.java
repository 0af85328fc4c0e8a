/*
 * Lets Dagger obtain a HomeRecentOrderFeedbackFeature by invoking ExperimentsApiModule with an
 * ExperimentManager and a FeatureFlagManager. The module and both providers are captured once.
 * Each get() resolves the providers in order and passes the results to the static method, which
 * guards against a null feature.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesHomeRecentOrderFeedbackFeatureFactory implements Factory<HomeRecentOrderFeedbackFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Performs no validation; null arguments surface as NullPointerException on the first get().
   */
  public ExperimentsApiModule_ProvidesHomeRecentOrderFeedbackFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeRecentOrderFeedbackFeature get() {
    // The experiment manager provider is called before the feature flag manager provider. Nothing
    // is cached, so two calls perform two full lookups and two module calls.
    return providesHomeRecentOrderFeedbackFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesHomeRecentOrderFeedbackFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesHomeRecentOrderFeedbackFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static HomeRecentOrderFeedbackFeature providesHomeRecentOrderFeedbackFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // Reached from get() and also usable directly; a null return from the module becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesHomeRecentOrderFeedbackFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
