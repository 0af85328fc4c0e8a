/*
 * Copies a product's name, price, description and image URL onto its view. It also sets the "from"
 * label from the complex flag, icons for nuts, spice, vegetarian and alcohol, and the offline
 * state, each taken straight from the matching ProductItem flag.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder;

import com.renvalio.app.feature.productlist.mvp.model.ProductItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.ProductView;
import com.renvalio.justrecycle.Binder;

public class ProductBinder implements Binder<ProductItem, ProductView> {

    @Override
    public void bind(ProductItem item, ProductView viewHolder) {
        viewHolder.setTitle(item.getName());
        viewHolder.setPrice(item.getPrice());
        viewHolder.setDescription(item.getDescription());
        viewHolder.setLabelFrom(item.isComplex());
        viewHolder.setPeanutIcon(item.getContainsNuts());
        viewHolder.setSpicyIcon(item.isSpicy());
        viewHolder.setVegetarianIcon(item.isVegetarian());
        viewHolder.setAlcoholIcon(item.getContainsAlcohol());
        viewHolder.setOffline(item.isOffline());
        viewHolder.setImageUrl(item.getImageUrl());
    }
}
