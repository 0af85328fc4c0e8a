/*
 * Serializes AddressByLatLong instances as JSON objects whose member names are the same KEY_
 * constants that AddressByLatLongReader matches.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class AddressByLatLongWriter extends JsonEntityWriter<AddressByLatLong> {

	public AddressByLatLongWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	/**
	 * Writes one array with an object per element, in list order. An empty list yields an empty
	 * array.
	 */
	@Override
	public void writeList(JsonWriter writer, List<AddressByLatLong> items)
			throws IOException {
		writer.beginArray();
		
		for(AddressByLatLong addressByLatLong : items) {
			write(writer, addressByLatLong);
		}
		
		writer.endArray();		
	}

	@Override
	public void write(JsonWriter writer, AddressByLatLong item)
			throws IOException {
		// All four members are written without a null check, unlike the list fields in the basket
		// writers.
		writer.beginObject();
		
		writer.name(AddressByLatLong.KEY_CITY);
		
		writer.value(item.getCity());
		
		writer.name(AddressByLatLong.KEY_COUNTRY);
		
		writer.value(item.getCountry());
		
		writer.name(AddressByLatLong.KEY_POSTCODE);
		
		writer.value(item.getPostCode());
		
		writer.name(AddressByLatLong.KEY_STREETNAME);
		
		writer.value(item.getStreetName());
		
		writer.endObject();
	}

}
