/*
 * Dagger factory for CompositeSubscription. The factory itself is shared, but get and newInstance
 * each build a new, empty instance, so no two injections share a list.
 */
package com.renvalio.utilities.api.subscription;

import dagger.internal.Factory;

public final class CompositeSubscription_Factory implements Factory<CompositeSubscription>{
  private static final CompositeSubscription_Factory INSTANCE = new CompositeSubscription_Factory();

  public static CompositeSubscription_Factory create() {
    return INSTANCE;
  }

  public static CompositeSubscription newInstance() {
    return new CompositeSubscription();
  }

  @Override
  public CompositeSubscription get() {
    return new CompositeSubscription();
  }
}
