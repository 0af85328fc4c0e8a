/*
 * Supplies an OrderOrchestratorService built by OrdersCarouselModule from a Retrofit instance. It
 * works either via a Factory that reads its Retrofit provider on each get, or through the static
 * method that DaggerOrdersCarouselComponent calls with a Retrofit it has already null-checked.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.ordersapi.service.OrderOrchestratorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersCarouselModule_ProvideOrderorchestratorService$orders_carousel_renvalioReleaseFactory implements Factory<OrderOrchestratorService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrdersCarouselModule_ProvideOrderorchestratorService$orders_carousel_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderOrchestratorService get() {
    // A new service is requested from the module on every get; the Retrofit is fetched first, so a
    // provider failure stops before the module runs.
    return provideOrderorchestratorService$orders_carousel_renvalioRelease(retrofitProvider.get());
  }

  public static OrdersCarouselModule_ProvideOrderorchestratorService$orders_carousel_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersCarouselModule_ProvideOrderorchestratorService$orders_carousel_renvalioReleaseFactory(retrofitProvider);
  }

  public static OrderOrchestratorService provideOrderorchestratorService$orders_carousel_renvalioRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNull(OrdersCarouselModule.provideOrderorchestratorService$authorization_ui_renvalioRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
