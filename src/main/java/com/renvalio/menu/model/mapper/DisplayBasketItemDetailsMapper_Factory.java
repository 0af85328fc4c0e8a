/*
 * Supplies DisplayBasketItemDetailsMapper objects for Dagger. The mapper needs no dependencies, so
 * a single stateless factory serves every caller.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayBasketItemDetailsMapper_Factory implements Factory<DisplayBasketItemDetailsMapper> {
  private static final DisplayBasketItemDetailsMapper_Factory INSTANCE = new DisplayBasketItemDetailsMapper_Factory();

  @Override
  public DisplayBasketItemDetailsMapper get() {
    // Each call builds a new mapper, even though the factory itself is shared.
    return newInstance();
  }

  public static DisplayBasketItemDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayBasketItemDetailsMapper newInstance() {
    return new DisplayBasketItemDetailsMapper();
  }
}
