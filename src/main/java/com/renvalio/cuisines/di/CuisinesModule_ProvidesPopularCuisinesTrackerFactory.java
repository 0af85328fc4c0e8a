/*
 * Supplies the popular cuisines tracker by handing an event logger to CuisinesModule's provide
 * method. The logger is resolved from a provider on each get, or passed straight to the static
 * method by a component.
 */
package com.renvalio.cuisines.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.cuisines.PopularCuisinesTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CuisinesModule_ProvidesPopularCuisinesTrackerFactory implements Factory<PopularCuisinesTracker> {
  private final CuisinesModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  public CuisinesModule_ProvidesPopularCuisinesTrackerFactory(CuisinesModule module,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PopularCuisinesTracker get() {
    // The logger is fetched anew on each get; this class caches neither the logger nor the
    // tracker.
    return providesPopularCuisinesTracker(module, eventLoggerProvider.get());
  }

  public static CuisinesModule_ProvidesPopularCuisinesTrackerFactory create(CuisinesModule module,
      Provider<EventLogger> eventLoggerProvider) {
    return new CuisinesModule_ProvidesPopularCuisinesTrackerFactory(module, eventLoggerProvider);
  }

  public static PopularCuisinesTracker providesPopularCuisinesTracker(CuisinesModule instance,
      EventLogger eventLogger) {
    // A null from the module fails here with a NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.providesPopularCuisinesTracker(eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
