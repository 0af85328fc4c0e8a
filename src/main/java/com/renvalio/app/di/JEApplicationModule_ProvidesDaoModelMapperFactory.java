/*
 * Provides a DaoModelMapper by delegating to JEApplicationModule and fails with
 * NullPointerException if the module returns null.
 */
package com.renvalio.app.di;

import com.renvalio.app.data.mapper.DaoModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesDaoModelMapperFactory implements Factory<DaoModelMapper> {
  /**
   * Held for the factory's lifetime; get() calls its providesDaoModelMapper on every request
   * instead of keeping a result.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesDaoModelMapperFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public DaoModelMapper get() {
    return providesDaoModelMapper(module);
  }

  /**
   * Does the same as the constructor, offered as a static entry for the component.
   */
  public static JEApplicationModule_ProvidesDaoModelMapperFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesDaoModelMapperFactory(module);
  }

  public static DaoModelMapper providesDaoModelMapper(JEApplicationModule module) {
    return Preconditions.checkNotNull(module.providesDaoModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
