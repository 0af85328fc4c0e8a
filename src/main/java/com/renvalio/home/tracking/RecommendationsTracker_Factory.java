/*
 * Produces RecommendationsTracker instances by calling the constructor directly, taking the
 * EventLogger from a provider on each get() call. The recommended-restaurants component does not
 * use this path; it obtains its tracker through the module factory instead.
 */
package com.renvalio.home.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsTracker_Factory implements Factory<RecommendationsTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public RecommendationsTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static RecommendationsTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new RecommendationsTracker_Factory(eventLoggerProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the logger or the result.
   */
  public static RecommendationsTracker newInstance(EventLogger eventLogger) {
    return new RecommendationsTracker(eventLogger);
  }

  @Override
  public RecommendationsTracker get() {
    return newInstance(eventLoggerProvider.get());
  }
}
