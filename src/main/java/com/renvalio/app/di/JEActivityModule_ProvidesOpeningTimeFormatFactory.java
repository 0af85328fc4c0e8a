/*
 * Produces the SimpleDateFormat for opening times from the JEActivityModule instance passed at
 * creation. Each get() calls the module again, with no caching here, and a null from the module
 * raises an exception with the stated message instead of being returned.
 */
package com.renvalio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class JEActivityModule_ProvidesOpeningTimeFormatFactory implements Factory<SimpleDateFormat> {
  private final JEActivityModule module;

  public JEActivityModule_ProvidesOpeningTimeFormatFactory(JEActivityModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    return providesOpeningTimeFormat(module);
  }

  public static JEActivityModule_ProvidesOpeningTimeFormatFactory create(JEActivityModule module) {
    return new JEActivityModule_ProvidesOpeningTimeFormatFactory(module);
  }

  public static SimpleDateFormat providesOpeningTimeFormat(JEActivityModule module) {
    return Preconditions.checkNotNull(module.providesOpeningTimeFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
