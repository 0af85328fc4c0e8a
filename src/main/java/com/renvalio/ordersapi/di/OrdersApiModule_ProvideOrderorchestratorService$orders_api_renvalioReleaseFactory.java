/*
 * Dagger factory for OrderOrchestratorService. It holds a Retrofit provider and, on each get,
 * passes a Retrofit instance to the static provide method of OrdersApiModule. Whether that returns
 * a new or a shared service is decided by the module, not here. The static method can also be
 * called directly with an existing Retrofit, and it applies the same null check.
 */
package com.renvalio.ordersapi.di;

import com.renvalio.ordersapi.service.OrderOrchestratorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory implements Factory<OrderOrchestratorService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory(retrofitProvider);
  }

  public static OrderOrchestratorService provideOrderorchestratorService$orders_api_renvalioRelease(
      Retrofit retrofit) {
    // A null service from the module method becomes a NullPointerException with this message, so
    // get never returns null.
    return Preconditions.checkNotNull(OrdersApiModule.provideOrderorchestratorService$authorization_ui_renvalioRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderOrchestratorService get() {
    return provideOrderorchestratorService$orders_api_renvalioRelease(retrofitProvider.get());
  }
}
