/*
 * Supplies FeedbackDispatcher objects to Dagger from a factory without dependencies.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class FeedbackDispatcher_Factory implements Factory<FeedbackDispatcher> {
  /**
   * A single instance serves every caller because the factory holds no fields.
   */
  private static final FeedbackDispatcher_Factory INSTANCE = new FeedbackDispatcher_Factory();

  public static FeedbackDispatcher_Factory create() {
    return INSTANCE;
  }

  public static FeedbackDispatcher newInstance() {
    return new FeedbackDispatcher();
  }

  @Override
  public FeedbackDispatcher get() {
    return newInstance();
  }
}
