/*
 * Builds an OrderOrchestratorService from a Retrofit instance for dependency injection. get()
 * takes a Retrofit from the stored provider and passes it to the static provide method. That
 * method delegates to OrdersApiModule and rejects a null result.
 */
package com.renvalio.links.di;

import com.renvalio.ordersapi.service.OrderOrchestratorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersApiModule_ProvideOrderOrchestratorService$links_renvalioReleaseFactory implements Factory<OrderOrchestratorService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrdersApiModule_ProvideOrderOrchestratorService$links_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderOrchestratorService get() {
    // The provider is asked for a Retrofit on every get(), so whether instances are shared depends
    // on how that provider is scoped.
    return provideOrderOrchestratorService$links_renvalioRelease(retrofitProvider.get());
  }

  public static OrdersApiModule_ProvideOrderOrchestratorService$links_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersApiModule_ProvideOrderOrchestratorService$links_renvalioReleaseFactory(retrofitProvider);
  }

  public static OrderOrchestratorService provideOrderOrchestratorService$links_renvalioRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNull(OrdersApiModule.provideOrderOrchestratorService$authorization_ui_renvalioRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
