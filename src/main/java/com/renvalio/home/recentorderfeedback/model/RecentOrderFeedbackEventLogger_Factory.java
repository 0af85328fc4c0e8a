/*
 * Builds RecentOrderFeedbackEventLogger instances for injection. get() asks both stored providers
 * for a value and passes them to newInstance, which calls the constructor directly.
 */
package com.renvalio.home.recentorderfeedback.model;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentOrderFeedbackEventLogger_Factory implements Factory<RecentOrderFeedbackEventLogger> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public RecentOrderFeedbackEventLogger_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public RecentOrderFeedbackEventLogger get() {
    // The event logger is requested before the coroutine contexts, and a new logger object is
    // constructed on every call; nothing is cached here.
    return newInstance(eventLoggerProvider.get(), coroutineContextsProvider.get());
  }

  public static RecentOrderFeedbackEventLogger_Factory create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new RecentOrderFeedbackEventLogger_Factory(eventLoggerProvider, coroutineContextsProvider);
  }

  /**
   * Static, so other injection code can build the logger from values it already holds without
   * going through providers; neither argument is null-checked.
   */
  public static RecentOrderFeedbackEventLogger newInstance(EventLogger eventLogger,
      CoroutineContexts coroutineContexts) {
    return new RecentOrderFeedbackEventLogger(eventLogger, coroutineContexts);
  }
}
