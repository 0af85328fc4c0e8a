/*
 * Package-private contract that OrderItemBinder writes an order into. Both row holders implement
 * it, and the classic holder leaves the Glaze-only methods empty. The show/hide pairs let the
 * binder set every toggled view explicitly on reused rows.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.text.Spannable;

interface OrderItemView {
    void setDate(String date);

    void setLogo(String logoUrl);

    void setName(String name);

    void setNumItems(int numItems);

    void setTotal(int numItems, String total);

    void setStatus(Spannable status);

    void setCompletedStatus(String status);

    void showRating(float rating);

    void hideStatus();

    void hideRating();

    void showHeaderBackground();

    void hideHeaderBackground();

    void showViewMenuLink();

    void hideViewMenuLink();

    void showViewOrderButton();

    void hideViewOrderButton();

    void showOrderAgainButton();

    void hideOrderAgainButton();
}
