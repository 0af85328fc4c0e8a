/*
 * Gives Dagger a factory for AppSettingsDispatcher that needs no inputs; create() returns one
 * shared factory, while get() builds a new dispatcher on every call.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class AppSettingsDispatcher_Factory implements Factory<AppSettingsDispatcher> {
  private static final AppSettingsDispatcher_Factory INSTANCE = new AppSettingsDispatcher_Factory();

  public static AppSettingsDispatcher_Factory create() {
    return INSTANCE;
  }

  public static AppSettingsDispatcher newInstance() {
    return new AppSettingsDispatcher();
  }

  @Override
  public AppSettingsDispatcher get() {
    return newInstance();
  }
}
