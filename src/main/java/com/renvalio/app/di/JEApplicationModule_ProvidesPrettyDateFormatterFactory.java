/*
 * Makes PrettyDateFormatter injectable by calling JEApplicationModule on each get() and
 * null-checking the result.
 */
package com.renvalio.app.di;

import com.renvalio.app.util.PrettyDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesPrettyDateFormatterFactory implements Factory<PrettyDateFormatter> {
  /**
   * The factory's only state; it never holds a formatter, so instance sharing depends on the
   * module.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesPrettyDateFormatterFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public PrettyDateFormatter get() {
    return providesPrettyDateFormatter(module);
  }

  public static JEApplicationModule_ProvidesPrettyDateFormatterFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesPrettyDateFormatterFactory(module);
  }

  public static PrettyDateFormatter providesPrettyDateFormatter(JEApplicationModule module) {
    // A null formatter from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesPrettyDateFormatter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
