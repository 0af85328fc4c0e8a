/*
 * Supplies DisplayAnalyticsMapper objects for Dagger. The mapper takes no constructor arguments,
 * so the factory has no fields.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayAnalyticsMapper_Factory implements Factory<DisplayAnalyticsMapper> {
  /**
   * One shared factory is enough because it holds no state; create() always returns this object.
   */
  private static final DisplayAnalyticsMapper_Factory INSTANCE = new DisplayAnalyticsMapper_Factory();

  @Override
  public DisplayAnalyticsMapper get() {
    return newInstance();
  }

  public static DisplayAnalyticsMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayAnalyticsMapper newInstance() {
    return new DisplayAnalyticsMapper();
  }
}
