/*
 * Turns a basket cursor into the flat list of rows shown in the order summary list.
 * setSourceFromCursor wraps the cursor in a SummaryBuilder configured with addSubTotal,
 * addTotalDiscount, addDeliveryCharge and addSummary. It reads every resulting row into an
 * OrderSummaryItem whose view type is the row's DESCRIPTOR plus one, and can bracket those rows
 * with header (type 0) and footer (type 1) items. The view type then picks both the view holder,
 * through the shared OrderSummaryListViewHolderRegistrar, and the binder, through
 * OrderSummaryListBinderRegistrar. The listener and restaurant setters only forward to the
 * registrar, which reads them when the header and footer holders are created.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary;

import android.content.Context;
import android.database.Cursor;

import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.model.OrderSummaryItem;
import com.renvalio.app.feature.productlist.mvp.model.summary.SummaryBuilder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.binder.ItemBinder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.binder.OrderSummaryListBinderRegistrar;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.binder.SummaryBinder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder.OrderSummaryListViewHolderRegistrar;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.app.widget.BasketHeaderView;
import com.renvalio.justrecycle.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryListAdapter extends RecyclerAdapter<List<OrderSummaryItem>, OrderSummaryItem> {

    /**
     * Column positions in the summary cursor, read by readItem and getItemType; they must match
     * the column order of the cursor that SummaryBuilder.build returns.
     */
    public interface Indices {
        int _ID = 0;
        int PRODUCT_JEID = 1;
        int ITEM_NAME = 2;
        int UNIT_PRICE = 3;
        int QUANTITY = 4;
        int SORT_KEY = 5;
        int DESCRIPTOR = 6;
    }

    /**
     * Passed to a new SummaryBuilder on every setSourceFromCursor call.
     */
    private Context context;

    private OrderSummaryListViewHolderRegistrar viewHolderRegistrar;

    public OrderSummaryListAdapter(Context context, OrderSummaryListViewHolderRegistrar viewHolderRegistrar) {
        super();
        this.context = context;
        // The registrar needs this adapter before registerViewHolders runs, because
        // registerViewHolderFactories registers every factory on it; swapping these steps would
        // hit a null adapter.
        viewHolderRegistrar.setOrderSummaryListAdapter(this);
        this.viewHolderRegistrar = viewHolderRegistrar;
        registerViewHolders();
        configureBinders();
    }

    /**
     * Holder factories and binders are keyed by the same type numbers, so a type added in one
     * registrar needs a matching entry in the other.
     */
    private void configureBinders() {
        // Set up all of our binders in one registrar
        setBinderRegistrar(new OrderSummaryListBinderRegistrar(new ItemBinder(),
                new SummaryBinder()));
    }

    private void registerViewHolders() {
        this.viewHolderRegistrar.registerViewHolderFactories();
    }

    @Override
    protected int getSourceSize() {
        // A null source counts as zero rows.
        List<OrderSummaryItem> list = getSource();
        return list != null ? list.size() : 0;
    }

    @Override
    protected int onGetItemViewType(int position) {
        // Indexes the source directly, so position must lie within getSourceSize(); the type is 0
        // for the header, 1 for the footer, or DESCRIPTOR + 1 for cursor rows.
        return getSource().get(position).getType();
    }

    public void setBasketFooterViewListener(BasketFooterView.BasketFooterViewListener listener) {
        this.viewHolderRegistrar.setBasketFooterViewListener(listener);
    }

    public void setBasketHeaderViewListener(BasketHeaderView.BasketHeaderViewListener listener) {
        this.viewHolderRegistrar.setBasketHeaderViewListener(listener);
    }

    public void setRestaurantRecord(RestaurantsRecord restaurantRecord) {
        this.viewHolderRegistrar.setRestaurantRecord(restaurantRecord);
    }

    /**
     * Rebuilds the whole list: an optional header, then one item per summary row, then an optional
     * footer. With a null or empty cursor only the header is kept, so the footer never appears
     * without rows. For example, includeIndicatorCards true and a summary cursor of 4 rows yields
     * 6 items: type 0, the 4 rows, then type 1.
     */
    public void setSourceFromCursor(Cursor cursor, BasketsRecord basket, boolean includeVoucher, boolean includeIndicatorCards) {
        List<OrderSummaryItem> items = new ArrayList<>();
        if (includeIndicatorCards) {
            addHeader(items);
        }
        if (cursor != null && cursor.getCount() > 0) {
            // Resets the cursor to before its first row before handing it to SummaryBuilder, so
            // its position does not depend on earlier reads.
            cursor.moveToPosition(-1);
            Cursor summaryCursor = new SummaryBuilder(context, basket, includeVoucher)
                    .addSubTotal()
                    .addTotalDiscount()
                    .addDeliveryCharge()
                    .addSummary()
                    .build(cursor);
            while (summaryCursor.moveToNext()) {
                // Each summary row becomes one item, in cursor order.
                items.add(readItem(summaryCursor));
            }
            if (includeIndicatorCards) {
                addFooter(items);
            }
        }
        // Replaces the source and redraws every row; no per-item change notifications are sent.
        setSource(items);
        this.notifyDataSetChanged();
    }

    private int getItemType(Cursor cursor) {
        // Shifts DESCRIPTOR by one; for example, DESCRIPTOR 4 gives type 5, which is bound by
        // ItemBinder with an indented name and shown by ItemAccessoryViewHolder on the mealpart
        // accessory layout.
        return cursor.getInt(Indices.DESCRIPTOR) + 1;
    }

    @Override
    protected OrderSummaryItem getItemAtPosition(int position) {
        List<OrderSummaryItem> list = getSource();
        // Returns null when no source is set; otherwise position must be in range.
        return list != null ? list.get(position) : null;
    }

    private void addFooter(List<OrderSummaryItem> items) {
        // The footer item carries only its type, 1.
        items.add(OrderSummaryItem.builder()
                .setType(1)
                .build());
    }

    private void addHeader(List<OrderSummaryItem> items) {
        // The header item carries only its type, 0.
        items.add(OrderSummaryItem.builder()
                .setType(0)
                .build());
    }

    private OrderSummaryItem readItem(Cursor cursor) {
        // Maps one cursor row to an item using the Indices positions; DESCRIPTOR is not stored
        // itself, only turned into the type.
        return OrderSummaryItem.builder()
                .setId(cursor.getInt(Indices._ID))
                .setJeId(cursor.getInt(Indices.PRODUCT_JEID))
                .setName(cursor.getString(Indices.ITEM_NAME))
                .setUnitPrice(cursor.getDouble(Indices.UNIT_PRICE))
                .setQuantity(cursor.getInt(Indices.QUANTITY))
                .setSortKey(cursor.getString(Indices.SORT_KEY))
                .setType(getItemType(cursor))
                .build();
    }
}
