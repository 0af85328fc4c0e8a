/*
 * Dagger factory with one shared, stateless instance. It returns the org.threeten.bp Clock built
 * by ClockModule.providesClock$authorization_ui_renvalioRelease.
 */
package com.renvalio.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class ClockModule_ProvidesClock$menu_renvalioReleaseFactory implements Factory<Clock> {
  private static final ClockModule_ProvidesClock$menu_renvalioReleaseFactory INSTANCE = new ClockModule_ProvidesClock$menu_renvalioReleaseFactory();

  public static ClockModule_ProvidesClock$menu_renvalioReleaseFactory create() {
    return INSTANCE;
  }

  public static Clock providesClock$menu_renvalioRelease() {
    // Calls the module again on every get. A null Clock throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ClockModule.providesClock$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return providesClock$menu_renvalioRelease();
  }
}
