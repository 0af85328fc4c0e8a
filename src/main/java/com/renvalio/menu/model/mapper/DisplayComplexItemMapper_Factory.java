/*
 * Supplies DisplayComplexItemMapper objects for Dagger. They take no constructor arguments, so one
 * stateless factory instance is shared.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayComplexItemMapper_Factory implements Factory<DisplayComplexItemMapper> {
  private static final DisplayComplexItemMapper_Factory INSTANCE = new DisplayComplexItemMapper_Factory();

  @Override
  public DisplayComplexItemMapper get() {
    // Every call builds a new mapper.
    return newInstance();
  }

  public static DisplayComplexItemMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayComplexItemMapper newInstance() {
    return new DisplayComplexItemMapper();
  }
}
