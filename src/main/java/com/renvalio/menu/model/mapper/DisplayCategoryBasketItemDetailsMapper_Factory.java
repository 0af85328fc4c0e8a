/*
 * Supplies DisplayCategoryBasketItemDetailsMapper objects for Dagger. They are built with no
 * arguments, so one shared stateless factory serves them.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayCategoryBasketItemDetailsMapper_Factory implements Factory<DisplayCategoryBasketItemDetailsMapper> {
  private static final DisplayCategoryBasketItemDetailsMapper_Factory INSTANCE = new DisplayCategoryBasketItemDetailsMapper_Factory();

  @Override
  public DisplayCategoryBasketItemDetailsMapper get() {
    // Each call builds a new mapper; only the factory is shared.
    return newInstance();
  }

  public static DisplayCategoryBasketItemDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayCategoryBasketItemDetailsMapper newInstance() {
    return new DisplayCategoryBasketItemDetailsMapper();
  }
}
