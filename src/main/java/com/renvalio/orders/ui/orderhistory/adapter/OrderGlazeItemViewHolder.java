/*
 * Row holder for one order in the Glaze variant of the order-history list. It finds its child
 * views in injectViews. OrderItemBinder.bindGlaze then drives it through the OrderItemView
 * methods, which set text, load the logo with Picasso and toggle visibility. Clicks on the row,
 * the view-order button and the order-again button report the row's position to the
 * OrderHistoryUiListener. Several setters change the same views, so the order in which the binder
 * calls them decides the final layout.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;
import com.squareup.picasso.Picasso;

public class OrderGlazeItemViewHolder extends InjectableViewHolder implements OrderItemView, View.OnClickListener {

    private ConstraintLayout containerLayout;
    private ImageView logoView;
    private TextView restaurantNameView;
    private TextView orderDateView;
    private TextView orderTotalView;
    private TextView numItemsView;
    private TextView completedStatusView;
    private TextView orderStatusView;
    private RatingBar ratingBar;
    private TextView youLabelView;
    private TextView viewMenuLinkView;
    private TextView viewOrderButton;
    private TextView orderAgainButton;
    private View separatorView;
    private View headerBackgroundView;
    private Picasso picasso;

    private final OrderHistoryUiListener uiListener;

    public OrderGlazeItemViewHolder(View itemView,
                                    Picasso picasso,
                                    final OrderHistoryUiListener uiListener) {
        super(itemView);
        this.picasso = picasso;
        this.uiListener = uiListener;

        // getLayoutPosition is read when the click happens, not here, so a recycled holder reports
        // the row it currently shows. A click on the row and a click on the view-order button both
        // end in onOrderClicked.
        InstrumentationCallbacks.setOnClickListenerCalled(itemView, this);
        InstrumentationCallbacks.setOnClickListenerCalled(orderAgainButton, view -> uiListener.onOrderAgainClicked(getLayoutPosition()));
        InstrumentationCallbacks.setOnClickListenerCalled(viewOrderButton, view -> uiListener.onOrderClicked(getLayoutPosition()));
    }

    @Override
    protected void injectViews(View itemView) {
        containerLayout = itemView.findViewById(R.id.order_container);
        logoView = itemView.findViewById(R.id.logo);
        restaurantNameView = itemView.findViewById(R.id.restaurant_name);
        orderDateView = itemView.findViewById(R.id.order_date);
        orderTotalView = itemView.findViewById(R.id.order_total);
        numItemsView = itemView.findViewById(R.id.num_items);
        completedStatusView = itemView.findViewById(R.id.completed_status);
        orderStatusView = itemView.findViewById(R.id.order_status);
        ratingBar = itemView.findViewById(R.id.order_avg_rating);
        youLabelView = itemView.findViewById(R.id.you_label);
        viewMenuLinkView = itemView.findViewById(R.id.view_menu_link);
        viewOrderButton = itemView.findViewById(R.id.view_order_button);
        orderAgainButton = itemView.findViewById(R.id.order_again_button);
        separatorView = itemView.findViewById(R.id.separator);
        headerBackgroundView = itemView.findViewById(R.id.header_background);
    }

    /**
     * Swaps the container background between two selector drawables: true picks the dark selector,
     * false the normal one.
     */
    public void setActiveMarker(boolean isActive) {
        containerLayout.setBackgroundResource(isActive ? R.drawable.orders_glaze_list_item_primary_dark_selector
                : R.drawable.orders_glaze_list_item_primary_selector);
    }

    @Override
    public void onClick(View view) {
        uiListener.onOrderClicked(getLayoutPosition());
    }

    @Override
    public void setDate(String date) {
        orderDateView.setText(date);
        // Resets gravity to START on every call because setStatus centres the date. In bindGlaze
        // setDate runs first, so an unfinished order's date ends centred and a completed order's
        // date stays at START.
        orderDateView.setGravity(Gravity.START);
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
    public void setNumItems(int numItems) {
        // The same count picks the plural form and fills its format argument. For example, 3 gives
        // the plural text with 3 in it, while 1 gives the singular form in English. Any view's
        // Resources would serve; the total view's are used.
        final Resources resources = orderTotalView.getResources();
        final String numItemsText = resources.getQuantityString(R.plurals.orders_label_num_items,
                numItems, numItems);
        numItemsView.setText(numItemsText);
    }

    /**
     * numItems is not used. This row shows the count separately through setNumItems, so the total
     * view gets only the formatted money string.
     */
    @Override
    public void setTotal(int numItems, String total) {
        orderTotalView.setText(total);
    }

    /**
     * Live status and completed status are mutually exclusive here. Showing the live one hides the
     * completed text and its separator, then centres the date.
     */
    @Override
    public void setStatus(Spannable status) {
        orderStatusView.setText(status);
        orderStatusView.setVisibility(View.VISIBLE);
        completedStatusView.setVisibility(View.GONE);
        separatorView.setVisibility(View.GONE);
        orderDateView.setGravity(Gravity.CENTER);
    }

    /**
     * Shows the completed text and separator but leaves orderStatusView as it was. bindGlaze pairs
     * this with hideStatus so that only one status shows.
     */
    @Override
    public void setCompletedStatus(String status) {
        completedStatusView.setText(status);
        completedStatusView.setVisibility(View.VISIBLE);
        separatorView.setVisibility(View.VISIBLE);
    }

    /**
     * The "you" label is shown and hidden together with the rating bar, here and in hideRating.
     */
    @Override
    public void showRating(float rating) {
        ratingBar.setRating(rating);
        ratingBar.setVisibility(View.VISIBLE);
        youLabelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatus() {
        orderStatusView.setVisibility(View.GONE);
    }

    @Override
    public void hideRating() {
        ratingBar.setVisibility(View.GONE);
        youLabelView.setVisibility(View.GONE);
    }

    @Override
    public void showHeaderBackground() {
        headerBackgroundView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHeaderBackground() {
        headerBackgroundView.setVisibility(View.GONE);
    }

    @Override
    public void showViewMenuLink() {
        viewMenuLinkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideViewMenuLink() {
        viewMenuLinkView.setVisibility(View.GONE);
    }

    @Override
    public void showViewOrderButton() {
        viewOrderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideViewOrderButton() {
        viewOrderButton.setVisibility(View.GONE);
    }

    @Override
    public void showOrderAgainButton() {
        orderAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOrderAgainButton() {
        orderAgainButton.setVisibility(View.GONE);
    }
}
