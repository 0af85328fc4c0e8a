/*
 * Supplies OrderOrchestratorService by giving the Retrofit from its provider to OrdersModule,
 * which asks Retrofit to implement the interface.
 */
package com.renvalio.orders.di;

import com.renvalio.ordersapi.service.OrderOrchestratorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersModule_ProvideOrderOrchestratorServiceFactory implements Factory<OrderOrchestratorService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the provider, so Retrofit is only fetched when get() runs.
   */
  public OrdersModule_ProvideOrderOrchestratorServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static OrdersModule_ProvideOrderOrchestratorServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersModule_ProvideOrderOrchestratorServiceFactory(retrofitProvider);
  }

  public static OrderOrchestratorService provideOrderOrchestratorService(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, as the method is
    // not @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideOrderOrchestratorService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderOrchestratorService get() {
    // Every get() creates a new proxy; the OrdersRepository factory reads one per repository it
    // builds.
    return provideOrderOrchestratorService(retrofitProvider.get());
  }
}
