/*
 * Fetches a user's order history with access token, scope and tenant, returning a Subscription
 * while the result arrives through the callback.
 */
package com.renvalio.api;

import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;

public interface OrderHistory {

    String OP_GET_ORDER_HISTORY = "op_get_order_history";

    Subscription getOrderHistory(String accessToken, String scope, String tenant, GenericResponseCallback<OrderHistoryResult> callback);
}
