/*
 * Fills an item view with its price, paired with the cursor index, and its quantity. The
 * removed-ingredients widget is set, keyed by item id, only when the item has removable
 * ingredients; otherwise it is left untouched.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder;

import com.renvalio.app.feature.productlist.mvp.model.ProductItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.ItemView;
import com.renvalio.justrecycle.Binder;

public class ItemBinder implements Binder<ProductItem, ItemView> {
    
    @Override
    public void bind(ProductItem item, ItemView viewHolder) {
        viewHolder.setPrice(item.getPrice(), item.getIndex());
        viewHolder.setQuantity(item.getQuantity());
        if(item.getHasRemovableIngredients()) {
            viewHolder.setRemoveIngredientsWidget(item.getRemovedIngredients(), item.getId());
        }
    }
}
