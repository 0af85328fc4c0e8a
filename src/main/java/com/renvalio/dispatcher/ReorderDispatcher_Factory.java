/*
 * Lets Dagger create ReorderDispatcher objects with no constructor arguments.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class ReorderDispatcher_Factory implements Factory<ReorderDispatcher> {
  private static final ReorderDispatcher_Factory INSTANCE = new ReorderDispatcher_Factory();

  public static ReorderDispatcher_Factory create() {
    return INSTANCE;
  }

  public static ReorderDispatcher newInstance() {
    return new ReorderDispatcher();
  }

  /**
   * A new ReorderDispatcher comes back from each call; none is shared.
   */
  @Override
  public ReorderDispatcher get() {
    return newInstance();
  }
}
