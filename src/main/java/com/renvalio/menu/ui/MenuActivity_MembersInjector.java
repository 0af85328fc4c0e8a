/*
 * Sets the crash logger on an existing MenuActivity: injectMembers() takes one CrashLogger from
 * its provider and assigns it straight to the activity's field, which therefore cannot be private.
 * injectCrashLogger() does the same assignment with a logger the caller already has.
 */
package com.renvalio.menu.ui;

import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public MenuActivity_MembersInjector(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  public static MembersInjector<MenuActivity> create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new MenuActivity_MembersInjector(crashLoggerProvider);
  }

  public static void injectCrashLogger(MenuActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
