/*
 * Supplies NotificationPreferencesDispatcher objects to Dagger through a single stateless factory
 * shared by all callers of create().
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class NotificationPreferencesDispatcher_Factory implements Factory<NotificationPreferencesDispatcher> {
  private static final NotificationPreferencesDispatcher_Factory INSTANCE = new NotificationPreferencesDispatcher_Factory();

  public static NotificationPreferencesDispatcher_Factory create() {
    return INSTANCE;
  }

  public static NotificationPreferencesDispatcher newInstance() {
    return new NotificationPreferencesDispatcher();
  }

  /**
   * Nothing is cached, so each call returns a separate dispatcher built by the no-argument
   * constructor.
   */
  @Override
  public NotificationPreferencesDispatcher get() {
    return newInstance();
  }
}
