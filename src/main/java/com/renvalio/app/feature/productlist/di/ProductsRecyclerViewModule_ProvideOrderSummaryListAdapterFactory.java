/*
 * Wraps ProductsRecyclerViewModule.provideOrderSummaryListAdapter so the adapter can be obtained
 * through a Provider-based factory or through a static call. get pulls an Application and a
 * registrar from their providers on every call. It passes them, with the module, to the static
 * method, which throws a NullPointerException if the module returns null.
 */
package com.renvalio.app.feature.productlist.di;

import android.app.Application;

import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.OrderSummaryListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder.OrderSummaryListViewHolderRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsRecyclerViewModule_ProvideOrderSummaryListAdapterFactory implements Factory<OrderSummaryListAdapter> {
  private final ProductsRecyclerViewModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OrderSummaryListViewHolderRegistrar> orderSummaryListViewHolderRegistrarProvider;

  public ProductsRecyclerViewModule_ProvideOrderSummaryListAdapterFactory(ProductsRecyclerViewModule module,
      Provider<Application> applicationProvider,
      Provider<OrderSummaryListViewHolderRegistrar> orderSummaryListViewHolderRegistrarProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.orderSummaryListViewHolderRegistrarProvider = orderSummaryListViewHolderRegistrarProvider;
  }

  /**
   * Each call fetches fresh values from both providers, so repeated get calls create separate
   * adapters unless the providers themselves cache.
   */
  @Override
  public OrderSummaryListAdapter get() {
    return provideOrderSummaryListAdapter(module, applicationProvider.get(), orderSummaryListViewHolderRegistrarProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the providers without calling them.
   */
  public static ProductsRecyclerViewModule_ProvideOrderSummaryListAdapterFactory create(
      ProductsRecyclerViewModule module,
      Provider<Application> applicationProvider,
      Provider<OrderSummaryListViewHolderRegistrar> orderSummaryListViewHolderRegistrarProvider) {
    return new ProductsRecyclerViewModule_ProvideOrderSummaryListAdapterFactory(module, applicationProvider, orderSummaryListViewHolderRegistrarProvider);
  }

  /**
   * Proxies {@link ProductsRecyclerViewModule#provideOrderSummaryListAdapter(Application,
   * OrderSummaryListViewHolderRegistrar)}.
   */
  public static OrderSummaryListAdapter provideOrderSummaryListAdapter(
      ProductsRecyclerViewModule instance, Application application,
      OrderSummaryListViewHolderRegistrar orderSummaryListViewHolderRegistrar) {
    // A null adapter from the module fails here, at construction, rather than later when the
    // adapter is used.
    return Preconditions.checkNotNull(instance.provideOrderSummaryListAdapter(application, orderSummaryListViewHolderRegistrar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
