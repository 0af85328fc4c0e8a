/*
 * Supplies DisplayCategoryQuantitiesMapper objects for Dagger. The mapper needs nothing to be
 * built, so a single stateless factory instance serves them.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayCategoryQuantitiesMapper_Factory implements Factory<DisplayCategoryQuantitiesMapper> {
  private static final DisplayCategoryQuantitiesMapper_Factory INSTANCE = new DisplayCategoryQuantitiesMapper_Factory();

  @Override
  public DisplayCategoryQuantitiesMapper get() {
    // Each call returns a new mapper.
    return newInstance();
  }

  public static DisplayCategoryQuantitiesMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayCategoryQuantitiesMapper newInstance() {
    return new DisplayCategoryQuantitiesMapper();
  }
}
