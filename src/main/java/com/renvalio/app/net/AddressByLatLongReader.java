/*
 * Parses AddressByLatLong objects from a streaming JSON reader, either one object or an array of
 * them. readList calls read once per array element, and read fills the given instance in place
 * from whichever known members are present.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class AddressByLatLongReader extends JsonEntityReader<AddressByLatLong>{

	public AddressByLatLongReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	/**
	 * Expects the reader at an array start. Each element becomes a new instance appended to the
	 * caller's list, so existing items are kept and an empty array adds nothing.
	 */
	@Override
	public void readList(JsonReader reader, List<AddressByLatLong> items)
			throws IOException {
		reader.beginArray();
		
		while(reader.hasNext()) {
			
			AddressByLatLong addressByLatLong = new AddressByLatLong();
			
			read(reader, addressByLatLong);
			
			items.add(addressByLatLong);
		}
		
		reader.endArray();
	}

	@Override
	public void read(JsonReader reader, AddressByLatLong item)
			throws IOException {
		reader.beginObject();
		
		while(reader.hasNext()) {
			
			String name = reader.nextName();
			
			// A JSON null is consumed and skipped, so nextString never meets a null token and the
			// field keeps its current value.
			if(reader.peek() == JsonToken.NULL) {
				reader.skipValue();
				continue;
			}
			
			// Names must equal the KEY_ constants exactly, including case. If a key appears twice,
			// the later value wins because the setter overwrites the earlier one.
			if(name.equals(AddressByLatLong.KEY_CITY)) {
				
				item.setCity(reader.nextString());
				continue;
			}
			
			if(name.equals(AddressByLatLong.KEY_COUNTRY)) {
				
				item.setCountry(reader.nextString());
				continue;
			}
			
			if(name.equals(AddressByLatLong.KEY_POSTCODE)) {
				
				item.setPostCode(reader.nextString());
				continue;
			}
			
			if(name.equals(AddressByLatLong.KEY_STREETNAME)) {
				
				item.setStreetName(reader.nextString());
				continue;
			}
			
			// Any other member, even a nested object or array, is consumed whole so the loop stays
			// aligned on the next name.
			reader.skipValue();
		}
		
		reader.endObject();
		
	}

}
