/*
 * Dagger factory for OrderTrackingViewModelFactory. It stores a provider of OrdersRepository and
 * reads it only in get. So every get asks that provider for a repository and wraps it in a new
 * view model factory. newInstance does the same construction for callers that already hold a
 * repository.
 */
package com.renvalio.orders.viewmodel;

import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingViewModelFactory_Factory implements Factory<OrderTrackingViewModelFactory> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrderTrackingViewModelFactory_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static OrderTrackingViewModelFactory_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrderTrackingViewModelFactory_Factory(ordersRepositoryProvider);
  }

  public static OrderTrackingViewModelFactory newInstance(OrdersRepository ordersRepository) {
    return new OrderTrackingViewModelFactory(ordersRepository);
  }

  @Override
  public OrderTrackingViewModelFactory get() {
    return newInstance(ordersRepositoryProvider.get());
  }
}
