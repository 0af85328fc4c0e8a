/*
 * Dagger member injector for ProductsRecyclerView. It holds one provider per injected field and,
 * on injectMembers, pulls a value from each and writes it straight into the view. The static
 * inject methods assign the view's fields directly, which works because those fields are
 * package-visible and this class shares their package.
 */
package com.renvalio.app.feature.productlist.mvp.view;

import android.view.inputmethod.InputMethodManager;

import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.OrderSummaryListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.ProductsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsRecyclerView_MembersInjector implements MembersInjector<ProductsRecyclerView> {
  private final Provider<ProductsListAdapter> productsListAdapterProvider;

  private final Provider<OrderSummaryListAdapter> orderSummaryListAdapterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * Stores the three providers; no value is requested until injectMembers runs.
   */
  public ProductsRecyclerView_MembersInjector(Provider<ProductsListAdapter> productsListAdapterProvider, Provider<OrderSummaryListAdapter> orderSummaryListAdapterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
    this.productsListAdapterProvider = productsListAdapterProvider;
    this.orderSummaryListAdapterProvider = orderSummaryListAdapterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<ProductsRecyclerView> create(Provider<ProductsListAdapter> productsListAdapterProvider, Provider<OrderSummaryListAdapter> orderSummaryListAdapterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
      return new ProductsRecyclerView_MembersInjector(productsListAdapterProvider, orderSummaryListAdapterProvider, inputMethodManagerProvider);
  }

  @Override  
  public void injectMembers(ProductsRecyclerView instance) {  
    // Asks each provider once per call, in the order products adapter, summary adapter, keyboard
    // manager; whether a call yields a new or a shared object depends on the provider.
    injectProductsListAdapter(instance, productsListAdapterProvider.get());
    injectOrderSummaryListAdapter(instance, orderSummaryListAdapterProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * Can also be called on its own to set one field without the other providers.
   */
  public static void injectProductsListAdapter(ProductsRecyclerView instance, ProductsListAdapter productsListAdapter) {  
      instance.productsListAdapter = productsListAdapter;
  }

  public static void injectOrderSummaryListAdapter(ProductsRecyclerView instance, OrderSummaryListAdapter orderSummaryListAdapter) {  
      instance.orderSummaryListAdapter = orderSummaryListAdapter;
  }

  public static void injectInputMethodManager(ProductsRecyclerView instance, InputMethodManager inputMethodManager) {  
      instance.inputMethodManager = inputMethodManager;
  }
}
