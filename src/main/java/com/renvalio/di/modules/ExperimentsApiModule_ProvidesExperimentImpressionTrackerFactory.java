/*
 * Supplies an ExperimentImpressionTracker by passing an EventLogger to ExperimentsApiModule.
 * Unlike the feature factories beside it, it depends on neither the experiment manager nor the
 * feature flag manager. get() resolves the logger provider and delegates to the static
 * providesExperimentImpressionTracker, which calls the module and rejects null.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.EventLogger;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesExperimentImpressionTrackerFactory implements Factory<ExperimentImpressionTracker> {
  private final ExperimentsApiModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  public ExperimentsApiModule_ProvidesExperimentImpressionTrackerFactory(
      ExperimentsApiModule module, Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ExperimentImpressionTracker get() {
    // The EventLogger provider is read on each call, not at construction, and the tracker is not
    // cached, so the module method runs every time.
    return providesExperimentImpressionTracker(module, eventLoggerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesExperimentImpressionTrackerFactory create(
      ExperimentsApiModule module, Provider<EventLogger> eventLoggerProvider) {
    return new ExperimentsApiModule_ProvidesExperimentImpressionTrackerFactory(module, eventLoggerProvider);
  }

  public static ExperimentImpressionTracker providesExperimentImpressionTracker(
      ExperimentsApiModule instance, EventLogger eventLogger) {
    // A null tracker from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesExperimentImpressionTracker(eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
