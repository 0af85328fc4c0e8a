/*
 * Builds OrderHistory instances on request by pulling a RestAdapter and a
 * RetrofitObservableStorage from their providers and passing them to OrderHistoryApiModule's
 * provides method. Each get() asks both providers again and invokes the module again, and nothing
 * is cached in this class.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.OrderHistory;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class OrderHistoryApiModule_ProvidesOrderHistoryFactory implements Factory<OrderHistory> {
  /**
   * Module instance whose providesOrderHistory method does the actual construction.
   */
  private final OrderHistoryApiModule module;
  private final Provider<RestAdapter> adapterProvider;
  private final Provider<RetrofitObservableStorage> storageProvider;

  public OrderHistoryApiModule_ProvidesOrderHistoryFactory(OrderHistoryApiModule module, Provider<RestAdapter> adapterProvider, Provider<RetrofitObservableStorage> storageProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OrderHistory get() {
    return providesOrderHistory(module, adapterProvider.get(), storageProvider.get());
  }

  public static OrderHistoryApiModule_ProvidesOrderHistoryFactory create(OrderHistoryApiModule module, Provider<RestAdapter> adapterProvider, Provider<RetrofitObservableStorage> storageProvider) {
    return new OrderHistoryApiModule_ProvidesOrderHistoryFactory(module, adapterProvider, storageProvider);
  }

  public static OrderHistory providesOrderHistory(OrderHistoryApiModule instance, RestAdapter adapter, RetrofitObservableStorage storage) {
    // A null result from the module throws NullPointerException with this message here, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.providesOrderHistory(adapter, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
