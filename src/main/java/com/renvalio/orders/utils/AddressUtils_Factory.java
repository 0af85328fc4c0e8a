/*
 * Supplies AddressUtils to Dagger: create() always returns the one shared factory, and each get()
 * call builds a new AddressUtils instance.
 */
package com.renvalio.orders.utils;

import dagger.internal.Factory;

public final class AddressUtils_Factory implements Factory<AddressUtils> {
  private static final AddressUtils_Factory INSTANCE = new AddressUtils_Factory();

  public static AddressUtils_Factory create() {
    return INSTANCE;
  }

  public static AddressUtils newInstance() {
    return new AddressUtils();
  }

  @Override
  public AddressUtils get() {
    return newInstance();
  }
}
