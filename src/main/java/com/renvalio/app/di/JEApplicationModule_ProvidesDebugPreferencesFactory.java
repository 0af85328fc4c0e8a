/*
 * Obtains DebugPreferences from JEApplicationModule for injection. Each get() runs the static
 * providesDebugPreferences, which calls the module and rejects null.
 */
package com.renvalio.app.di;

import com.renvalio.app.content.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesDebugPreferencesFactory implements Factory<DebugPreferences> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesDebugPreferencesFactory(JEApplicationModule module) {
    this.module = module;
  }

  /**
   * There is no state besides the module, so repeated calls share an instance only if the module
   * returns the same one.
   */
  @Override
  public DebugPreferences get() {
    return providesDebugPreferences(module);
  }

  public static JEApplicationModule_ProvidesDebugPreferencesFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesDebugPreferencesFactory(module);
  }

  public static DebugPreferences providesDebugPreferences(JEApplicationModule module) {
    // A null result becomes NullPointerException.
    return Preconditions.checkNotNull(
        module.providesDebugPreferences(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
