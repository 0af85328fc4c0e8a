/*
 * Supplies DisplayErrorMapper objects for Dagger. The mapper has no dependencies, so the factory
 * holds no state and a single instance is shared.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayErrorMapper_Factory implements Factory<DisplayErrorMapper> {
  private static final DisplayErrorMapper_Factory INSTANCE = new DisplayErrorMapper_Factory();

  @Override
  public DisplayErrorMapper get() {
    // Returns a new mapper each time.
    return newInstance();
  }

  public static DisplayErrorMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayErrorMapper newInstance() {
    return new DisplayErrorMapper();
  }
}
