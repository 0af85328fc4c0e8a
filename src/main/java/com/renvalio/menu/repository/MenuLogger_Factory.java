/*
 * Builds a MenuLogger around a Kirk instance that get() fetches from its provider each time it
 * runs. newInstance() does the same with an instance the caller already holds.
 */
package com.renvalio.menu.repository;

import com.renvalio.kirk.Kirk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuLogger_Factory implements Factory<MenuLogger> {
  private final Provider<Kirk> kirkProvider;

  public MenuLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public MenuLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static MenuLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new MenuLogger_Factory(kirkProvider);
  }

  public static MenuLogger newInstance(Kirk kirk) {
    return new MenuLogger(kirk);
  }
}
