/*
 * Supplies Android Resources from JEApplicationModule.providesResources. That method takes no
 * arguments, so the factory needs only the module and no providers.
 */
package com.renvalio.app.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesResourcesFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }

  public static JEApplicationModule_ProvidesResourcesFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesResourcesFactory(module);
  }

  public static Resources providesResources(JEApplicationModule module) {
    // A null from the module ends in a NullPointerException carrying this message, rather than
    // injecting null.
    return Preconditions.checkNotNull(module.providesResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
