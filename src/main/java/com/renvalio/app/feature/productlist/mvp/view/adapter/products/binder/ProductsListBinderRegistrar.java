/*
 * Maps ProductItemType ids to the four binders passed in, so the adapter can find the binder for
 * each row's view type.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder;

import com.renvalio.app.feature.productlist.mvp.model.ProductItemType;
import com.renvalio.justrecycle.RecyclerAdapter;

public class ProductsListBinderRegistrar extends RecyclerAdapter.BinderRegistrar {

    private CategoryHeaderBinder categoryHeaderBinder;
    private ItemBinder itemBinder;
    private ItemComplexBinder itemComplexBinder;
    private ProductBinder productBinder;

    public ProductsListBinderRegistrar(CategoryHeaderBinder categoryHeaderBinder, ItemBinder itemBinder, ItemComplexBinder itemComplexBinder, ProductBinder productBinder) {
        this.categoryHeaderBinder = categoryHeaderBinder;
        this.itemBinder = itemBinder;
        this.itemComplexBinder = itemComplexBinder;
        this.productBinder = productBinder;
    }

    @Override
    public void registerBindings() {
        // Each key is the same getTypeId value the adapter returns from onGetItemViewType. A type
        // not listed here, such as the plain header or the footer, has no binder registered in
        // this class.
        registerBinder(ProductItemType.CATEGORY_HEADER.getTypeId(), categoryHeaderBinder);
        registerBinder(ProductItemType.ITEM.getTypeId(), itemBinder);
        registerBinder(ProductItemType.ITEM_COMPLEX.getTypeId(), itemComplexBinder);
        registerBinder(ProductItemType.PRODUCT.getTypeId(), productBinder);
    }

}
