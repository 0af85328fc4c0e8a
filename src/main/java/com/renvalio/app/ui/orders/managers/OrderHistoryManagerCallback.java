/*
 * Outcomes of an order history request: login failed, history loaded, or the load threw.
 */
package com.renvalio.app.ui.orders.managers;

import com.renvalio.api.data.order.OrderHistoryResult;

public interface OrderHistoryManagerCallback {

    void onLoginFailure();

    void onSuccess(OrderHistoryResult orderHistoryResult);

    void onFailure(Throwable exception);
}
