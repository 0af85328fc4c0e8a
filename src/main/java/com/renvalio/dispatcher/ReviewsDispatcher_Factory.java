/*
 * Lets Dagger build ReviewsDispatcher objects without any dependencies.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class ReviewsDispatcher_Factory implements Factory<ReviewsDispatcher> {
  /**
   * Stateless, so create() returns this same factory to every caller.
   */
  private static final ReviewsDispatcher_Factory INSTANCE = new ReviewsDispatcher_Factory();

  public static ReviewsDispatcher_Factory create() {
    return INSTANCE;
  }

  public static ReviewsDispatcher newInstance() {
    return new ReviewsDispatcher();
  }

  @Override
  public ReviewsDispatcher get() {
    return newInstance();
  }
}
