/*
 * Supplies a BasketService by taking a Retrofit from the stored provider and handing it to a
 * static provider method on BasketNetworkModule. The instance get() route and the static route
 * share one call and one null check, so both fail the same way.
 */
package com.renvalio.basketapi.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory implements Factory<BasketService> {
  private final Provider<Retrofit> retrofitProvider;

  public BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketService get() {
    return providesBasketService$basket_api_release(retrofitProvider.get());
  }

  public static BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory(retrofitProvider);
  }

  public static BasketService providesBasketService$basket_api_release(Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // shown, because the binding is not marked nullable.
    return Preconditions.checkNotNull(BasketNetworkModule.providesBasketService$authorization_ui_renvalioRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
