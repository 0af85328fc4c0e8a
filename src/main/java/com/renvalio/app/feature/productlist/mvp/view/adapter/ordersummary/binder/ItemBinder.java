/*
 * Fills an ItemView from an order summary item: the name is always shown and indented only for
 * type 5, the price is unit price times quantity and hidden when the unit price is zero, and a
 * quantity line appears only for quantities of two or more.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.binder;

import android.view.View;

import com.renvalio.app.feature.productlist.mvp.model.OrderSummaryItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.contract.ItemView;
import com.renvalio.justrecycle.Binder;

public class ItemBinder implements Binder<OrderSummaryItem, ItemView> {

    public ItemBinder() {}

    @Override
    public void bind(OrderSummaryItem item, ItemView viewHolder) {
        String name = item.getName();
        double unitPrice = item.getUnitPrice();
        int quantity = item.getQuantity();
        int viewType = item.getType();
        // Name
        viewHolder.setNameVisibility(View.VISIBLE);
        viewHolder.setName(name, viewType == 5);

        // Price
        viewHolder.setPriceVisibility(unitPrice == 0 ? View.GONE : View.VISIBLE);
        viewHolder.setPrice(unitPrice * quantity);

        // Quantity
        if (item.getQuantity() < 2) {
            viewHolder.setQuantityVisibility(View.GONE);
        } else {
            viewHolder.setQuantityVisibility(View.VISIBLE);
            viewHolder.setQuantity(quantity, unitPrice);
        }

    }

}
