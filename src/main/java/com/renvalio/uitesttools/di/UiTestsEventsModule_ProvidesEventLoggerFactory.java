/*
 * Produces an EventLogger for Dagger by taking an enabled flag and an Analytics instance from
 * their providers on every get() and passing both to the module's providesEventLogger. The module
 * instance is fixed at construction, and create() builds a new factory on each call. A null result
 * from the module becomes an exception rather than a return value.
 */
package com.renvalio.uitesttools.di;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiTestsEventsModule_ProvidesEventLoggerFactory implements Factory<EventLogger> {
  private final UiTestsEventsModule module;

  private final Provider<Boolean> enabledProvider;

  private final Provider<Analytics> analyticsProvider;

  public UiTestsEventsModule_ProvidesEventLoggerFactory(UiTestsEventsModule module,
      Provider<Boolean> enabledProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.enabledProvider = enabledProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventLogger get() {
    // Both providers are queried on every call, so each logger is built from their current values;
    // a null Boolean fails when it is unboxed to boolean.
    return providesEventLogger(module, enabledProvider.get(), analyticsProvider.get());
  }

  public static UiTestsEventsModule_ProvidesEventLoggerFactory create(UiTestsEventsModule module,
      Provider<Boolean> enabledProvider, Provider<Analytics> analyticsProvider) {
    return new UiTestsEventsModule_ProvidesEventLoggerFactory(module, enabledProvider, analyticsProvider);
  }

  public static EventLogger providesEventLogger(UiTestsEventsModule instance, boolean enabled,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesEventLogger(enabled, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
