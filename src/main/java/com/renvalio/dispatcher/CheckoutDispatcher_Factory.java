/*
 * Lets Dagger build CheckoutDispatcher objects with no constructor arguments.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class CheckoutDispatcher_Factory implements Factory<CheckoutDispatcher> {
  private static final CheckoutDispatcher_Factory INSTANCE = new CheckoutDispatcher_Factory();

  public static CheckoutDispatcher_Factory create() {
    return INSTANCE;
  }

  public static CheckoutDispatcher newInstance() {
    return new CheckoutDispatcher();
  }

  /**
   * Does no caching: each call yields a separate dispatcher through newInstance().
   */
  @Override
  public CheckoutDispatcher get() {
    return newInstance();
  }
}
