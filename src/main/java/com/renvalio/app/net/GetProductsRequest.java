/*
 * Builds the URL listing the products of one category in a menu. Example: menuId 7 and
 * productCategoryId 3 give B/menus/7/productcategories/3/products, with no query parameters.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class GetProductsRequest extends ServiceRequest { 
	private final long menuId;
	private final long productCategoryId;
	
	public GetProductsRequest(long menuId, long productCategoryId){
		this.menuId = menuId;
		this.productCategoryId = productCategoryId;
	}
	
	@Override
	public String createUrl(String baseUrl){
		Uri.Builder uriBuilder = Uri.parse(baseUrl + String.format("/menus/%s/productcategories/%s/products",menuId,productCategoryId)).buildUpon();
	
		return uriBuilder.toString();
	}
	
}
