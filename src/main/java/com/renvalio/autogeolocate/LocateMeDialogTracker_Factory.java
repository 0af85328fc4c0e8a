/*
 * Builds LocateMeDialogTracker objects around an EventLogger. get() reads the logger provider on
 * each call and constructs a new tracker, while newInstance() takes the logger directly.
 */
package com.renvalio.autogeolocate;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocateMeDialogTracker_Factory implements Factory<LocateMeDialogTracker> {
  private final Provider<EventLogger> loggerProvider;

  public LocateMeDialogTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocateMeDialogTracker get() {
    return new LocateMeDialogTracker(loggerProvider.get());
  }

  public static LocateMeDialogTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new LocateMeDialogTracker_Factory(loggerProvider);
  }

  public static LocateMeDialogTracker newInstance(EventLogger logger) {
    return new LocateMeDialogTracker(logger);
  }
}
