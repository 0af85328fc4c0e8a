/*
 * Supplies LunchExperience through Dagger's Factory interface: create returns one shared,
 * stateless factory, while get and newInstance each build a fresh object.
 */
package com.renvalio.di.lunch;

import dagger.internal.Factory;

public final class LunchExperience_Factory implements Factory<LunchExperience> {
  private static final LunchExperience_Factory INSTANCE = new LunchExperience_Factory();

  @Override
  public LunchExperience get() {
    return new LunchExperience();
  }

  public static LunchExperience_Factory create() {
    return INSTANCE;
  }

  public static LunchExperience newInstance() {
    return new LunchExperience();
  }
}
