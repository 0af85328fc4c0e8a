/*
 * Gives Dagger a factory for InfoScreensDispatcher that needs no dependencies.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class InfoScreensDispatcher_Factory implements Factory<InfoScreensDispatcher> {
  /**
   * Stateless, so create() can return this one object to every caller.
   */
  private static final InfoScreensDispatcher_Factory INSTANCE = new InfoScreensDispatcher_Factory();

  public static InfoScreensDispatcher_Factory create() {
    return INSTANCE;
  }

  public static InfoScreensDispatcher newInstance() {
    return new InfoScreensDispatcher();
  }

  @Override
  public InfoScreensDispatcher get() {
    return newInstance();
  }
}
