/*
 * Fills a category header view with the item's name, paired with its cursor index, and with its
 * description.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder;

import com.renvalio.app.feature.productlist.mvp.model.ProductItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.CategoryHeaderView;
import com.renvalio.justrecycle.Binder;

public class CategoryHeaderBinder implements Binder<ProductItem, CategoryHeaderView> {

    @Override
    public void bind(ProductItem item, CategoryHeaderView viewHolder) {
        viewHolder.setName(item.getName(), item.getIndex());
        viewHolder.setDescription(item.getDescription());
    }
}
