/*
 * Gives Dagger a factory for RateOrderDispatcher that takes no dependencies.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class RateOrderDispatcher_Factory implements Factory<RateOrderDispatcher> {
  /**
   * One instance serves every create() caller, since the factory has no fields.
   */
  private static final RateOrderDispatcher_Factory INSTANCE = new RateOrderDispatcher_Factory();

  public static RateOrderDispatcher_Factory create() {
    return INSTANCE;
  }

  public static RateOrderDispatcher newInstance() {
    return new RateOrderDispatcher();
  }

  @Override
  public RateOrderDispatcher get() {
    return newInstance();
  }
}
