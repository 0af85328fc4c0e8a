/*
 * Maps each paging snapshot's network state to view calls: full-screen loading, the rendered list
 * plus paging state, a full-screen error or a login-required screen. It keeps no state except the
 * view.
 */
package com.renvalio.orders.ui.orderhistory;

import androidx.paging.PagedList;

import com.renvalio.error.cause.Cause;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.paging.PagingLiveData;
import com.renvalio.ordersapi.paging.PagingNetworkState;

public class OrderHistoryPresenter {

    private OrderHistoryView view;

    public OrderHistoryPresenter(OrderHistoryView view) {
        this.view = view;
    }

    public void observe(PagingLiveData pagingLiveData) {
        PagingNetworkState networkState = pagingLiveData.getPagingNetworkState();
        PagedList<Order> orders = pagingLiveData.getPagedOrders();
        // The initial load shows the full-screen loader, while appends and successes render the
        // list and also pass the state on. States not listed do nothing.
        switch (networkState.getStatus()) {
            case LOADING_INITIAL:
                view.showFullScreenLoading();
                break;

            case LOADING_AFTER:
                renderOrders(orders);
                view.setNetworkState(networkState);
                break;

            case SUCCESS:
                renderOrders(orders);
                view.setNetworkState(networkState);
                break;

            case ERROR_INITIAL:
                renderError(networkState);
                break;

            case ERROR_AFTER:
                // A login failure after a partial load replaces the list with the login screen and
                // skips the paging state. Other append errors keep the loaded orders and hand the
                // error state to the view.
                if (isLoginRequired(networkState.getCause())) {
                    view.showLoginRequiredError(networkState.getCause());
                    return;
                }
                renderOrders(orders);
                view.setNetworkState(networkState);
                break;

            default:
                break;
        }
    }

    private void renderOrders(PagedList<Order> orders) {
        // An empty list goes to the no-orders screen instead of an empty list.
        if (orders.isEmpty()) {
            view.showNoOrders();
        } else {
            view.showOrdersHistory(orders);
        }
    }

    private boolean isLoginRequired(Cause cause) {
        // A null cause, or any cause other than this constant, counts as not login-related.
        return cause == OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_PAGE;
    }

    /**
     * Only initial-load errors reach here; a login cause gets the login screen and every other
     * cause the full-screen error.
     */
    private void renderError(PagingNetworkState networkState) {
        Cause cause = networkState.getCause();
        if (isLoginRequired(cause)) {
            view.showLoginRequiredError(cause);
        } else {
            view.showFullscreenError(networkState);
        }
    }
}
