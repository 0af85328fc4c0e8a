/*
 * Supplies SearchResultNotification through Dagger's Factory interface. create always returns the
 * same stateless factory, while get and newInstance each construct a new instance with no
 * arguments.
 */
package com.renvalio.di.lunch;

import dagger.internal.Factory;

public final class SearchResultNotification_Factory implements Factory<SearchResultNotification> {
  private static final SearchResultNotification_Factory INSTANCE = new SearchResultNotification_Factory();

  @Override
  public SearchResultNotification get() {
    return new SearchResultNotification();
  }

  public static SearchResultNotification_Factory create() {
    return INSTANCE;
  }

  public static SearchResultNotification newInstance() {
    return new SearchResultNotification();
  }
}
