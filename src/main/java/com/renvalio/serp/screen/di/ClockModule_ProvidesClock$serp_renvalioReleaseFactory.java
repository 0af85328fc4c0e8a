/*
 * Hands Dagger the Clock from ClockModule's static provider method, checked so that a null return
 * throws NullPointerException with the given message instead of being injected.
 */
package com.renvalio.serp.screen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class ClockModule_ProvidesClock$serp_renvalioReleaseFactory implements Factory<Clock> {
  private static final ClockModule_ProvidesClock$serp_renvalioReleaseFactory INSTANCE =
      new ClockModule_ProvidesClock$serp_renvalioReleaseFactory();

  @Override
  public Clock get() {
    return providesClock$serp_renvalioRelease();
  }

  public static ClockModule_ProvidesClock$serp_renvalioReleaseFactory create() {
    return INSTANCE;
  }

  public static Clock providesClock$serp_renvalioRelease() {
    // The module method is called on every get(); the single factory instance holds no state.
    return Preconditions.checkNotNull(
        ClockModule.providesClock$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
