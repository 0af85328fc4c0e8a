/*
 * Supplies the home Clock from HomeClockModule; having no inputs, the factory is a single shared
 * instance, and a null clock throws NullPointerException.
 */
package com.renvalio.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class HomeClockModule_ProvidesClock$home_renvalioReleaseFactory implements Factory<Clock> {
  private static final HomeClockModule_ProvidesClock$home_renvalioReleaseFactory INSTANCE = new HomeClockModule_ProvidesClock$home_renvalioReleaseFactory();

  @Override
  public Clock get() {
    return providesClock$home_renvalioRelease();
  }

  public static HomeClockModule_ProvidesClock$home_renvalioReleaseFactory create() {
    return INSTANCE;
  }

  public static Clock providesClock$home_renvalioRelease() {
    // Each call asks the module again; only the component's DoubleCheck wrapper limits this to
    // once.
    return Preconditions.checkNotNull(HomeClockModule.providesClock$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
