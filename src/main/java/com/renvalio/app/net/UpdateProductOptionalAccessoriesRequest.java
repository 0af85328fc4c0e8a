/*
 * Builds the request that replaces the optional accessories of one order item in a basket. The two
 * ids form the URL path and the accessory list forms the JSON body, and all three are fixed at
 * construction.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.EntityEnclosedServiceRequest;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;
import com.norterex.mechanoid.util.Closeables;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;

public class UpdateProductOptionalAccessoriesRequest extends EntityEnclosedServiceRequest {

	private final String basketId;
	
	private final String orderItemId;
	
	public List<AccessoryOrderItem> getOptionalAccessories() {
		return optionalAccessories;
	}

	private final List<AccessoryOrderItem> optionalAccessories;				
		
	public UpdateProductOptionalAccessoriesRequest(String basketId, String orderItemId, List<AccessoryOrderItem> optionalAccessories) {
		this.basketId = basketId;
		this.orderItemId = orderItemId;
											this.optionalAccessories = optionalAccessories;
										}
	@Override
	public String createUrl(String baseUrl) {
		// For basketId "b1" and orderItemId "7" this yields baseUrl followed by
		// /baskets/b1/orderitems/7/optionalaccessories; the ids go in as given, and a null id
		// becomes the text null.
		Uri baseUri = Uri.parse(baseUrl + String.format("/baskets/%s/orderitems/%s/optionalaccessories", basketId, orderItemId));
		return baseUri.buildUpon().toString();
	}
	
	@Override
	public void writeBody(JsonEntityWriterProvider provider, OutputStream out) throws IOException {
		// With no output stream nothing is written.
		if(out != null) {
	        Closeable streamToClose = null;
	        try {
	            JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(out, Charset.defaultCharset()));
	            streamToClose = jsonWriter;
				jsonWriter.beginObject();

								// A null list omits the key, so the body becomes an empty object
								// {}.
								if(this.getOptionalAccessories() != null) {
					jsonWriter.name("OptionalAccessories");
					provider.get(AccessoryOrderItem.class).writeList(jsonWriter, this.getOptionalAccessories());
				}
															
				jsonWriter.endObject();
			}
	        finally {
	            Closeables.closeSilently(streamToClose);
	        }
		}
	}
	
}
