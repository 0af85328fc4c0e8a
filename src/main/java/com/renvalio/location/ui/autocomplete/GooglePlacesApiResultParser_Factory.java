/*
 * Dagger factory for the result parser: create hands out one shared factory instance, while get
 * and newInstance each build a fresh parser that has no dependencies.
 */
package com.renvalio.location.ui.autocomplete;

import dagger.internal.Factory;

public final class GooglePlacesApiResultParser_Factory implements Factory<GooglePlacesApiResultParser> {
  private static final GooglePlacesApiResultParser_Factory INSTANCE = new GooglePlacesApiResultParser_Factory();

  public static GooglePlacesApiResultParser_Factory create() {
    return INSTANCE;
  }

  public static GooglePlacesApiResultParser newInstance() {
    return new GooglePlacesApiResultParser();
  }

  @Override
  public GooglePlacesApiResultParser get() {
    return new GooglePlacesApiResultParser();
  }
}
