/*
 * Builds the request that replaces the required accessories of one order item in a basket. The
 * basket and order item ids go into the URL path and the accessory list into the JSON body, all
 * set once at construction.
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

public class UpdateProductRequiredAccessoriesRequest extends EntityEnclosedServiceRequest {

	private final String basketId;
	
	private final String orderItemId;
	
	public List<RequiredAccessoryOrderItem> getRequiredAccessories() {
		return requiredAccessories;
	}

	private final List<RequiredAccessoryOrderItem> requiredAccessories;				
		
	public UpdateProductRequiredAccessoriesRequest(String basketId, String orderItemId, List<RequiredAccessoryOrderItem> requiredAccessories) {
		this.basketId = basketId;
		this.orderItemId = orderItemId;
											this.requiredAccessories = requiredAccessories;
										}
	@Override
	public String createUrl(String baseUrl) {
		// For basketId "b1" and orderItemId "7" the result is baseUrl followed by
		// /baskets/b1/orderitems/7/requiredaccessories; ids are inserted as given, and a null id
		// turns into the text null.
		Uri baseUri = Uri.parse(baseUrl + String.format("/baskets/%s/orderitems/%s/requiredaccessories", basketId, orderItemId));
		return baseUri.buildUpon().toString();
	}
	
	@Override
	public void writeBody(JsonEntityWriterProvider provider, OutputStream out) throws IOException {
		// Writes nothing if out is null.
		if(out != null) {
	        Closeable streamToClose = null;
	        try {
	            JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(out, Charset.defaultCharset()));
	            streamToClose = jsonWriter;
				jsonWriter.beginObject();

								// When the list is null the key is left out and the body is just
								// {}.
								if(this.getRequiredAccessories() != null) {
					jsonWriter.name("RequiredAccessories");
					provider.get(RequiredAccessoryOrderItem.class).writeList(jsonWriter, this.getRequiredAccessories());
				}
															
				jsonWriter.endObject();
			}
	        finally {
	            Closeables.closeSilently(streamToClose);
	        }
		}
	}
	
}
