/*
 * Dagger members injector that fills CollapsibleTextViewForMenu's eventLogger from a provider each
 * time injectMembers runs.
 */
package com.renvalio.app.widget;

import com.renvalio.analytics.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollapsibleTextViewForMenu_MembersInjector implements MembersInjector<CollapsibleTextViewForMenu> {
  private final Provider<EventLogger> eventLoggerProvider;

  public CollapsibleTextViewForMenu_MembersInjector(Provider<EventLogger> eventLoggerProvider) {  
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<CollapsibleTextViewForMenu> create(Provider<EventLogger> eventLoggerProvider) {
    return new CollapsibleTextViewForMenu_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(CollapsibleTextViewForMenu instance) {  
    // A value is taken from the provider for each injected view; whether views share one logger
    // depends on the provider.
    injectMEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the same package as the
   * view.
   */
  public static void injectMEventLogger(CollapsibleTextViewForMenu instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
