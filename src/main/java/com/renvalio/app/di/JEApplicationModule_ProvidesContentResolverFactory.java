/*
 * Exposes the module's ContentResolver for injection and checks on each get() call that the module
 * did not return null.
 */
package com.renvalio.app.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  /**
   * The only dependency; no ContentResolver is held here, so each get() reaches the module again.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesContentResolverFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return providesContentResolver(module);
  }

  public static JEApplicationModule_ProvidesContentResolverFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesContentResolverFactory(module);
  }

  public static ContentResolver providesContentResolver(JEApplicationModule module) {
    // Throws NullPointerException with the given message on a null result.
    return Preconditions.checkNotNull(
        module.providesContentResolver(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
