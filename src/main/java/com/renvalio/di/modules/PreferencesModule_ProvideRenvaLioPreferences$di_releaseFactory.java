/*
 * Hands out the RenvaLioPreferences object created by PreferencesModule, asking the module afresh
 * on every get() and passing the result through Dagger's not-null check.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RenvaLioPreferences that uses only the module, with no injected inputs.
 */
public final class PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory implements Factory<RenvaLioPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static helper, so a component can skip the factory object and reach the same
   * module call with the same null check.
   */
  @Override
  public RenvaLioPreferences get() {
    return provideRenvaLioPreferences$di_release(module);
  }

  public static PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory(module);
  }

  /**
   * Throws a NullPointerException with the fixed message if the module returns null, so the
   * null-check guarantee holds on both the get() path and direct calls.
   */
  public static RenvaLioPreferences provideRenvaLioPreferences$di_release(PreferencesModule instance) {
    return Preconditions.checkNotNull(instance.provideRenvaLioPreferences$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
