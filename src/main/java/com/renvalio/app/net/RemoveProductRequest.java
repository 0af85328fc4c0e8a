/*
 * Builds a request URL that addresses one order item within a basket by appending
 * /baskets/{basketId}/orderitems/{orderItemId} to the base URL. For example, base "B", basket "b1"
 * and item "7" give "B/baskets/b1/orderitems/7"; the ids are inserted as given by String.format.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class RemoveProductRequest extends ServiceRequest {

	private final String basketId;
	private final String orderItemId;

	public RemoveProductRequest(String basketId, String orderItemId) {
		
		this.basketId = basketId;
		this.orderItemId = orderItemId;
	}

	@Override
	public String createUrl(String baseUrl) {
		Uri.Builder builder = Uri.parse(baseUrl + String.format("/baskets/%s/orderitems/%s", basketId, orderItemId)).buildUpon();
		return builder.toString();
	}
}
