/*
 * Serializes accessory order items to JSON objects with Id, GroupId and UnitPrice, the same names
 * the reader accepts, either singly or as an array.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class RequiredAccessoryOrderItemWriter extends JsonEntityWriter<RequiredAccessoryOrderItem> {
	public RequiredAccessoryOrderItemWriter(JsonEntityWriterProvider writers) {
		super(writers);
	}

	
	@Override
	public void writeList(JsonWriter writer, List<RequiredAccessoryOrderItem> list) throws IOException {
        
        writer.beginArray();
        
        // Elements are written in list order; an empty list gives an empty array.
        for(RequiredAccessoryOrderItem value : list){
        	write(writer, value);
        }
        
        writer.endArray();
		
	}

	@Override
	public void write(JsonWriter writer, RequiredAccessoryOrderItem value) throws IOException {

		// All three fields are always written; they are primitives, so none can be null.
		writer.beginObject();

		writer.name("Id");
		writer.value(value.getId());

		writer.name("GroupId");
		writer.value(value.getGroupId());

		writer.name("UnitPrice");
		writer.value(value.getUnitPrice());
		
		
		writer.endObject();
		
		
	}
}
