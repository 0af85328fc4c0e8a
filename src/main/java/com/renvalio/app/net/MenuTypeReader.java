/*
 * Fills MenuType objects from a streaming JSON reader. readList consumes an array and calls read
 * once per element, adding a fresh MenuType to the caller's list each time. read walks one
 * object's name/value pairs, matches each name against the MenuType KEY_ constants, and sets the
 * field through its setter.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;

public class MenuTypeReader extends JsonEntityReader<MenuType> {
	public MenuTypeReader(JsonEntityReaderProvider provider) {
		super(provider);
	}
	
	@Override
	public void readList(JsonReader reader, java.util.List<MenuType> items) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			MenuType item = new MenuType();
			read(reader, item);
			items.add(item);
		}
		reader.endArray();	
	}
	
	@Override
	public void read(JsonReader reader, MenuType item) throws IOException {
		reader.beginObject();
		while(reader.hasNext()){
			String name = reader.nextName();
			// A JSON null is consumed and skipped, so the field keeps its current value; for items
			// made by readList that is 0, null or false.
			if(reader.peek() == JsonToken.NULL){
				reader.skipValue();
				continue;
			}
			if(name.equals(MenuType.KEY_ID)){
				item.setId(reader.nextLong());
			} else if(name.equals(MenuType.KEY_NAME)){
				item.setName(reader.nextString());
			} else if(name.equals(MenuType.KEY_DESCRIPTION)){
				item.setDescription(reader.nextString());
			} else if(name.equals(MenuType.KEY_ISDELIVERY)){
				item.setIsDelivery(JsonReaderUtil.coerceNextBoolean(reader));
			} else {
				// An unrecognised name still has its value consumed, so the next nextName call
				// lands on the following pair.
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
