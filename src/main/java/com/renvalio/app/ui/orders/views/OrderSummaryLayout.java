/*
 * Vertical list of text rows that a presenter fills one call at a time to show an order summary.
 * displaySummary clears the rows. Each later display call appends one or more TextViews in call
 * order, so the caller sets the on-screen order and must clear before drawing again. Money rows go
 * through the MoneyFormatter, which must be set before any amount, payment or item row is added.
 */
package com.renvalio.app.ui.orders.views;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;

/**
 * Summary of a past order: restaurant, order number, one row per item, then the charges and the
 * total. Each row is a line of text added in the order the presenter displays it.
 */
public class OrderSummaryLayout extends LinearLayout {

    /**
     * Null until setMoneyFormatter is called. addAmount, displayOrderSummary and displayPaymentFee
     * all dereference it.
     */
    private MoneyFormatter moneyFormatter;

    public OrderSummaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super so rows always stack in the order they are added, whatever orientation
        // the XML gives.
        setOrientation(VERTICAL);
    }

    public void setMoneyFormatter(MoneyFormatter moneyFormatter) {
        this.moneyFormatter = moneyFormatter;
    }

    private void addRow(CharSequence text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        addView(row);
    }

    /**
     * Joins the label text and the formatted amount with one space. The subtotal, delivery fee,
     * discount, multibuy and total rows all share this format.
     */
    private void addAmount(int labelRes, double amount) {
        addRow(getContext().getString(labelRes) + " " + moneyFormatter.formatMoney(amount));
    }

    public void displaySummary() {
        // Removes every row. Without this, a second round of display calls would append a
        // duplicate summary below the first.
        removeAllViews();
    }

    public void displayRestaurantDetails(CharSequence displayName, String address) {
        addRow(displayName);
        addRow(address);
    }

    public void displayOrderNumber(String orderNumber) {
        addRow(getContext().getString(R.string.label_order_summary_order_number) + " " + orderNumber);
    }

    public void displayOrderSummary(Cursor items) {
        // Reads from the cursor's current position onward, so a cursor already moved past its
        // first row skips rows. The cursor is left after its last row, and a missing column throws
        // IllegalArgumentException. Example: quantity 2, item_name Pizza and unit_price 8.0 give
        // "2 x Pizza  " followed by the formatted 8.0. The price shown is the unit price, not
        // multiplied by quantity.
        while (items.moveToNext()) {
            addRow(items.getInt(items.getColumnIndexOrThrow("quantity")) + " x "
                    + items.getString(items.getColumnIndexOrThrow("item_name")) + "  "
                    + moneyFormatter.formatMoney(items.getDouble(items.getColumnIndexOrThrow("unit_price"))));
        }
    }

    public void displaySubtotal(double amount) {
        addAmount(R.string.label_order_summary_subtotal, amount);
    }

    public void displayDeliveryFee(double amount) {
        addAmount(R.string.label_order_summary_delivery_fee, amount);
    }

    public void displayPaymentFee(String paymentTypeName, double amount) {
        // The payment type name takes the place of a label resource.
        addRow(paymentTypeName + " " + moneyFormatter.formatMoney(amount));
    }

    public void displayRestaurantDiscount(double amount) {
        addAmount(R.string.label_order_summary_discount, amount);
    }

    public void displayMultibuyDiscount(double amount) {
        addAmount(R.string.label_order_summary_multibuy_discount, amount);
    }

    public void displayTotal(double amount) {
        addAmount(R.string.label_order_summary_total, amount);
    }
}
