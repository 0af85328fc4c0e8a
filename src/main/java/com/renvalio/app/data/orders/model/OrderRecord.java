/*
 * Supplies a callable that loads one order by number from the orders content URI, maps it with
 * OrderDataMapper and caches the mapped order in this instance.
 */
package com.renvalio.app.data.orders.model;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.data.orders.mapper.OrderDataMapper;
import com.renvalio.logging.Logger;
import com.norterex.mechanoid.db.SQuery;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class OrderRecord {

    private static final String TAG = "OrderRecord";

    /**
     * Set from the first row found and returned by every later call, whatever order number is
     * asked; a missing row leaves it null, so the next call queries again.
     */
    private Order cachedOrder;

    @Inject
    public OrderRecord() {}

    public Callable<Order> getOrder(final String orderNumber) {

        return new Callable<Order>() {
            @Override
            public Order call() {
                if (cachedOrder == null) {
                    Logger.d(TAG, "OrderRecord from Db, threadId " + Thread.currentThread().getId());
                    OrdersRecord ordersRecord =  SQuery.newQuery()
                            .expr("order_number", " = ", orderNumber)
                            .selectFirst(RenvaLioContract.Orders.CONTENT_URI);

                    // With no matching row nothing is mapped and the call returns null.
                    if (ordersRecord != null) {
                        cachedOrder = new OrderDataMapper().transform(ordersRecord);
                    }
                }
                return cachedOrder;
            }
        };
    }

}
