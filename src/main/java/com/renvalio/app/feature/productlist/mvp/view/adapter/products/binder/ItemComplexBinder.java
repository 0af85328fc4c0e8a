/*
 * Fills a complex item view with its price, paired with the cursor index, and a summary taken from
 * the description. The removed-ingredients widget is set, keyed by item id, only for items with
 * removable ingredients.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder;

import com.renvalio.app.feature.productlist.mvp.model.ProductItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.ItemComplexView;
import com.renvalio.justrecycle.Binder;

public class ItemComplexBinder implements Binder<ProductItem, ItemComplexView> {
    
    @Override
    public void bind(ProductItem item, ItemComplexView viewHolder) {
        viewHolder.setPrice(item.getPrice(), item.getIndex());
        viewHolder.setSummary(item.getDescription());
        if(item.getHasRemovableIngredients()) {
            viewHolder.setRemoveIngredientsWidget(item.getRemovedIngredients(), item.getId());
        }
    }
}
