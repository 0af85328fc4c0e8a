/*
 * Serializes FullMenuItem objects to JSON, handing the nested products list to the provider's
 * writer for FullMenuProduct.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class FullMenuItemWriter extends JsonEntityWriter<FullMenuItem> {

	public FullMenuItemWriter(JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}

	@Override
	public void writeList(JsonWriter writer, List<FullMenuItem> objects) throws IOException {
		writer.beginArray();
		for (com.renvalio.app.net.FullMenuItem obj : objects) {
			write(writer, obj);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, com.renvalio.app.net.FullMenuItem object) throws IOException {
		writer.beginObject();
		writer.name("Name");
		writer.value(object.getName());
		writer.name("MenuNumber");
		writer.value(object.getMenuNumber());
		// The Products key is left out entirely when the list is null, while an empty list is
		// still written. Name and MenuNumber above are written unconditionally.
		if (object.getProducts() != null) {
			writer.name("Products");
			getProvider().get(com.renvalio.app.net.FullMenuProduct.class).writeList(writer, object.getProducts());
		}
		writer.endObject();
	}
}
