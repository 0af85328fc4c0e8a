/*
 * Supplies DisplayComplexItemStateHandler objects, each receiving the EventLogger that the stored
 * provider returns at get() time. get() delegates to newInstance, so every call produces a new
 * handler.
 */
package com.renvalio.menu.viewmodel;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayComplexItemStateHandler_Factory implements Factory<DisplayComplexItemStateHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  public DisplayComplexItemStateHandler_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DisplayComplexItemStateHandler get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static DisplayComplexItemStateHandler_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new DisplayComplexItemStateHandler_Factory(eventLoggerProvider);
  }

  /**
   * Direct construction path that skips the provider when a logger is already at hand.
   */
  public static DisplayComplexItemStateHandler newInstance(
      EventLogger eventLogger) {
    return new DisplayComplexItemStateHandler(eventLogger);
  }
}
