/*
 * Reads accessory order items from JSON, either one object into an item the caller supplies or an
 * array into a caller's list, matching the names Id, GroupId and UnitPrice exactly.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class RequiredAccessoryOrderItemReader extends JsonEntityReader<RequiredAccessoryOrderItem>{
	
	public RequiredAccessoryOrderItemReader(JsonEntityReaderProvider readers) {
		super(readers);
	}

	@Override
	public void readList(JsonReader reader, List<RequiredAccessoryOrderItem> list) throws IOException {
		// Each array element gets a fresh item, appended in array order; an empty array adds
		// nothing.
		reader.beginArray();

        while(reader.hasNext()){
        	RequiredAccessoryOrderItem item = new RequiredAccessoryOrderItem();
        	read(reader, item);
        	list.add(item);
        }

		reader.endArray();
	}

	@Override
	public void read(JsonReader reader, RequiredAccessoryOrderItem item) throws IOException {
		reader.beginObject();
		
		 while(reader.hasNext()){			
			String name = reader.nextName();
			
			// Null values are skipped, leaving the item's field as it was, which is zero for a
			// fresh item.
			if (reader.peek() == JsonToken.NULL) {
			    reader.skipValue();
			    continue;
			}
			
			if(name.equals("Id")){
				item.setId(reader.nextLong());
				continue;
			}

			if(name.equals("GroupId")){
				item.setGroupId(reader.nextLong());
				continue;
			}

			if(name.equals("UnitPrice")){
				item.setUnitPrice(reader.nextDouble());
				continue;
			}
			
			// Any other name is skipped along with its value, nested content included.
			reader.skipValue();
		}

		reader.endObject();
	}

}
