/*
 * Binds summary rows like ItemBinder, then always shows the price and sets it to the unit price
 * alone, not unit price times quantity.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.binder;

import android.view.View;

import com.renvalio.app.feature.productlist.mvp.model.OrderSummaryItem;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.contract.ItemView;

public class SummaryBinder extends ItemBinder {

    @Override
    public void bind(OrderSummaryItem item, ItemView viewHolder) {
        // The base bind runs first so the name and quantity handling carry over; the two calls
        // after it replace its price, so a zero unit price still shows as a formatted zero.
        super.bind(item, viewHolder);

        viewHolder.setPriceVisibility(View.VISIBLE);
        viewHolder.setPrice(item.getUnitPrice());
    }

}
