/*
 * Provides a SmartLockTracker by passing an EventLogger to
 * SmartLockModule.providesSmartLockTracker. get() resolves the logger on each call and forwards
 * it, while create() wraps a given Provider in a new factory.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authorization.ui.tracking.SmartLockTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartLockModule_ProvidesSmartLockTrackerFactory implements Factory<SmartLockTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public SmartLockModule_ProvidesSmartLockTrackerFactory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override public SmartLockTracker get() {
    return providesSmartLockTracker(eventLoggerProvider.get());
  }

  public static SmartLockModule_ProvidesSmartLockTrackerFactory create(Provider<EventLogger> eventLoggerProvider) {
    return new SmartLockModule_ProvidesSmartLockTrackerFactory(eventLoggerProvider);
  }

  public static SmartLockTracker providesSmartLockTracker(EventLogger eventLogger) {
    // The tracker must not be null; otherwise this throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(SmartLockModule.providesSmartLockTracker(eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
