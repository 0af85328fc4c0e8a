/*
 * Receives basket button presses; BasketHeaderView's click listener calls one of these for each
 * pressed button.
 */
package com.renvalio.app.widget;

public interface BasketButtonClickListener {

    void onCheckoutButtonPressed();

    void onAddItemsButtonPressed();

    void onReorderAddItemsButtonPressed();

    void onTakeMeBackButtonPressed();

    void onAlwaysVisibleCheckoutButtonPressed();

}
