/*
 * Decodes AccessoryOrderItem objects from JSON, either a single object or an array of them, by
 * matching keys against the item's KEY_ constants.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class AccessoryOrderItemReader extends JsonEntityReader<AccessoryOrderItem> {

	public AccessoryOrderItemReader(JsonEntityReaderProvider provider) {
		super(provider);
	}
	
	@Override
	public void readList(JsonReader reader, List<AccessoryOrderItem> values) throws IOException {
		// Each array element gets a fresh item filled by read, so an empty array adds nothing to
		// values.
		reader.beginArray(); 
 		while (reader.hasNext()) { 
 			AccessoryOrderItem value = new AccessoryOrderItem();
 			read(reader, value);
 			values.add(value); 
 		} 
 		reader.endArray();	
	}
	
	@Override
	public void read(JsonReader reader, AccessoryOrderItem value) throws IOException { 
 		reader.beginObject(); 
 		while (reader.hasNext()) { 
 			String name = reader.nextName(); 
 			// A null value is skipped and the field keeps its default: {"Id":5,"Quantity":null}
 			// leaves quantity at 0.
 			if (reader.peek() == JsonToken.NULL) {		
 				reader.skipValue();
 				continue;
 			} 
 			if (name.equals(AccessoryOrderItem.KEY_ID)) { 
 				value.setId(reader.nextLong()); 
 			} else if (name.equals(AccessoryOrderItem.KEY_QUANTITY)) { 
 				value.setQuantity(reader.nextInt()); 
 			} else if (name.equals(AccessoryOrderItem.KEY_UNITPRICE)) { 
 				value.setUnitPrice(reader.nextDouble()); 
 			} else { 
 				reader.skipValue(); 
 			} 
 		} 
 		reader.endObject(); 
	}	
}
