/*
 * Supplies the JEApplication object from JEApplicationModule and checks it for null on each
 * request.
 */
package com.renvalio.app.di;

import com.renvalio.app.JEApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesJEApplicationFactory implements Factory<JEApplication> {
  /**
   * get() goes straight to the module each time; this factory keeps no reference to the
   * application itself.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesJEApplicationFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public JEApplication get() {
    return providesJEApplication(module);
  }

  public static JEApplicationModule_ProvidesJEApplicationFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesJEApplicationFactory(module);
  }

  public static JEApplication providesJEApplication(JEApplicationModule module) {
    // A null application from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesJEApplication(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
