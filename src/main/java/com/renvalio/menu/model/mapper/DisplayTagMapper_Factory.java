/*
 * Supplies DisplayTagMapper objects for Dagger through one shared factory, since the mapper needs
 * no arguments.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayTagMapper_Factory implements Factory<DisplayTagMapper> {
  private static final DisplayTagMapper_Factory INSTANCE = new DisplayTagMapper_Factory();

  @Override
  public DisplayTagMapper get() {
    // Each call builds a new mapper.
    return newInstance();
  }

  public static DisplayTagMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayTagMapper newInstance() {
    return new DisplayTagMapper();
  }
}
