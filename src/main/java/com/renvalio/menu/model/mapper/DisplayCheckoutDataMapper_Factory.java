/*
 * Supplies DisplayCheckoutDataMapper objects for Dagger. They are built with no dependencies
 * through one shared factory instance.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayCheckoutDataMapper_Factory implements Factory<DisplayCheckoutDataMapper> {
  private static final DisplayCheckoutDataMapper_Factory INSTANCE = new DisplayCheckoutDataMapper_Factory();

  @Override
  public DisplayCheckoutDataMapper get() {
    // A new mapper is made on every call.
    return newInstance();
  }

  public static DisplayCheckoutDataMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayCheckoutDataMapper newInstance() {
    return new DisplayCheckoutDataMapper();
  }
}
