/*
 * Supplies an AppDynamicsMonitoringFeature by handing ExperimentManager and FeatureFlagManager
 * instances to ExperimentsApiModule. Construction, directly or through create(), only stores
 * references, so a missing binding shows up on the first get() rather than at wiring time. get()
 * resolves both providers and goes through the static providesAppDynamicsMonitoringFeature, which
 * also serves callers that already hold the two managers.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AppDynamicsMonitoringFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesAppDynamicsMonitoringFeatureFactory implements Factory<AppDynamicsMonitoringFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesAppDynamicsMonitoringFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public AppDynamicsMonitoringFeature get() {
    // Each call resolves the providers afresh, experiment manager before feature flag manager. The
    // factory does not cache, so repeated calls invoke the module method again.
    return providesAppDynamicsMonitoringFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesAppDynamicsMonitoringFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesAppDynamicsMonitoringFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static AppDynamicsMonitoringFeature providesAppDynamicsMonitoringFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // A null from the module's method becomes a NullPointerException carrying this message, so
    // callers of this method never see null.
    return Preconditions.checkNotNull(instance.providesAppDynamicsMonitoringFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
