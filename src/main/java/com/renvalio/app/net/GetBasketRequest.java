/*
 * Builds the URL for a single basket by formatting its id into the path. Example: basketId "abc"
 * with baseUrl B gives B/baskets/abc, with no query parameters.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class GetBasketRequest extends ServiceRequest { 
	private final String basketId;
	
	public GetBasketRequest(String basketId){
		this.basketId = basketId;
	}
	
	@Override
	public String createUrl(String baseUrl){
		Uri.Builder uriBuilder = Uri.parse(baseUrl + String.format("/baskets/%s",basketId)).buildUpon();
	
		return uriBuilder.toString();
	}
	
}
