/*
 * Provides MenuDaoModelMapper through JEApplicationModule and null-checks the module's result on
 * each get().
 */
package com.renvalio.app.di;

import com.renvalio.app.data.mapper.MenuDaoModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesMenuDaoModelMapperFactory implements Factory<MenuDaoModelMapper> {
  /**
   * Only the module is kept and no mapper is stored, so each request reaches
   * providesMenuDaoModelMapper.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesMenuDaoModelMapperFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public MenuDaoModelMapper get() {
    return providesMenuDaoModelMapper(module);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static JEApplicationModule_ProvidesMenuDaoModelMapperFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesMenuDaoModelMapperFactory(module);
  }

  public static MenuDaoModelMapper providesMenuDaoModelMapper(JEApplicationModule module) {
    // Throws NullPointerException carrying this message if the module hands back null.
    return Preconditions.checkNotNull(
        module.providesMenuDaoModelMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
