/*
 * Exposes ProductsRecyclerViewModule.provideProductsListAdapter to Dagger both as a Factory and as
 * a static method. get takes one registrar from its provider per call and passes it, with the
 * module, to the static method. That method throws a NullPointerException if the module returns
 * null. DaggerProductsRecyclerViewComponent uses only the static method, passing it a freshly
 * built registrar.
 */
package com.renvalio.app.feature.productlist.di;

import com.renvalio.app.feature.productlist.mvp.view.adapter.products.ProductsListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder.ProductsListViewHolderRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsRecyclerViewModule_ProvideProductsListAdapterFactory implements Factory<ProductsListAdapter> {
  private final ProductsRecyclerViewModule module;

  private final Provider<ProductsListViewHolderRegistrar> productsListViewHolderRegistrarProvider;

  public ProductsRecyclerViewModule_ProvideProductsListAdapterFactory(
      ProductsRecyclerViewModule module,
      Provider<ProductsListViewHolderRegistrar> productsListViewHolderRegistrarProvider) {
    this.module = module;
    this.productsListViewHolderRegistrarProvider = productsListViewHolderRegistrarProvider;
  }

  /**
   * Nothing is cached: every get builds a new adapter around whatever registrar the provider
   * returns at that moment.
   */
  @Override
  public ProductsListAdapter get() {
    return provideProductsListAdapter(module, productsListViewHolderRegistrarProvider.get());
  }

  public static ProductsRecyclerViewModule_ProvideProductsListAdapterFactory create(
      ProductsRecyclerViewModule module,
      Provider<ProductsListViewHolderRegistrar> productsListViewHolderRegistrarProvider) {
    return new ProductsRecyclerViewModule_ProvideProductsListAdapterFactory(module, productsListViewHolderRegistrarProvider);
  }

  /**
   * Proxies {@link ProductsRecyclerViewModule#provideProductsListAdapter(ProductsListViewHolderRegistrar)}.
   */
  public static ProductsListAdapter provideProductsListAdapter(
      ProductsRecyclerViewModule instance,
      ProductsListViewHolderRegistrar productsListViewHolderRegistrar) {
    // A null adapter from the module fails here instead of reaching the view.
    return Preconditions.checkNotNull(instance.provideProductsListAdapter(productsListViewHolderRegistrar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
