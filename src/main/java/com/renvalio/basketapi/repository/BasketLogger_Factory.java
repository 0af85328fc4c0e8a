/*
 * Builds a BasketLogger around a Kirk: each get() fetches the Kirk from its provider, and
 * newInstance wraps it in a new logger, so two calls return two separate logger objects.
 */
package com.renvalio.basketapi.repository;

import com.renvalio.kirk.Kirk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketLogger_Factory implements Factory<BasketLogger> {
  private final Provider<Kirk> kirkProvider;

  public BasketLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public BasketLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static BasketLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new BasketLogger_Factory(kirkProvider);
  }

  public static BasketLogger newInstance(Kirk kirk) {
    return new BasketLogger(kirk);
  }
}
