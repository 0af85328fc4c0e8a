/*
 * Builds the ExperimentsUsedResponseInterceptor binding by passing SharedPreferences and an
 * EventLogger to a NetworkModule method. get() resolves both dependencies from their providers and
 * forwards them, with the module, to the static method. That method calls the module and checks
 * the result for null. The factory keeps no built instance, so every get() returns whatever the
 * module produces for that call.
 */
package com.renvalio.di.modules;

import android.content.SharedPreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.network.ExperimentsUsedResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The ExperimentsUsedResponseInterceptor is built from SharedPreferences and an EventLogger.
 */
public final class NetworkModule_ProvidesExperimentsUsedResponseInterceptor$di_releaseFactory implements Factory<ExperimentsUsedResponseInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Like the preferences provider, this is queried once per get(), so a scoped or unscoped
   * EventLogger binding decides whether interceptors share a logger.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  public NetworkModule_ProvidesExperimentsUsedResponseInterceptor$di_releaseFactory(
      NetworkModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ExperimentsUsedResponseInterceptor get() {
    // Preferences and logger are fetched fresh on each call, with no caching here.
    return providesExperimentsUsedResponseInterceptor$di_release(module, preferencesProvider.get(), eventLoggerProvider.get());
  }

  public static NetworkModule_ProvidesExperimentsUsedResponseInterceptor$di_releaseFactory create(NetworkModule module, Provider<SharedPreferences> preferencesProvider, Provider<EventLogger> eventLoggerProvider) {
    return new NetworkModule_ProvidesExperimentsUsedResponseInterceptor$di_releaseFactory(module, preferencesProvider, eventLoggerProvider);
  }

  /**
   * Static path taking ready dependencies; a null from the module throws NullPointerException.
   */
  public static ExperimentsUsedResponseInterceptor providesExperimentsUsedResponseInterceptor$di_release(NetworkModule instance, SharedPreferences preferences, EventLogger eventLogger) {
    // The module method carries a different suffix from this static method, and the call is bound
    // by that exact name, so renaming the module method means changing this line too.
    return Preconditions.checkNotNull(instance.providesExperimentsUsedResponseInterceptor$authorization_ui_renvalioRelease(preferences, eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
