/*
 * Serializes ProductAccessory objects to a streaming JsonWriter as JSON objects, or as an array of
 * them through writeList, which calls write once per item. write emits all six properties on every
 * call, in a fixed order. It uses the same KEY_ constants that ProductAccessoryReader matches, so
 * that reader can read its output back.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductAccessoryWriter extends JsonEntityWriter<ProductAccessory> {

	public ProductAccessoryWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	/**
	 * An empty list writes an empty array, [].
	 */
	public void writeList(JsonWriter jsonWriter, List<ProductAccessory> outList) throws IOException {
		jsonWriter.beginArray();
		for (ProductAccessory item : outList) {
			write(jsonWriter, item);
		}
		jsonWriter.endArray();
	}

	public void write(JsonWriter jsonWriter, ProductAccessory outValue) throws IOException {
		jsonWriter.beginObject();
		jsonWriter.name(ProductAccessory.KEY_ID);
		jsonWriter.value(outValue.getId());
		jsonWriter.name(ProductAccessory.KEY_NAME);
		jsonWriter.value(outValue.getName());
		jsonWriter.name(ProductAccessory.KEY_PRODUCTID);
		jsonWriter.value(outValue.getProductId());
		jsonWriter.name(ProductAccessory.KEY_REQUIRED);
		jsonWriter.value(outValue.isRequired());
		jsonWriter.name(ProductAccessory.KEY_SELECTIONID);
		jsonWriter.value(outValue.getSelectionId());
		jsonWriter.name(ProductAccessory.KEY_COST);
		jsonWriter.value(outValue.getCost());
		jsonWriter.endObject();
	}
}
