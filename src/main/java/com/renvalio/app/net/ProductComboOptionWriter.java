/*
 * Writes ProductComboOption objects as JSON objects, or as an array of them through writeList.
 * DisplayRank and HasAccessory are always written. ProductChoice is written only when the list is
 * non-null, and its elements are serialized by the Product writer from the shared provider, so
 * nested products follow that writer's format.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductComboOptionWriter extends JsonEntityWriter<ProductComboOption> {

	public ProductComboOptionWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	public void writeList(JsonWriter jsonWriter, List<ProductComboOption> outList) throws IOException {
		jsonWriter.beginArray();
		for (ProductComboOption item : outList) {
			write(jsonWriter, item);
		}
		jsonWriter.endArray();
	}

	public void write(JsonWriter jsonWriter, ProductComboOption outValue) throws IOException {
		jsonWriter.beginObject();
		jsonWriter.name(ProductComboOption.KEY_DISPLAYRANK);
		jsonWriter.value(outValue.getDisplayRank());
		jsonWriter.name(ProductComboOption.KEY_HASACCESSORY);
		jsonWriter.value(outValue.hasAccessory());
		// A null list writes no ProductChoice key at all, so reading the output back leaves
		// productChoice null rather than empty.
		if(outValue.getProductChoice() != null){
			jsonWriter.name(ProductComboOption.KEY_PRODUCTCHOICE);
			getProvider().get(Product.class).writeList(jsonWriter, outValue.getProductChoice());
		}
		jsonWriter.endObject();
	}
}
