/*
 * Sets the package-private eventLogger field of a JEAppRate for Dagger's MembersInjector
 * interface; injectMembers asks the provider for a logger on each call and hands it to the static
 * injectEventLogger, which does the plain field assignment.
 */
package com.renvalio.app.rating;

import com.renvalio.analytics.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JEAppRate_MembersInjector implements MembersInjector<JEAppRate> {
  private final Provider<EventLogger> eventLoggerProvider;

  public JEAppRate_MembersInjector(Provider<EventLogger> eventLoggerProvider) {  
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<JEAppRate> create(Provider<EventLogger> eventLoggerProvider) {
    return new JEAppRate_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(JEAppRate instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
  }

   public static void injectEventLogger(JEAppRate instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
