/*
 * Lets Dagger build OfferListDispatcher objects with no constructor arguments.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class OfferListDispatcher_Factory implements Factory<OfferListDispatcher> {
  private static final OfferListDispatcher_Factory INSTANCE = new OfferListDispatcher_Factory();

  public static OfferListDispatcher_Factory create() {
    return INSTANCE;
  }

  public static OfferListDispatcher newInstance() {
    return new OfferListDispatcher();
  }

  /**
   * Every call produces a new OfferListDispatcher rather than reusing one.
   */
  @Override
  public OfferListDispatcher get() {
    return newInstance();
  }
}
