/*
 * Produces a new HomeTracker on each get() call, resolving its EventLogger from the stored
 * provider at that moment; newInstance builds one from a logger the caller already has.
 */
package com.renvalio.home.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTracker_Factory implements Factory<HomeTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public HomeTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static HomeTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new HomeTracker_Factory(eventLoggerProvider);
  }

  public static HomeTracker newInstance(EventLogger eventLogger) {
    return new HomeTracker(eventLogger);
  }

  /**
   * The logger is fetched here at call time, not when the factory is constructed.
   */
  @Override
  public HomeTracker get() {
    return newInstance(eventLoggerProvider.get());
  }
}
