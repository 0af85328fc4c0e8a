/*
 * Builds OrdersDispatcher objects for Dagger from a GlobalOrdersFeature provider stored at
 * construction.
 */
package com.renvalio.dispatcher;

import com.renvalio.experiment.fullstack.GlobalOrdersFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersDispatcher_Factory implements Factory<OrdersDispatcher> {
  private final Provider<GlobalOrdersFeature> featureProvider;

  public OrdersDispatcher_Factory(Provider<GlobalOrdersFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  /**
   * Returns a new factory per call, because each one wraps its own provider.
   */
  public static OrdersDispatcher_Factory create(Provider<GlobalOrdersFeature> featureProvider) {
    return new OrdersDispatcher_Factory(featureProvider);
  }

  public static OrdersDispatcher newInstance(GlobalOrdersFeature feature) {
    return new OrdersDispatcher(feature);
  }

  @Override
  public OrdersDispatcher get() {
    // Asks the provider again on every call and passes the result straight to the constructor;
    // nothing is cached here.
    return newInstance(featureProvider.get());
  }
}
