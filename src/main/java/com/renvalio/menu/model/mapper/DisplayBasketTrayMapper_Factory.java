/*
 * Supplies DisplayBasketTrayMapper objects for Dagger. The mapper has no constructor arguments, so
 * one stateless factory instance is shared.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayBasketTrayMapper_Factory implements Factory<DisplayBasketTrayMapper> {
  private static final DisplayBasketTrayMapper_Factory INSTANCE = new DisplayBasketTrayMapper_Factory();

  @Override
  public DisplayBasketTrayMapper get() {
    // Returns a new mapper on every call.
    return newInstance();
  }

  public static DisplayBasketTrayMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayBasketTrayMapper newInstance() {
    return new DisplayBasketTrayMapper();
  }
}
