/*
 * Screens the history presenter switches between; setNetworkState passes paging state to the list,
 * while the rest replace the content.
 */
package com.renvalio.orders.ui.orderhistory;

import androidx.paging.PagedList;

import com.renvalio.error.cause.Cause;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.PagingNetworkState;

public interface OrderHistoryView {

    void showOrdersHistory(PagedList<Order> orders);

    void showFullScreenLoading();

    void setNetworkState(PagingNetworkState networkState);

    void showFullscreenError(PagingNetworkState networkState);

    void showLoginRequiredError(Cause cause);

    void showNoOrders();
}
