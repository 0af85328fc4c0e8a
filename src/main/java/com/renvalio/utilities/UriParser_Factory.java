/*
 * Dagger factory for UriParser; get and newInstance each build a new UriParser, while create
 * always returns one shared factory.
 */
package com.renvalio.utilities;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class UriParser_Factory implements Factory<UriParser> {
  private static final UriParser_Factory INSTANCE = new UriParser_Factory();

  @Override
  public UriParser get() {
    return new UriParser();
  }

  public static UriParser_Factory create() {
    return INSTANCE;
  }

  public static UriParser newInstance() {
    return new UriParser();
  }
}
