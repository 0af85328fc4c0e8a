/*
 * Writes CuisineType objects as JSON objects with the same four field names CuisineTypeReader
 * matches, so its output can be parsed by that reader; writeList wraps them in an array.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class CuisineTypeWriter extends JsonEntityWriter<CuisineType> {

	public CuisineTypeWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}
	
	public void writeList(JsonWriter writer, List<CuisineType> items) throws IOException {
		writer.beginArray();
		
		for (CuisineType item : items) {
			write(writer, item);
		}
		
		writer.endArray();
	}

	/**
	 * No field here is conditional, unlike the Offer field in DealWriter.
	 */
	public void write(JsonWriter writer, CuisineType item) throws IOException {
		writer.beginObject();
		
		writer.name("Id");
		writer.value(item.getId());
		
		writer.name("Name");
		writer.value(item.getName());
		
		writer.name("SeoName");
		writer.value(item.getSeoName());
		
		writer.name("IsTopCuisine");
		writer.value(item.isTopCuisine());
		
		writer.endObject();
	}
}
