package com.renvalio.app.ui.orders.mvp.views;

import android.database.Cursor;

/**
 * Contract the order details screen is driven through. Money values arrive as raw doubles and
 * times as ready-made strings, except displayOrderTime, which takes a long. The two displayTotal
 * overloads differ: one also takes the item count, the other only the price.
 */
public interface OrderDetailsView {

    /**
     * display the 'returns to menu' button; hideMenuButton reverses it
     */
    void displayMenuButton();

    /**
     * display a spinner over the re-order button
     */
    void displayProgress();

    /**
     * display a reorder button
     */
    void displayReorderButton();

    /**
     * hide 'returns to menu' button
     */
    void hideMenuButton();

    /**
     * hide 'processing' spinner
     */
    void hideProgress();

    /**
     * hide 'reorder' button
     */
    void hideReorderButton();

    /**
     * display a card giving a support phone number, but no action to call it
     */
    void displayCallRenvaLioHelp();

    /**
     * display a card giving a support phone number, and user can tap on it to call
     */
    void displayCallRenvaLioHelpWithAction();

    /**
     * display a card giving the restaurant's phone number, but no action to call it
     */
    void displayCallRestaurantHelp(String phoneNumber);

    /**
     * display a card giving the restaurant's phone number, and user can tap on it to call
     */
    void displayCallRestaurantHelpWithAction(String phoneNumber);

    /**
     * display restaurant name at the fragment's header
     */
    void displayRestaurantName(String restaurantName);

    /**
     * display summary items title and line to separate items from the rest of the layout
     */
    void displaySummary();

    /**
     * display information about current total order price and number of items
     */
    void displayTotal(double total, int quantity);

    /**
     * display information about subtotal
     */
    void displaySubtotal(double total);

    /**
     * display information about multibuy savings
     */
    void displayMultibuyDiscount(double discount);

    /**
     * display information about restaurant savings
     */
    void displayRestaurantDiscount(double discount);

    /**
     * display information about fees
     */
    void displayPaymentFee(String paymentType, double fee);

    /**
     * display information about delivery
     */
    void displayDeliveryFee(double deliveryCharge);

    /**
     * display total order price
     */
    void displayTotal(double total);

    /**
     * display restaurant logo at the fragment's header
     */
    void displayLogo(String url);

    /**
     * display an icon of a store, used as a prefix to "estimated collection time" statement
     */
    void displayCollectionImage();

    /**
     * display the order time at the header of the fragment
     * @param orderTime time of the order
     */
    void displayOrderTime(long orderTime);

    /**
     * display order number at the header of the fragment
     */
    void displayOrderNumber(String orderReference);

    /**
     * initialize the fragment's list with order summary - type of the order, items and prices
     */
    void displayOrderSummary(Cursor cursor);

    /**
     * display the order status, while processing it will display "delivery time" or "collection time"
     * (if collection is needed), otherwise it will display "complete"
     * @param isDelivery type of order - delivery or collection
     * @param processing order is still being processed
     */
    void displayOrderStatus(boolean isDelivery, String orderTime, boolean processing);

    /**
     * display an estimated delivery message at the header of the fragment
     */
    void displayEstimatedDelivery(String calculatedDeliveryTime);

    /**
     * display an estimated collection message at the header of the fragment
     */
    void displayEstimatedCollection(String calculatedCollectionTime);

    /**
     * display a support phone number and useful information in case of failure during details screen loading
     */
    void displayErrorMessage();

    /**
     * hide status messages displayed at the header of the fragment
     */
    void hideStatus();

    /**
     * display some restaurant details in a list footer view
     * @param restaurantDetails description of the restaurant
     */
    void displayRestaurantDetails(CharSequence restaurantDetails, String displayDisputePeriod);

    /**
     * order state as this screen sees it: either still being processed or completed, with no third
     * state
     */
    enum Status {
        PROCESSING,
        COMPLETED
    }
}
