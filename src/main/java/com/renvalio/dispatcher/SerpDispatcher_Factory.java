/*
 * Supplies SerpDispatcher objects to Dagger from a stateless, shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class SerpDispatcher_Factory implements Factory<SerpDispatcher> {
  private static final SerpDispatcher_Factory INSTANCE = new SerpDispatcher_Factory();

  public static SerpDispatcher_Factory create() {
    return INSTANCE;
  }

  public static SerpDispatcher newInstance() {
    return new SerpDispatcher();
  }

  /**
   * Each call makes a fresh SerpDispatcher via newInstance().
   */
  @Override
  public SerpDispatcher get() {
    return newInstance();
  }
}
