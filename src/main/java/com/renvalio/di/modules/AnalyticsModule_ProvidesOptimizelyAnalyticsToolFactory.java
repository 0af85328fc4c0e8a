/*
 * Produces the OptimizelyAnalyticsTool by calling AnalyticsModule.providesOptimizelyAnalyticsTool
 * with an ExperimentManager. get resolves the ExperimentManager Provider and passes it to the
 * static helper, which throws if the module returns null. The tool produced here is the third
 * input, after Firebase and Facebook, to the AnalyticsTools factory in this document.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool;
import com.renvalio.configuration.experiment.ExperimentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory implements Factory<OptimizelyAnalyticsTool> {
  private final AnalyticsModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  public AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory(AnalyticsModule module,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public OptimizelyAnalyticsTool get() {
    // A fresh ExperimentManager lookup happens on every get call, and whether that returns the
    // same manager depends on how the Provider is scoped.
    return providesOptimizelyAnalyticsTool(module, experimentManagerProvider.get());
  }

  public static AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory create(AnalyticsModule module,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory(module, experimentManagerProvider);
  }

  public static OptimizelyAnalyticsTool providesOptimizelyAnalyticsTool(AnalyticsModule instance,
      ExperimentManager experimentManager) {
    // The module gets the resolved manager rather than a Provider, so the tool is bound to that
    // one instance.
    return Preconditions.checkNotNull(instance.providesOptimizelyAnalyticsTool(experimentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
