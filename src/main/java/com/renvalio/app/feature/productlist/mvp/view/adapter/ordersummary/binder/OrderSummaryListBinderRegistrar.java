/*
 * Ties each row view type to the binder that fills it: types 2 to 5 (product, accessory, mealpart
 * and mealpart accessory rows) use ItemBinder, and types 6 to 8 (summary lines) use SummaryBinder.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.binder;

import com.renvalio.justrecycle.RecyclerAdapter;

public class OrderSummaryListBinderRegistrar extends RecyclerAdapter.BinderRegistrar {

    private ItemBinder itemBinder;
    private SummaryBinder summaryBinder;

    public OrderSummaryListBinderRegistrar(ItemBinder itemBinder,
            SummaryBinder summaryBinder) {
        this.itemBinder = itemBinder;
        this.summaryBinder = summaryBinder;
    }

    @Override
    public void registerBindings() {
        //  Register binders
        registerBinder(2, itemBinder);
        registerBinder(4, itemBinder);
        registerBinder(3, itemBinder);
        registerBinder(5, itemBinder);
        registerBinder(8, summaryBinder);
        registerBinder(6, summaryBinder);
        registerBinder(7, summaryBinder);
    }

}
