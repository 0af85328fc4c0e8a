/*
 * Creates the row view for each order summary view type and registers those factories on the
 * adapter. The adapter must be set through setOrderSummaryListAdapter before
 * registerViewHolderFactories runs, and OrderSummaryListAdapter's constructor does this. Each
 * factory inflates its layout, wraps it in a holder and binds that holder's views. The factories
 * read the header listener, the footer listener and the restaurant record only when the list asks
 * for a holder. These setters can therefore run after registration, but they must run before the
 * header or footer row is first created.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.OrderSummaryListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder.BasketFooterViewHolder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder.BasketHeaderViewHolder;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.app.widget.BasketHeaderView;

public class OrderSummaryListViewHolderRegistrar {


    /**
     * Back-reference set by the adapter itself; registerViewHolderFactories cannot run without it.
     */
    private OrderSummaryListAdapter adapter;

    private LayoutInflater layoutInflater;
    private MoneyFormatter moneyFormatter;
    /**
     * Read only when the type 0 and type 1 factories run; a null listener there makes header or
     * footer creation throw.
     */
    private BasketFooterView.BasketFooterViewListener footerListener;
    private BasketHeaderView.BasketHeaderViewListener headerListener;
    /**
     * Handed to each new footer holder; a holder built before setRestaurantRecord keeps the value
     * that was current at that time.
     */
    private RestaurantsRecord restaurantRecord;
    private BasketManager basketManager;
    private JEActivity activity;

    public OrderSummaryListViewHolderRegistrar(LayoutInflater layoutInflater, MoneyFormatter moneyFormatter,
            BasketManager basketManager, JEActivity activity, Resources res) {

        this.layoutInflater = layoutInflater;
        this.moneyFormatter = moneyFormatter;
        this.basketManager = basketManager;
        this.activity = activity;
    }

    /**
     * Types 2 to 8 all produce ItemViewHolder or a subclass, matching the ItemView binders
     * registered for those types; bindViews(viewHolder) must follow construction or the holder's
     * views stay null.
     */
    public void registerViewHolderFactories() {

        adapter.registerHolderFactory(2, parent -> {
            View itemView = layoutInflater.inflate(R.layout.item_summary_product,
                    parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(itemView, moneyFormatter);
            viewHolder.bindViews(viewHolder);
            return viewHolder;
        });
        adapter.registerHolderFactory(4, parent -> {
            View itemView = layoutInflater.inflate(R.layout.item_summary_mealpart,
                    parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(itemView, moneyFormatter);
            viewHolder.bindViews(viewHolder);
            return viewHolder;
        });
        adapter.registerHolderFactory(3, parent -> {
            View itemView = layoutInflater.inflate(R.layout.item_summary_accessory,
                    parent, false);
            // Types 3 and 5 use ItemAccessoryViewHolder so the name gets the accessory prefix;
            // only type 5 also gets the indent flag from ItemBinder.
            ItemViewHolder viewHolder = new ItemAccessoryViewHolder(itemView, moneyFormatter);
            viewHolder.bindViews(viewHolder);
            return viewHolder;
        });
        adapter.registerHolderFactory(5, parent -> {
            View itemView = layoutInflater.inflate(R.layout.item_summary_mealpart_accessory,
                    parent, false);
            ItemViewHolder viewHolder = new ItemAccessoryViewHolder(itemView, moneyFormatter);
            viewHolder.bindViews(viewHolder);
            return viewHolder;
        });
        adapter.registerHolderFactory(8, parent -> {
            // Type 8 has its own total layout; types 6 and 7 share item_summary_line and differ
            // only in holder.
            View itemView = layoutInflater.inflate(R.layout.item_summary_line_total,
                    parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(itemView, moneyFormatter);
            viewHolder.bindViews(viewHolder);
            return viewHolder;
        });
        adapter.registerHolderFactory(6, parent -> {
            View itemView = layoutInflater.inflate(R.layout.item_summary_line,
                    parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(itemView, moneyFormatter);
            viewHolder.bindViews(viewHolder);
            return viewHolder;
        });
        adapter.registerHolderFactory(7, parent -> {
            View itemView = layoutInflater.inflate(R.layout.item_summary_line,
                    parent, false);
            // Type 7 wraps the price in the discount label through SummaryDiscountViewHolder.
            ItemViewHolder viewHolder = new SummaryDiscountViewHolder(itemView, moneyFormatter);
            viewHolder.bindViews(viewHolder);
            return viewHolder;
        });
        adapter.registerHolderFactory(9, parent -> {
            // Type 9 is a bare separator, with no binder and no bindViews call.
            View itemView = layoutInflater.inflate(R.layout.item_summary_separator,
                    parent, false);
            return new SeparatorViewHolder(itemView);
        });
        adapter.registerHolderFactory(0, parent -> {
            BasketHeaderView header = (BasketHeaderView) layoutInflater.inflate(R.layout.header_basket, parent, false);
            // The header view goes to the listener before its holder is built, so headerListener
            // must already be set.
            headerListener.onBasketHeaderCreated(header);
            BasketHeaderViewHolder viewHolder = new BasketHeaderViewHolder(header, headerListener);
            viewHolder.bindViews();
            return viewHolder;
        });
        adapter.registerHolderFactory(1, parent -> {
            BasketFooterView footer = (BasketFooterView) layoutInflater.inflate(R.layout.footer_basket, parent, false);
            // As with the header, the listener sees the footer view first; the holder then takes
            // the current restaurantRecord, basketManager and activity.
            footerListener.onBasketFooterCreated(footer);
            BasketFooterViewHolder viewHolder = new BasketFooterViewHolder(footer, restaurantRecord,
                    basketManager, activity);
            viewHolder.bindViews();
            return viewHolder;
        });
    }

    public void setBasketFooterViewListener(BasketFooterView.BasketFooterViewListener listener) {
        this.footerListener = listener;
    }

    public void setBasketHeaderViewListener(BasketHeaderView.BasketHeaderViewListener listener) {
        this.headerListener = listener;
    }

    public void setOrderSummaryListAdapter(OrderSummaryListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setRestaurantRecord(RestaurantsRecord restaurantRecord) {
        this.restaurantRecord = restaurantRecord;
    }


}
