/*
 * Writes Deal objects as JSON objects using the field names DealReader matches, and writeList
 * wraps a list of them in an array.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class DealWriter extends JsonEntityWriter<Deal> {

	public DealWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}
	
	public void writeList(JsonWriter writer, List<Deal> items) throws IOException {
		writer.beginArray();
		
		for (Deal item : items) {
			write(writer, item);
		}
		
		writer.endArray();
	}

	public void write(JsonWriter writer, Deal item) throws IOException {
		writer.beginObject();
		
		writer.name("RestaurantId");
		writer.value(item.getRestaurantId());
		
		writer.name("Description");
		writer.value(item.getDescription());
		
		writer.name("DiscountPercent");
		writer.value(item.getDiscountPercent());
		
		writer.name("DiscountFixed");
		writer.value(item.getDiscountFixed());
		
		writer.name("QualifyingPrice");
		writer.value(item.getQualifyingPrice());
		
		// Offer is the only conditional field: when it is null the "Offer" name is left out
		// entirely, and when present its toString form is written, which DealReader turns back
		// into a value with SpecialOffer.fromValue.
		if(item.getOffer() != null) {
			writer.name("Offer");
			writer.value(item.getOffer().toString());
		}
		
		writer.name("DiscountType");
		writer.value(item.getDiscountType());
		
		writer.endObject();
	}
}
