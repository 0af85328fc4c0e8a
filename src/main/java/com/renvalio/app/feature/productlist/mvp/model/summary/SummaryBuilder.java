/*
 * Turns a basket's money figures into extra cursor rows for the delivery fee, subtotal, discount
 * and total, and appends them after a padded copy of a product cursor so one list can show both.
 * The constructor snapshots the basket values. Each add method appends at most one row to a shared
 * MatrixCursor and returns this for chaining. build then places the copied source rows ahead of
 * those summary rows, which keep the order in which the add methods were called.
 */
package com.renvalio.app.feature.productlist.mvp.model.summary;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;

import com.renvalio.app.R;
import com.renvalio.app.data.BasketsRecord;
import com.norterex.mechanoid.db.CursorWalker;

public class SummaryBuilder {

    private boolean orderable;
    private boolean includeDeliveryCharge;

    private double multibuyDiscount;
    private double discount;
    private double totalDiscount;
    private double total;
    private double subTotal;
    private double deliveryCharge;

    /**
     * Seven-column layout shared by summary rows and copied source rows; addSourceRow reads source
     * columns by position, so the source cursor must use this same order.
     */
    private static final String[] columnNames =
            new String[]{"_id", "product_jeid", "item_name", "unit_price",
                    "quantity", "sort_key", "descriptor"};

    private MatrixCursor summaryCursor = new MatrixCursor(columnNames);
    private Context context;

    public SummaryBuilder(Context context, BasketsRecord basketsRecord, boolean includeDeliveryCharge) {
        this.includeDeliveryCharge = includeDeliveryCharge;
        this.orderable = basketsRecord.getOrderable();
        this.multibuyDiscount = basketsRecord.getMultibuyDiscount();
        this.discount = basketsRecord.getDiscount();
        this.totalDiscount = multibuyDiscount + discount;
        this.total = basketsRecord.getTotal();
        this.subTotal = basketsRecord.getSubTotal();
        this.deliveryCharge = basketsRecord.getDeliveryCharge();
        this.context = context;
    }

    /**
     * Summary rows get zero ids, quantity 1 and an empty sort_key; the sortKey argument lands in
     * the descriptor column minus one, so 6 gives 5, 7 gives 6 and 8 gives 7.
     */
    private static void addRow(MatrixCursor cursor, int sortKey, String label, double value) {
        cursor.addRow(new Object[]{
                0,
                0,
                label,
                value,
                1,
                "",
                sortKey - 1
        });
    }

    public SummaryBuilder addDeliveryCharge() {
        if (includeDeliveryCharge) {
            addRow(summaryCursor, 6, context.getString(R.string.label_delivery_fee), deliveryCharge);
        }

        return this;
    }

    public SummaryBuilder addSubTotal() {
        addRow(summaryCursor, 6, context.getString(R.string.label_subtotal), subTotal);

        return this;
    }

    public SummaryBuilder addSummary() {
        // Fallback for a non-orderable basket: subtotal 20.00, discounts 2.00 + 1.00 and delivery
        // 2.50 give 19.50; an orderable basket shows its stored total instead.
        double totalTemp = subTotal - totalDiscount + deliveryCharge;

        if (orderable) {
            totalTemp = total;
        }

        addRow(summaryCursor, 8, context.getString(R.string.label_sum_total), totalTemp);

        return this;
    }

    public SummaryBuilder addTotalDiscount() {
        // A zero or negative discount adds no row.
        if (totalDiscount > 0) {
            addRow(summaryCursor, 7, context.getString(R.string.label_discount), totalDiscount);
        }

        return this;
    }

    public final Cursor build(Cursor sourceCursor) {
        Cursor cursor = buildSummaryCursor(sourceCursor);
        return new MergeCursor(new Cursor[]{cursor, summaryCursor});
    }

    private Cursor buildSummaryCursor(final Cursor sourceCursor) {
        final MatrixCursor result = new MatrixCursor(columnNames);
        // Padding row with zero ids, an empty label, unit price as the string "0.0" and descriptor
        // 8; it goes at the start, at the end, and before each source row whose descriptor is 1.
        final Object[] blankRow = new Object[]{0, 0, "", "0.0", 1, "", 8};

        result.addRow(blankRow);

        new CursorWalker() {
            @Override
            protected Cursor createCursor() {
                return sourceCursor;
            }

            private void addSourceRow(Cursor c) {
                result.addRow(new Object[]{
                        c.getInt(0),
                        c.getInt(1),
                        c.getString(2),
                        c.getDouble(3),
                        c.getInt(4),
                        c.getString(5),
                        c.getInt(6)
                });
            }

            private void addTrailingRowIfNotLast(Cursor c) {
                c.moveToNext();
                if (!c.isAfterLast()) {
                    // True exactly when the next row's descriptor is 1.
                    if (c.getInt(6) + 2 == 3) {
                        result.addRow(blankRow);
                    }
                }
                // Steps back so the walker finds the cursor where step left it; if the peek ran
                // past the end, this returns to the last row.
                c.moveToPrevious();
            }

            @Override
            protected void step(Cursor c) {
                // copy the current row over to the resulting cursor
                addSourceRow(c);

                // if a next row exists and its descriptor is 1,
                // add a blank row after the current one
                addTrailingRowIfNotLast(c);
            }
        }.walk();

        // For source descriptors 0, 1, 0 the result is blank, row 0, blank, row 1, row 2, blank.
        result.addRow(blankRow);

        return result;
    }

}
