/*
 * Encodes AddressAutocomplete objects as JSON, singly or as an array, always writing ZipCode, City
 * and DeliveryAreaId in that order.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class AddressAutocompleteWriter extends JsonEntityWriter<AddressAutocomplete> {

	public AddressAutocompleteWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}
	
	@Override
	public void writeList(JsonWriter writer, List<AddressAutocomplete> values) throws IOException {
		// An empty list produces an empty JSON array.
		writer.beginArray();
 		for(AddressAutocomplete item : values) { 
 			write(writer, item); 
		} 
 		writer.endArray(); 
	}
	
	@Override
	public void write(JsonWriter writer, AddressAutocomplete value) throws IOException { 
 		// All three keys are written every time. A zero area id is written as 0 rather than left
 		// out, and the string fields go to the writer as they are, even when null.
 		writer.beginObject(); 
 		writer.name(AddressAutocomplete.KEY_ZIPCODE); 
		writer.value(value.getZipCode()); 
 		 
 		writer.name(AddressAutocomplete.KEY_CITY); 
		writer.value(value.getCity()); 
 		 
 		writer.name(AddressAutocomplete.KEY_DELIVERYAREAID); 
		writer.value(value.getDeliveryAreaId()); 
 		 
 		writer.endObject(); 
	}
}
