/*
 * Supplies ExperimentsMapper instances to Dagger; create always returns one shared factory, while
 * get and newInstance each build a new mapper.
 */
package com.renvalio.experiment;

import dagger.internal.Factory;

public final class ExperimentsMapper_Factory implements Factory<ExperimentsMapper> {
  private static final ExperimentsMapper_Factory INSTANCE = new ExperimentsMapper_Factory();

  public static ExperimentsMapper_Factory create() {
    return INSTANCE;
  }

  public static ExperimentsMapper newInstance() {
    return new ExperimentsMapper();
  }

  @Override
  public ExperimentsMapper get() {
    return new ExperimentsMapper();
  }
}
