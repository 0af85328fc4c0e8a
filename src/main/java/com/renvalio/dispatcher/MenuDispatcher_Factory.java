/*
 * Gives Dagger a no-dependency factory for MenuDispatcher.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class MenuDispatcher_Factory implements Factory<MenuDispatcher> {
  private static final MenuDispatcher_Factory INSTANCE = new MenuDispatcher_Factory();

  public static MenuDispatcher_Factory create() {
    return INSTANCE;
  }

  public static MenuDispatcher newInstance() {
    return new MenuDispatcher();
  }

  /**
   * Each call yields a new MenuDispatcher via newInstance().
   */
  @Override
  public MenuDispatcher get() {
    return newInstance();
  }
}
