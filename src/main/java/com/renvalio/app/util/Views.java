/*
 * Helpers shared by screens. They find views by id, check and scroll list items, and bind a
 * restaurant record into a RestaurantInfoView. The binding uses the date formatter for the opening
 * time, and the basket manager and money formatter for the basket badge.
 */
package com.renvalio.app.util;

import android.database.Cursor;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.widget.RestaurantInfoView;
import com.renvalio.widget.MultiView;

/**
 * View look-ups and the restaurant header binding shared by the app's screens.
 */
public class Views {

    private final PrettyDateFormatter prettyDateFormatter;
    private final MoneyFormatter moneyFormatter;
    private final BasketManager basketManager;

    public Views(PrettyDateFormatter prettyDateFormatter, MoneyFormatter moneyFormatter, BasketManager basketManager) {
        this.prettyDateFormatter = prettyDateFormatter;
        this.moneyFormatter = moneyFormatter;
        this.basketManager = basketManager;
    }

    public View findNestedViewById(MultiView multiView, int containerId, int viewId) {
        // Throws NullPointerException if containerId is not found inside the multi view.
        return multiView.findViewById(containerId).findViewById(viewId);
    }

    public View findParentViewById(View view, int parentId) {
        ViewParent parent = view.getParent();
        // Walks up through the ancestors until one has the id. It stops at the first parent that
        // is not a View, such as the view root, and returns null if no ancestor matched.
        while (parent instanceof View) {
            if (((View) parent).getId() == parentId) {
                return (View) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public void setListViewItemChecked(ListView listView, Cursor cursor, int columnIndex, long value) {
        // A null or empty cursor checks nothing. Scanning always starts from the first row, so the
        // cursor's earlier position is lost.
        if (cursor == null || !cursor.moveToFirst()) {
            return;
        }
        do {
            if (cursor.getLong(columnIndex) == value) {
                // Adds the header count because list positions include header views. With 2
                // headers, cursor row 3 is list position 5. Only the first matching row is
                // checked.
                listView.setItemChecked(cursor.getPosition() + listView.getHeaderViewsCount(), true);
                return;
            }
        } while (cursor.moveToNext());
    }

    public void trySmoothScrollToNextListItem(ListView listView, int position) {
        // Scrolls only when a next position exists. At position 9 of a 10-row list nothing
        // happens.
        if (position + 1 < listView.getCount()) {
            listView.smoothScrollToPosition(position + 1);
        }
    }

    public void bindRestaurantInfo(RestaurantsRecord restaurant, RestaurantInfoView view) {
        view.setRestaurantName(restaurant.getName());
        view.setRestaurantImageUrl(restaurant.getLogoStandardResUrl());
        view.setCuisines(restaurant.getCuisines());
        view.setPostCode(restaurant.getPostcode());
        // The rating is narrowed to float and the ratings count to int for the view.
        view.setRestaurantRating((float) restaurant.getRating());
        view.setNumRatings((int) restaurant.getNumRatings());
        view.setNew(restaurant.getIsNew());
        boolean open = restaurant.getIsOpenNow();
        // The opening time is shown only when the restaurant is closed and has a positive opening
        // time. If it is open, or the time is zero or less, null is passed.
        view.setOpen(open, open || restaurant.getOpeningTime() <= 0 ? null
                : prettyDateFormatter.formatLocalTime(restaurant.getOpeningTime(), null), false);
        view.setHasOffer(restaurant.getHasDeals(), null, restaurant.getMaxDiscountPercent(), restaurant.getDiscountFixed());
        view.setOffline(restaurant.getIsTemporarilyOffline());
        int count = basketManager.getItemCountForActiveBasket();
        // The badge shows only when the active basket has items and belongs to this restaurant.
        // Otherwise it is hidden, which clears any badge set on this view earlier.
        if (count > 0 && basketManager.isCurrentBasketForRestaurant(restaurant.getJeid())) {
            view.showBasketIndicator(count, basketManager.calculateSubtotalBasketPrice(), moneyFormatter);
        } else {
            view.hideBasketIndicator();
        }
    }
}
