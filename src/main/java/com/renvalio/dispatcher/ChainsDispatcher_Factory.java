/*
 * Lets Dagger obtain ChainsDispatcher objects through a factory that takes no dependencies.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class ChainsDispatcher_Factory implements Factory<ChainsDispatcher> {
  /**
   * The factory has no state, so every create() call returns this same object.
   */
  private static final ChainsDispatcher_Factory INSTANCE = new ChainsDispatcher_Factory();

  public static ChainsDispatcher_Factory create() {
    return INSTANCE;
  }

  public static ChainsDispatcher newInstance() {
    return new ChainsDispatcher();
  }

  @Override
  public ChainsDispatcher get() {
    return newInstance();
  }
}
