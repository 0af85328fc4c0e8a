/*
 * Declares the add, edit and remove actions raised from the product list; onAddProduct reports
 * whether the add went ahead.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback;

public interface ProductsListAdapterCallback {

    boolean onAddProduct(long productJeid, String name, double productPrice, boolean isComplex, boolean isSpecial);

    void onEditProduct(long jeId);

    void onRemoveProduct(long itemId, long basketId, String productName, boolean complex);
}
