/*
 * Builds the menus URL for one restaurant. The id goes into the path, and delivery, current and
 * postcode are optional query parameters. Each chained setter stores its value and sets a flag.
 * createUrl appends only the flagged parameters, always in the order delivery, current, postcode.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class GetMenusRequest extends ServiceRequest { 
	private final long restaurantId;
	private boolean delivery;
	/**
	 * A separate flag lets false be sent explicitly, which a bare boolean field could not tell
	 * apart from not set.
	 */
	private boolean deliveryParamSet;
	private boolean current;
	private boolean currentParamSet;
	private String postcode;
	private boolean postcodeParamSet;
	
	public GetMenusRequest(long restaurantId){
		this.restaurantId = restaurantId;
	}
	
	@Override
	public String createUrl(String baseUrl){
		Uri.Builder uriBuilder = Uri.parse(baseUrl + String.format("/restaurants/%s/menus",restaurantId)).buildUpon();
	
		// Booleans become "true" or "false" via String.valueOf. Example: restaurant 42 with
		// delivery true and postcode "AB1" gives
		// B/restaurants/42/menus?delivery=true&postcode=AB1.
		if(deliveryParamSet){
			uriBuilder.appendQueryParameter("delivery",String.valueOf(this.delivery));
		}
		if(currentParamSet){
			uriBuilder.appendQueryParameter("current",String.valueOf(this.current));
		}
		if(postcodeParamSet){
			uriBuilder.appendQueryParameter("postcode",this.postcode);
		}
	
		return uriBuilder.toString();
	}
	
	public boolean isCurrentParamSet(){
		return this.currentParamSet;
	}
	
	public boolean isDeliveryParamSet(){
		return this.deliveryParamSet;
	}
	
	public boolean isPostcodeParamSet(){
		return this.postcodeParamSet;
	}
	
	public GetMenusRequest setCurrentParam(boolean current){
		this.current = current;
		this.currentParamSet = true;
		return this;
	}
	public GetMenusRequest setDeliveryParam(boolean delivery){
		this.delivery = delivery;
		this.deliveryParamSet = true;
		return this;
	}
	public GetMenusRequest setPostcodeParam(String postcode){
		this.postcode = postcode;
		this.postcodeParamSet = true;
		return this;
	}
}
