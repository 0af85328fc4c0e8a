/*
 * Contract for an order summary card showing the restaurant name and logo, order number, status,
 * status description and date. Status and description are passed as string resource ids, not text.
 * Each optional field has a setter paired with a hide call, and the date text can switch between a
 * big and a small size.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface PersonalisedHelpView {
    void setRestaurantName(@NonNull String restaurantName);
    void setRestaurantIcon(final String url);
    void setOrderStatus(@StringRes int status);
    void hideOrderStatus();
    void setOrderStatusDescription(@StringRes int description);
    void hideOrderStatusDescription();
    void setOrderDateView(@NonNull String date);
    void hideOrderDate();
    void setOrderNumberView(@NonNull String orderNumber);
    void setBigDateView();
    void setSmallDateView();
}
