/*
 * Contract for a basket item row, covering price with a status, quantity and a removed-ingredients
 * widget.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract;

public interface ItemView {
    void setPrice(String price, int status);
    void setQuantity(int quantity);
    void setRemoveIngredientsWidget(String removedIngredients, long basketItemId);
}
