/*
 * Dagger factory for SummarySupport. It has no dependencies, so one shared factory instance is
 * kept, but each get or newInstance call still builds a new SummarySupport.
 */
package com.renvalio.orders.utils;

import dagger.internal.Factory;

public final class SummarySupport_Factory implements Factory<SummarySupport> {
  private static final SummarySupport_Factory INSTANCE = new SummarySupport_Factory();

  public static SummarySupport_Factory create() {
    return INSTANCE;
  }

  public static SummarySupport newInstance() {
    return new SummarySupport();
  }

  @Override
  public SummarySupport get() {
    return newInstance();
  }
}
