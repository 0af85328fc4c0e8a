/*
 * Supplies DisplayMenuMapper objects for Dagger. They are built with no arguments through one
 * shared stateless factory.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayMenuMapper_Factory implements Factory<DisplayMenuMapper> {
  private static final DisplayMenuMapper_Factory INSTANCE = new DisplayMenuMapper_Factory();

  @Override
  public DisplayMenuMapper get() {
    // Each call builds a new mapper.
    return newInstance();
  }

  public static DisplayMenuMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayMenuMapper newInstance() {
    return new DisplayMenuMapper();
  }
}
