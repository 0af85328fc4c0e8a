package com.renvalio.app.data.orders.model;

import android.database.Cursor;

import com.renvalio.app.data.RenvaLioContract;
import com.norterex.mechanoid.db.SQuery;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Queries the order history summary rows for a basket and holds the resulting cursor.
 */
public class OrderSummary {

    /**
     * Columns projected from the summary table for each item row.
     */
    private static final String columns[] = {
        "_id",
        "product_jeid",
        "item_name",
        "unit_price",
        "quantity",
        "descriptor"
    };

    private Cursor cursor;

    @Inject
    OrderSummary() {}

    /**
     * Nulling the field lets the next call query again, also when the cursor was closed elsewhere.
     */
    public void closeCursor() {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
    }

    /**
     * Use the provided basket jeid to query the database for the rows that
     * make up an order summary: the quantity, name and price of each item.
     * The cursor is cached after the first query.
     *
     * @param basketJeid basket jeid of the order summary to retrieve
     *
     * @return order summary
     */
    public Callable<Cursor> getOrderSummary(final String basketJeid) {
        return new Callable<Cursor>() {
            @Override
            public Cursor call() {
                // The query runs only while no cursor is held, so the basket jeid is ignored after
                // the first query.
                if (cursor == null) {
                    cursor = SQuery.newQuery()
                            .expr("basket_jeid", " = ", basketJeid)
                            .select(RenvaLioContract.OrderHistorySummary.CONTENT_URI, columns);
                }
                return cursor;
            }
        };
    }

}
