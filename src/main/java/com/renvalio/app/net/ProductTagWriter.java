/*
 * Writes ProductTag objects as single-property JSON objects holding only Value, or as an array of
 * them through writeList. The Value name matches the one ProductTagReader looks for.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductTagWriter extends JsonEntityWriter<ProductTag> {

	public ProductTagWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	/**
	 * An empty list produces [].
	 */
	public void writeList(JsonWriter jsonWriter, List<ProductTag> outList) throws IOException {
		jsonWriter.beginArray();
		for (ProductTag item : outList) {
			write(jsonWriter, item);
		}
		jsonWriter.endArray();
	}

	public void write(JsonWriter jsonWriter, ProductTag outValue) throws IOException {
		jsonWriter.beginObject();
		jsonWriter.name("Value");
		jsonWriter.value(outValue.getValue());
		jsonWriter.endObject();
	}
}
