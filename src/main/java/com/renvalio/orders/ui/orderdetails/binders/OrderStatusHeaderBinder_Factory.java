/*
 * Supplies OrderStatusHeaderBinder objects for Dagger from two providers held since construction:
 * a NewOrderDisplayInfoProvider and an OrdersEtaInThePastFeature. get() resolves both and hands
 * them to newInstance, which calls the binder constructor in the same argument order. create() is
 * the static entry point for building the factory from those providers.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderStatusHeaderBinder_Factory implements Factory<OrderStatusHeaderBinder> {
  private final Provider<NewOrderDisplayInfoProvider> displayInfoProvider;

  private final Provider<OrdersEtaInThePastFeature> etaInThePastFeatureProvider;

  public OrderStatusHeaderBinder_Factory(
      Provider<NewOrderDisplayInfoProvider> displayInfoProvider,
      Provider<OrdersEtaInThePastFeature> etaInThePastFeatureProvider) {
    this.displayInfoProvider = displayInfoProvider;
    this.etaInThePastFeatureProvider = etaInThePastFeatureProvider;
  }

  @Override
  public OrderStatusHeaderBinder get() {
    // Both providers are queried on every call, display info first and then the feature, so each
    // returned binder gets whatever those providers yield at that moment.
    return newInstance(displayInfoProvider.get(), etaInThePastFeatureProvider.get());
  }

  public static OrderStatusHeaderBinder_Factory create(
      Provider<NewOrderDisplayInfoProvider> displayInfoProvider,
      Provider<OrdersEtaInThePastFeature> etaInThePastFeatureProvider) {
    return new OrderStatusHeaderBinder_Factory(displayInfoProvider, etaInThePastFeatureProvider);
  }

  public static OrderStatusHeaderBinder newInstance(
      NewOrderDisplayInfoProvider displayInfoProvider,
      OrdersEtaInThePastFeature etaInThePastFeature) {
    return new OrderStatusHeaderBinder(displayInfoProvider, etaInThePastFeature);
  }
}
