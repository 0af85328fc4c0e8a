/*
 * Contract for a complex basket item row, covering price with a status, a removed-ingredients
 * widget and a summary.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract;

public interface ItemComplexView {
    void setPrice(String price, int status);
    void setRemoveIngredientsWidget(String removedIngredients, long basketItemId);
    void setSummary(String summary);
}
