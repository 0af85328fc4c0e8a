/*
 * Provides HelpDispatcher objects to Dagger through a stateless, shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class HelpDispatcher_Factory implements Factory<HelpDispatcher> {
  private static final HelpDispatcher_Factory INSTANCE = new HelpDispatcher_Factory();

  public static HelpDispatcher_Factory create() {
    return INSTANCE;
  }

  public static HelpDispatcher newInstance() {
    return new HelpDispatcher();
  }

  /**
   * A fresh HelpDispatcher is made on each call, not reused.
   */
  @Override
  public HelpDispatcher get() {
    return newInstance();
  }
}
