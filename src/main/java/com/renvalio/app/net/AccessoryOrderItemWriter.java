/*
 * Encodes AccessoryOrderItem objects as JSON, singly or as an array, always writing Id, Quantity
 * and UnitPrice in that order.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class AccessoryOrderItemWriter extends JsonEntityWriter<AccessoryOrderItem> {

	public AccessoryOrderItemWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}
	
	@Override
	public void writeList(JsonWriter writer, List<AccessoryOrderItem> values) throws IOException {
		// An empty list produces an empty JSON array.
		writer.beginArray();
 		for(AccessoryOrderItem item : values) { 
 			write(writer, item); 
		} 
 		writer.endArray(); 
	}
	
	@Override
	public void write(JsonWriter writer, AccessoryOrderItem value) throws IOException { 
 		// Each of the three primitive fields is written every time, so an unset item sends zero
 		// values rather than leaving keys out.
 		writer.beginObject(); 
 		writer.name(AccessoryOrderItem.KEY_ID); 
		writer.value(value.getId()); 
 		 
 		writer.name(AccessoryOrderItem.KEY_QUANTITY); 
		writer.value(value.getQuantity()); 
 		 
 		writer.name(AccessoryOrderItem.KEY_UNITPRICE); 
		writer.value(value.getUnitPrice()); 
 		 
 		writer.endObject(); 
	}
}
