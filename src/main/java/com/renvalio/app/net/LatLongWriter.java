/*
 * Serialises LatLong instances to JSON objects using the Latitude, Longitude and Postcode names
 * that LatLongReader matches. writeList wraps the objects produced by write in an array.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class LatLongWriter extends JsonEntityWriter<LatLong>{

	public LatLongWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	public void writeList(JsonWriter writer, List<LatLong> val) throws IOException {
		writer.beginArray();
		for(LatLong item : val){
			write(writer, item);
		}
		writer.endArray();
	}

    public void write(JsonWriter writer, LatLong val) throws IOException {
		writer.beginObject();
    	// All three properties are always written in this fixed order, and the reader matches them
    	// by name, so the order does not matter when they are read back.
    	writer.name("Latitude");
		writer.value(val.getLatitude());
    	writer.name("Longitude");
		writer.value(val.getLongitude());
    	writer.name("Postcode");
		writer.value(val.getPostcode());
		writer.endObject();
	}
}
