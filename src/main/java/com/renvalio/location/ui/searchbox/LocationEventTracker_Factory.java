/*
 * Builds a LocationEventTracker for Dagger: get asks the held provider for an EventLogger and
 * passes it to newInstance, which calls the tracker constructor. The provider is asked again on
 * every get, so each call returns a new tracker.
 */
package com.renvalio.location.ui.searchbox;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationEventTracker_Factory implements Factory<LocationEventTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public LocationEventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LocationEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static LocationEventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new LocationEventTracker_Factory(eventLoggerProvider);
  }

  public static LocationEventTracker newInstance(EventLogger eventLogger) {
    return new LocationEventTracker(eventLogger);
  }
}
