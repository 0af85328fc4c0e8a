/*
 * Supplies DisplayReviewsMapper objects for Dagger. The mapper takes no dependencies, so a single
 * stateless factory instance is shared.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayReviewsMapper_Factory implements Factory<DisplayReviewsMapper> {
  private static final DisplayReviewsMapper_Factory INSTANCE = new DisplayReviewsMapper_Factory();

  @Override
  public DisplayReviewsMapper get() {
    // Returns a new mapper per call.
    return newInstance();
  }

  public static DisplayReviewsMapper_Factory create() {
    return INSTANCE;
  }

  public static DisplayReviewsMapper newInstance() {
    return new DisplayReviewsMapper();
  }
}
