/*
 * Supplies AuthEventLogger to Dagger by resolving an EventLogger and an IdentifyEventLogger and
 * passing both to CommonAuthModule.providesAuthEventLogger. The IdentifyEventLogger comes through
 * a provider, so it is whatever that binding yields at the moment get() runs.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authorization.ui.tracking.AuthEventLogger;
import com.renvalio.authorization.ui.tracking.IdentifyEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvidesAuthEventLoggerFactory
    implements Factory<AuthEventLogger> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<IdentifyEventLogger> identifyEventLoggerProvider;

  public CommonAuthModule_ProvidesAuthEventLoggerFactory(
      Provider<EventLogger> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.identifyEventLoggerProvider = identifyEventLoggerProvider;
  }

  @Override
  public AuthEventLogger get() {
    // Throws a NullPointerException if the module returns null. Nothing is cached, so two get()
    // calls mean two module calls.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesAuthEventLogger(
            eventLoggerProvider.get(), identifyEventLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory each time and stores the two providers as given.
   */
  public static CommonAuthModule_ProvidesAuthEventLoggerFactory create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider) {
    return new CommonAuthModule_ProvidesAuthEventLoggerFactory(
        eventLoggerProvider, identifyEventLoggerProvider);
  }

  /**
   * Applies the same null check as get(), but to arguments the caller has already resolved.
   */
  public static AuthEventLogger providesAuthEventLogger(
      EventLogger eventLogger, IdentifyEventLogger identifyEventLogger) {
    return Preconditions.checkNotNull(CommonAuthModule.providesAuthEventLogger(
    eventLogger,
    identifyEventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
