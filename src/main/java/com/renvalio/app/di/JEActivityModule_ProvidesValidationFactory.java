/*
 * Obtains a Validation from the JEActivityModule instance supplied at creation. get() forwards to
 * the static providesValidation, which calls the module on each request and turns a null result
 * into an exception carrying the given message.
 */
package com.renvalio.app.di;

import com.renvalio.app.util.validation.Validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEActivityModule_ProvidesValidationFactory implements Factory<Validation> {
  private final JEActivityModule module;

  public JEActivityModule_ProvidesValidationFactory(JEActivityModule module) {
    this.module = module;
  }

  @Override
  public Validation get() {
    return providesValidation(module);
  }

  public static JEActivityModule_ProvidesValidationFactory create(JEActivityModule module) {
    return new JEActivityModule_ProvidesValidationFactory(module);
  }

  public static Validation providesValidation(JEActivityModule module) {
    return Preconditions.checkNotNull(module.providesValidation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
