/*
 * Adapts the module's preferences method to the Factory interface, routing both get and the static
 * method through one non-null check.
 */
package com.renvalio.app.di;

import com.renvalio.app.content.RenvaLioPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the unscoped RenvaLioPreferences binding; each get calls the module, which
 * returns the shared singleton.
 */
public final class JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory implements Factory<RenvaLioPreferences> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public RenvaLioPreferences get() {
    return provideInternationalRenvaLioPreferences(module);
  }

  public static JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvideInternationalRenvaLioPreferencesFactory(module);
  }

  /**
   * Static entry point that can be called without a factory instance. A null from the module
   * raises a NullPointerException with the message below instead of passing null on to injection
   * sites.
   */
  public static RenvaLioPreferences provideInternationalRenvaLioPreferences(JEApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideInternationalRenvaLioPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
