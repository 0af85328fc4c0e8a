/*
 * Dagger factory for OrdersViewModelFactory, built from providers of OrdersRepository,
 * UserPreferenceRepository and PubNubOrderUpdateManager. The providers are stored by the
 * constructor or the static create method and are only read in get. Each get therefore pulls a
 * value from all three providers and passes them to newInstance, which returns a new
 * OrdersViewModelFactory.
 */
package com.renvalio.orders.viewmodel;

import com.renvalio.orders.ui.PubNubOrderUpdateManager;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModelFactory_Factory implements Factory<OrdersViewModelFactory> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<PubNubOrderUpdateManager> pubNubOrderUpdateManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called, so building this factory
   * does not require the dependencies to be ready yet.
   */
  public OrdersViewModelFactory_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<PubNubOrderUpdateManager> pubNubOrderUpdateManagerProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.pubNubOrderUpdateManagerProvider = pubNubOrderUpdateManagerProvider;
  }

  public static OrdersViewModelFactory_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<PubNubOrderUpdateManager> pubNubOrderUpdateManagerProvider) {
    return new OrdersViewModelFactory_Factory(ordersRepositoryProvider, userPreferenceRepositoryProvider, pubNubOrderUpdateManagerProvider);
  }

  public static OrdersViewModelFactory newInstance(OrdersRepository ordersRepository,
      UserPreferenceRepository userPreferenceRepository,
      PubNubOrderUpdateManager pubNubOrderUpdateManager) {
    return new OrdersViewModelFactory(ordersRepository, userPreferenceRepository, pubNubOrderUpdateManager);
  }

  @Override
  public OrdersViewModelFactory get() {
    // Providers are read in the order the OrdersViewModelFactory constructor expects. Passing them
    // in another order would not compile, because the three types differ.
    return newInstance(ordersRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), pubNubOrderUpdateManagerProvider.get());
  }
}
