/*
 * Holds the empty method that StatusRefreshListener.NO_OP refers to.
 */
package com.renvalio.orders.ui.pushnotifications;

public final class StatusRefreshNoOps {

    public static void noOpStatusRefresh(String orderId, String orderStatus) {
    }
}
