/*
 * Builds the request that sets the zip code of a basket, putting the basket id in the URL path and
 * the zip code in a one-key JSON body.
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

public class UpdateZipcodeRequest extends EntityEnclosedServiceRequest {

	private final String basketId;
	
	public String getZipCode() {
		return zipCode;
	}

	private final String zipCode;				
		
	public UpdateZipcodeRequest(String basketId, String zipCode) {
		this.basketId = basketId;
		this.zipCode = zipCode;
										}
	@Override
	public String createUrl(String baseUrl) {
		// For basketId "b1" this yields baseUrl followed by /baskets/b1/zipcode.
		Uri baseUri = Uri.parse(baseUrl + String.format("/baskets/%s/zipcode", basketId));
		return baseUri.buildUpon().toString();
	}
	
	@Override
	public void writeBody(JsonEntityWriterProvider provider, OutputStream out) throws IOException {
		// Nothing is written when out is null.
		if(out != null) {
	        Closeable streamToClose = null;
	        try {
	            JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(out, Charset.defaultCharset()));
	            streamToClose = jsonWriter;
				jsonWriter.beginObject();

								// ZipCode is written unconditionally, unlike the accessory
								// requests, which omit their key when the list is null.
								jsonWriter.name("ZipCode");
				jsonWriter.value(this.getZipCode());
				
															
				jsonWriter.endObject();
			}
	        finally {
	            Closeables.closeSilently(streamToClose);
	        }
		}
	}
	
}
