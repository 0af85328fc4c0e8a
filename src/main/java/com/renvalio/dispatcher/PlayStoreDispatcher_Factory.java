/*
 * Supplies PlayStoreDispatcher objects to Dagger through a factory needing no inputs.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class PlayStoreDispatcher_Factory implements Factory<PlayStoreDispatcher> {
  private static final PlayStoreDispatcher_Factory INSTANCE = new PlayStoreDispatcher_Factory();

  public static PlayStoreDispatcher_Factory create() {
    return INSTANCE;
  }

  public static PlayStoreDispatcher newInstance() {
    return new PlayStoreDispatcher();
  }

  /**
   * Each call constructs a separate PlayStoreDispatcher through newInstance().
   */
  @Override
  public PlayStoreDispatcher get() {
    return newInstance();
  }
}
