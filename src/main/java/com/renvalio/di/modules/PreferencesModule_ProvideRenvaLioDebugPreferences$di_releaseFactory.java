/*
 * Supplies DebugPreferences from PreferencesModule with no inputs beyond the module itself. get()
 * calls the static helper, which asks the module and throws a NullPointerException if the module
 * returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory implements Factory<DebugPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory(
      PreferencesModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module. Whether the same DebugPreferences object comes back each
   * time depends on the module or on the binding's scope, not on this factory.
   */
  @Override
  public DebugPreferences get() {
    return provideRenvaLioDebugPreferences$di_release(module);
  }

  public static PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory(module);
  }

  public static DebugPreferences provideRenvaLioDebugPreferences$di_release(PreferencesModule instance) {
    return Preconditions.checkNotNull(instance.provideRenvaLioDebugPreferences$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
