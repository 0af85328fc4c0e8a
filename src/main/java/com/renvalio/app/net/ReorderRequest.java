/*
 * Builds the reorder URL by formatting the order id into a fixed orders path appended to the given
 * base URL.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class ReorderRequest extends ServiceRequest {

    private final String orderId;

    public ReorderRequest(String orderId) {
        this.orderId = orderId;
    }

	@Override
	public String createUrl(String baseUrl) {
		Uri uri = Uri.parse(baseUrl + String.format("/orders/%s/reorder", orderId));

		return uri.buildUpon().toString();
	}
}
