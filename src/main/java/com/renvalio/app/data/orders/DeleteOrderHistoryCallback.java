/*
 * Single-method callback signalled once order history rows are deleted.
 */
package com.renvalio.app.data.orders;

public interface DeleteOrderHistoryCallback {

	public void onOrdersDeleted();
}
