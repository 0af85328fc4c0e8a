/*
 * Builds the product details URL by putting both ids in the path. Example: menuId 7 and productId
 * 31 give B/menus/7/products/31, with no query parameters.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class GetProductDetailsRequest extends ServiceRequest { 
	private final long menuId;
	private final long productId;
	
	public GetProductDetailsRequest(long menuId, long productId){
		this.menuId = menuId;
		this.productId = productId;
	}
	
	@Override
	public String createUrl(String baseUrl){
		Uri.Builder uriBuilder = Uri.parse(baseUrl + String.format("/menus/%s/products/%s",menuId,productId)).buildUpon();
	
		return uriBuilder.toString();
	}
	
}
