/*
 * Fetches a user's order history through the inherited RetrofitClient handling, delivers the
 * result to a callback supplied by the caller, and returns a Subscription. Each call builds a
 * string key from the token, tenant and user id. It wraps the caller's callback in a
 * GenericCallback bound to that key and to the shared observable store. It then subscribes that
 * wrapper to the service observable under the same key.
 */
package com.renvalio.api.clients;

import com.renvalio.api.OrderHistory;
import com.renvalio.api.clients.api.OrderHistoryService;
import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.clients.retrofit.RetrofitClient;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.clients.retrofit.callbacks.GenericCallback;
import com.renvalio.utilities.api.subscription.Subscription;

public class OrderHistoryClient extends RetrofitClient<OrderHistoryResult> implements OrderHistory {

    /**
     * Set once in the constructor; every request goes through it.
     */
    private OrderHistoryService mOrderHistoryService;

    public OrderHistoryClient(OrderHistoryService orderHistoryService, RetrofitObservableStorage observableStore) {
        super(observableStore);
        mOrderHistoryService = orderHistoryService;
    }

    @Override
    public Subscription getOrderHistory(final String authToken, final String tenant,
                                        final String userId, final GenericResponseCallback<OrderHistoryResult> callback) {
        // The key includes the token and both query values, so the stored observable is looked up
        // per user and page.
        final String key = "op_get_order_history:" + authToken + ":" + tenant + ":" + userId;

        // The wrapper gets the same key and store that the subscription below uses, so both refer
        // to one entry.
        final GenericCallback<OrderHistoryResult> genericCallback = new GenericCallback<>(key, callback, mObservableStore);

        // The service observable is created on each call, before subscribeToObservable receives
        // the key.
        return subscribeToObservable(key, mOrderHistoryService.getOrderHistory(authToken, tenant, userId), genericCallback);
    }
}
