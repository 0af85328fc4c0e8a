/*
 * Serializes CommuneAutocomplete objects to JSON, each as an object with a single "Commune" field;
 * writeList wraps them in an array and delegates each element to write.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class CommuneAutocompleteWriter extends JsonEntityWriter<CommuneAutocomplete> {

	public CommuneAutocompleteWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}
	
	public void writeList(JsonWriter writer, List<CommuneAutocomplete> items) throws IOException {
		writer.beginArray();
		
		// An empty list yields an empty array.
		for (CommuneAutocomplete item : items) {
			write(writer, item);
		}
		
		writer.endArray();
	}

	public void write(JsonWriter writer, CommuneAutocomplete item) throws IOException {
		writer.beginObject();
		
		writer.name("Commune");
		writer.value(item.getCommune());
		
		writer.endObject();
	}
}
