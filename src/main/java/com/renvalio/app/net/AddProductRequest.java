/*
 * Request that adds an order item to a basket. The basket id goes into the URL path, and only the
 * order item is serialized as the JSON body.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.EntityEnclosedServiceRequest;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;
import com.norterex.mechanoid.util.Closeables;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class AddProductRequest extends EntityEnclosedServiceRequest {

    private final String basketId;
    private final OrderItem orderItem;

    public AddProductRequest(
	    String basketId
        , OrderItem orderItem        ) {
    	this.basketId = basketId;
        this.orderItem = orderItem;
    }
	
	@Override
 	public String createUrl(String baseUrl) {
 		// For basketId "42" the URL is the base URL followed by /baskets/42/orderitems; buildUpon
 		// adds no query parameters here.
 		return Uri.parse(baseUrl + String.format("/baskets/%s/orderitems", basketId)).buildUpon()
			.toString();
 	}
	
	/**
     * @return the orderItem
     */ 
    public OrderItem getOrderItem() {
        return orderItem;
    }

    @Override
    public void writeBody(JsonEntityWriterProvider writerProvider, OutputStream os) throws IOException {
    	JsonWriter writer = null;
    	try {
    		// With a null stream nothing is written.
    		if (os != null) {
    			writer = new JsonWriter(new OutputStreamWriter(os, Charset.defaultCharset()));
    			writerProvider.get(OrderItem.class).write(writer, this.orderItem);
    		}
    	}finally {
    		// The writer is closed in finally, even if serialization throws part way through.
    		Closeables.closeSilently(writer);
    	}
	}
}
