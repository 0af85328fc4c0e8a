/*
 * Declares the single entry point that fills a ProductsRecyclerView's injected fields.
 */
package com.renvalio.app.feature.productlist.di;

import com.renvalio.app.feature.productlist.mvp.view.ProductsRecyclerView;

public interface JEProductsRecyclerViewComponent {
    void inject(ProductsRecyclerView productsRecyclerView);
}
