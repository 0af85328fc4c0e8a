/*
 * Supplies HomeDispatcher objects to Dagger via one stateless factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class HomeDispatcher_Factory implements Factory<HomeDispatcher> {
  private static final HomeDispatcher_Factory INSTANCE = new HomeDispatcher_Factory();

  public static HomeDispatcher_Factory create() {
    return INSTANCE;
  }

  public static HomeDispatcher newInstance() {
    return new HomeDispatcher();
  }

  /**
   * Every call constructs a new HomeDispatcher through newInstance().
   */
  @Override
  public HomeDispatcher get() {
    return newInstance();
  }
}
