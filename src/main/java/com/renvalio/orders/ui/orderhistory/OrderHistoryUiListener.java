/*
 * Row callbacks from the history list, addressed by adapter position.
 */
package com.renvalio.orders.ui.orderhistory;

public interface OrderHistoryUiListener {
    void onOrderClicked(int position);

    void onOrderAgainClicked(int position);

    void retryOrderHistoryAfterError();
}
