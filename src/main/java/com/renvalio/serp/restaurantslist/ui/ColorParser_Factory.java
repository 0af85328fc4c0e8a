/*
 * Supplies ColorParser objects to Dagger; the single shared factory keeps no state, and every
 * get() returns a newly constructed parser.
 */
package com.renvalio.serp.restaurantslist.ui;

import dagger.internal.Factory;

public final class ColorParser_Factory implements Factory<ColorParser> {
  private static final ColorParser_Factory INSTANCE = new ColorParser_Factory();

  @Override
  public ColorParser get() {
    return newInstance();
  }

  public static ColorParser_Factory create() {
    return INSTANCE;
  }

  public static ColorParser newInstance() {
    return new ColorParser();
  }
}
