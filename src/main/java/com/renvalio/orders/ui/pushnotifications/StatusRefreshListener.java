/*
 * Receives an order id and status for each refresh broadcast; NO_OP ignores both.
 */
package com.renvalio.orders.ui.pushnotifications;

public interface StatusRefreshListener {

    StatusRefreshListener NO_OP = StatusRefreshNoOps::noOpStatusRefresh;

    void onStatusRefresh(String orderId, String orderStatus);
}
