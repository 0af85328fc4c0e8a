/*
 * Row holder for one order in the classic order-history list. It finds its views in injectViews
 * and receives data from OrderItemBinder.bind through the OrderItemView setters. A click anywhere
 * on the row goes to the UI listener with the row's current layout position. Only the methods bind
 * calls do any work; the Glaze-only methods are empty.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;
import com.squareup.picasso.Picasso;

public class OrderItemViewHolder extends InjectableViewHolder implements OrderItemView, View.OnClickListener {

    private LinearLayout containerLayout;
    private ImageView logoView;
    private TextView restaurantNameView;
    private TextView orderDateView;
    private TextView orderTotalView;
    private TextView orderStatusView;
    private RatingBar ratingBar;
    private Picasso picasso;

    private final OrderHistoryUiListener uiListener;

    public OrderItemViewHolder(View itemView,
                               Picasso picasso,
                               final OrderHistoryUiListener uiListener) {
        super(itemView);
        this.picasso = picasso;
        this.uiListener = uiListener;

        // The holder itself is the row's click listener, so onClick below handles every tap.
        // Unlike the Glaze holder, it sets no per-button listeners.
        InstrumentationCallbacks.setOnClickListenerCalled(itemView, this);
    }

    @Override
    protected void injectViews(View itemView) {
        containerLayout = itemView.findViewById(R.id.order_container);
        logoView = itemView.findViewById(R.id.logo);
        restaurantNameView = itemView.findViewById(R.id.restaurant_name);
        orderDateView = itemView.findViewById(R.id.order_date);
        orderTotalView = itemView.findViewById(R.id.order_total);
        orderStatusView = itemView.findViewById(R.id.order_status);
        ratingBar = itemView.findViewById(R.id.order_avg_rating);
    }

    /**
     * Same role as in the Glaze holder but with the plain list selectors: true picks the dark
     * selector, false the normal one.
     */
    public void setActiveMarker(boolean isActive) {
        containerLayout.setBackgroundResource(isActive ?
                R.drawable.list_item_primary_dark_selector :
                R.drawable.list_item_primary_selector);
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, so a recycled or moved row reports where it
        // sits now.
        uiListener.onOrderClicked(getLayoutPosition());
    }

    @Override
    public void setDate(String date) {
        orderDateView.setText(date);
    }

    @Override
    public void setLogo(String logoUrl) {
        picasso.load(logoUrl).noFade().placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo).into(logoView);
    }

    @Override
    public void setName(String name) {
        restaurantNameView.setText(name);
    }

    @Override
    public void setTotal(int numItems, String total) {
        // numItems chooses the plural form, and the format receives the money text first, then the
        // count. For example, total "12.50" with 3 items fills the plural text with both values,
        // while 1 item picks the singular form in English.
        final Resources resources = orderTotalView.getResources();
        final String totalText = resources.getQuantityString(R.plurals.orders_label_last_order_total,
                numItems, total, numItems);
        orderTotalView.setText(totalText);
    }

    /**
     * Unlike the Glaze holder, setting status here only shows the status view and leaves the date
     * alignment unchanged.
     */
    @Override
    public void setStatus(Spannable status) {
        orderStatusView.setText(status);
        orderStatusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatus() {
        orderStatusView.setVisibility(View.GONE);
    }

    @Override
    public void hideRating() {
        ratingBar.setVisibility(View.GONE);
    }

    @Override
    public void showRating(float rating) {
        ratingBar.setRating(rating);
        ratingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, as are the Glaze-only methods below. bind never calls them, and calls from
     * bindGlaze have no effect. This row therefore shows no item count, completed label, header,
     * menu link or action buttons.
     */
    @Override
    public void setNumItems(int numItems) {}

    @Override
    public void setCompletedStatus(String status) {}

    @Override
    public void showHeaderBackground() {}

    @Override
    public void hideHeaderBackground() {}

    @Override
    public void showViewMenuLink() {}

    @Override
    public void hideViewMenuLink() {}

    @Override
    public void showViewOrderButton() {}

    @Override
    public void hideViewOrderButton() {}

    @Override
    public void showOrderAgainButton() {}

    @Override
    public void hideOrderAgainButton() {}
}
