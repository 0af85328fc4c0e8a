/*
 * Makes the module's HtmlSanitizer injectable; it asks JEApplicationModule on every get() and
 * refuses a null result.
 */
package com.renvalio.app.di;

import com.renvalio.utilities.formatting.HtmlSanitizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesHtmlSanitizerFactory implements Factory<HtmlSanitizer> {
  /**
   * The sole field; the factory holds no sanitizer, so any sharing of one instance comes from the
   * module.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesHtmlSanitizerFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public HtmlSanitizer get() {
    return providesHtmlSanitizer(module);
  }

  public static JEApplicationModule_ProvidesHtmlSanitizerFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesHtmlSanitizerFactory(module);
  }

  public static HtmlSanitizer providesHtmlSanitizer(JEApplicationModule module) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesHtmlSanitizer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
