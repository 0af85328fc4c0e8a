/*
 * Yields a CheekyTuesdaySerpOffersFeature by giving ExperimentsApiModule an ExperimentManager and
 * a FeatureFlagManager. The module reference and both providers are fixed at construction, through
 * either the constructor or create(), and are never reassigned. get() resolves the two providers
 * lazily and delegates to the static providesCheekyTuesdaySerpOffersFeature. Code that already has
 * both managers can call that static method directly and get the same null check.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesCheekyTuesdaySerpOffersFeatureFactory implements Factory<CheekyTuesdaySerpOffersFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesCheekyTuesdaySerpOffersFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheekyTuesdaySerpOffersFeature get() {
    // Resolution happens on every call, experiment manager first and feature flag manager second.
    // The factory keeps no result, so a provider that hands out new objects gives the module fresh
    // inputs each time.
    return providesCheekyTuesdaySerpOffersFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesCheekyTuesdaySerpOffersFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesCheekyTuesdaySerpOffersFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CheekyTuesdaySerpOffersFeature providesCheekyTuesdaySerpOffersFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // When the module's method returns null, checkNotNull throws NullPointerException with this
    // message; a non-null result passes straight through.
    return Preconditions.checkNotNull(instance.providesCheekyTuesdaySerpOffersFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
