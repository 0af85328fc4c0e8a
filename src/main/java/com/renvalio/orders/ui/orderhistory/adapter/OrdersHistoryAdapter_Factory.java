/*
 * Builds OrdersHistoryAdapter instances for dependency injection from five providers of its
 * constructor arguments. get() asks every provider for a value and creates a new adapter on each
 * call. create() only wraps the providers, and newInstance() calls the constructor directly with
 * values already in hand.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersHistoryAdapter_Factory implements Factory<OrdersHistoryAdapter> {
  private final Provider<OrderItemBinder> binderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Boom> boomProvider;

  private final Provider<OrderHistoryDiffCallback> diffCallbackProvider;

  private final Provider<GlazeOrderHistoryFeature> featureProvider;

  public OrdersHistoryAdapter_Factory(Provider<OrderItemBinder> binderProvider,
      Provider<Picasso> picassoProvider, Provider<Boom> boomProvider,
      Provider<OrderHistoryDiffCallback> diffCallbackProvider,
      Provider<GlazeOrderHistoryFeature> featureProvider) {
    this.binderProvider = binderProvider;
    this.picassoProvider = picassoProvider;
    this.boomProvider = boomProvider;
    this.diffCallbackProvider = diffCallbackProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public OrdersHistoryAdapter get() {
    // Providers are resolved on each call, so no adapter or argument is cached here; whether the
    // arguments are shared depends on the providers.
    return newInstance(binderProvider.get(), picassoProvider.get(), boomProvider.get(), diffCallbackProvider.get(), featureProvider.get());
  }

  public static OrdersHistoryAdapter_Factory create(Provider<OrderItemBinder> binderProvider,
      Provider<Picasso> picassoProvider, Provider<Boom> boomProvider,
      Provider<OrderHistoryDiffCallback> diffCallbackProvider,
      Provider<GlazeOrderHistoryFeature> featureProvider) {
    return new OrdersHistoryAdapter_Factory(binderProvider, picassoProvider, boomProvider, diffCallbackProvider, featureProvider);
  }

  /**
   * Lets callers that already hold the arguments skip the providers.
   */
  public static OrdersHistoryAdapter newInstance(OrderItemBinder binder, Picasso picasso,
      Boom boom, OrderHistoryDiffCallback diffCallback, GlazeOrderHistoryFeature feature) {
    return new OrdersHistoryAdapter(binder, picasso, boom, diffCallback, feature);
  }
}
