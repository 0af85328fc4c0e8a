/*
 * Supplies DisplayItemQualifiedResolver objects for Dagger. The resolver has no constructor
 * arguments, so one stateless factory instance is used.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

public final class DisplayItemQualifiedResolver_Factory implements Factory<DisplayItemQualifiedResolver> {
  private static final DisplayItemQualifiedResolver_Factory INSTANCE = new DisplayItemQualifiedResolver_Factory();

  @Override
  public DisplayItemQualifiedResolver get() {
    // A new resolver is built on each call, so sharing one between mappers has to come from the
    // provider that wraps this factory.
    return newInstance();
  }

  public static DisplayItemQualifiedResolver_Factory create() {
    return INSTANCE;
  }

  public static DisplayItemQualifiedResolver newInstance() {
    return new DisplayItemQualifiedResolver();
  }
}
