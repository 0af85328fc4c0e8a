/*
 * Dagger members injector that fills StreetNumberDialogFragment's eventLogger field. injectMembers
 * takes a fresh value from the provider on each call and assigns it through the static helper,
 * which works only because the field is not private.
 */
package com.renvalio.location.ui.dialogs;

import com.renvalio.analytics.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreetNumberDialogFragment_MembersInjector implements MembersInjector<StreetNumberDialogFragment> {
  /**
   * Queried once per injectMembers call; whether it returns a shared logger depends on how it was
   * bound.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  public StreetNumberDialogFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<StreetNumberDialogFragment> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new StreetNumberDialogFragment_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(StreetNumberDialogFragment instance) {
    injectMEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectMEventLogger(StreetNumberDialogFragment instance,
      EventLogger mEventLogger) {
    instance.eventLogger = mEventLogger;
  }
}
