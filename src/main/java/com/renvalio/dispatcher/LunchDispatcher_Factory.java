/*
 * Lets Dagger create LunchDispatcher objects without any dependencies.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class LunchDispatcher_Factory implements Factory<LunchDispatcher> {
  /**
   * Shared by all callers of create(), as the factory holds no state.
   */
  private static final LunchDispatcher_Factory INSTANCE = new LunchDispatcher_Factory();

  public static LunchDispatcher_Factory create() {
    return INSTANCE;
  }

  public static LunchDispatcher newInstance() {
    return new LunchDispatcher();
  }

  @Override
  public LunchDispatcher get() {
    return newInstance();
  }
}
