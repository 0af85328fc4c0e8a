/*
 * Creates RecentOrderFeedbackViewModelFactory objects for injection. get() takes a
 * RecentOrderFeedbackEventLogger from the stored provider and passes it to newInstance, which
 * calls the constructor.
 */
package com.renvalio.home.recentorderfeedback.viewmodel;

import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentOrderFeedbackViewModelFactory_Factory implements Factory<RecentOrderFeedbackViewModelFactory> {
  private final Provider<RecentOrderFeedbackEventLogger> recentOrderFeedbackEventLoggerProvider;

  public RecentOrderFeedbackViewModelFactory_Factory(
      Provider<RecentOrderFeedbackEventLogger> recentOrderFeedbackEventLoggerProvider) {
    this.recentOrderFeedbackEventLoggerProvider = recentOrderFeedbackEventLoggerProvider;
  }

  @Override
  public RecentOrderFeedbackViewModelFactory get() {
    // A new factory object is built on every call, and any sharing of the logger comes only from
    // how its provider is bound.
    return newInstance(recentOrderFeedbackEventLoggerProvider.get());
  }

  public static RecentOrderFeedbackViewModelFactory_Factory create(
      Provider<RecentOrderFeedbackEventLogger> recentOrderFeedbackEventLoggerProvider) {
    return new RecentOrderFeedbackViewModelFactory_Factory(recentOrderFeedbackEventLoggerProvider);
  }

  /**
   * Usable without a provider when an event logger is already at hand; the argument is passed
   * through unchecked.
   */
  public static RecentOrderFeedbackViewModelFactory newInstance(
      RecentOrderFeedbackEventLogger recentOrderFeedbackEventLogger) {
    return new RecentOrderFeedbackViewModelFactory(recentOrderFeedbackEventLogger);
  }
}
