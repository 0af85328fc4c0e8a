package com.renvalio.orders.ui;

import com.renvalio.error.BoomOptions;
import com.renvalio.ordersapi.model.Order;

/**
 * Implemented by the activity hosting the order history list.
 */
public interface OrdersUiEventsListener {

    boolean isDualPane();

    void onOrderSelected(Order order);

    void showInitialLoading();

    /**
     * The builder is not yet shown. The implementation chooses where it appears.
     */
    void showError(BoomOptions.Builder builder);

    void showContent();
}
