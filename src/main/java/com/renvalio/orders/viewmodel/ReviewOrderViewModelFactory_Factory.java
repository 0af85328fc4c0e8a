/*
 * Dagger factory for ReviewOrderViewModelFactory. It stores a provider of OrdersRepository and
 * reads it only in get. So every get asks that provider for a repository and wraps it in a new
 * view model factory. newInstance does the same construction for callers that already hold a
 * repository.
 */
package com.renvalio.orders.viewmodel;

import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewOrderViewModelFactory_Factory implements Factory<ReviewOrderViewModelFactory> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public ReviewOrderViewModelFactory_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static ReviewOrderViewModelFactory_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new ReviewOrderViewModelFactory_Factory(ordersRepositoryProvider);
  }

  public static ReviewOrderViewModelFactory newInstance(OrdersRepository ordersRepository) {
    return new ReviewOrderViewModelFactory(ordersRepository);
  }

  @Override
  public ReviewOrderViewModelFactory get() {
    return newInstance(ordersRepositoryProvider.get());
  }
}
