/*
 * Serializes Product objects to JSON objects, or to an array of them, using the same literal
 * property names that ProductReader matches. Scalar and flag properties are written on every call
 * in a fixed order. The nested Accessories and ComboOptions arrays are written only when present
 * and are handed to the writers the shared provider returns; for combo options this leads back to
 * this writer for each option's products.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ProductWriter extends JsonEntityWriter<Product> {

	public ProductWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	public void writeList(JsonWriter jsonWriter, List<Product> outList) throws IOException {
		jsonWriter.beginArray();
		for (Product item : outList) {
			write(jsonWriter, item);
		}
		jsonWriter.endArray();
	}

	/**
	 * Property order makes no difference to ProductReader, which matches by name. Renaming a
	 * property needs the same change there.
	 */
	public void write(JsonWriter jsonWriter, Product outValue) throws IOException {
		jsonWriter.beginObject();
		jsonWriter.name("Id");
		jsonWriter.value(outValue.getId());
		jsonWriter.name("Name");
		jsonWriter.value(outValue.getName());
		jsonWriter.name("Synonym");
		jsonWriter.value(outValue.getSynonym());
		jsonWriter.name("Description");
		jsonWriter.value(outValue.getDescription());
		jsonWriter.name("Price");
		jsonWriter.value(outValue.getPrice());
		jsonWriter.name("HasComboOptions");
		jsonWriter.value(outValue.hasComboOptions());
		jsonWriter.name("HasAccessories");
		jsonWriter.value(outValue.hasAccessories());
		jsonWriter.name("HasRequiredAccessories");
		jsonWriter.value(outValue.hasRequiredAccessories());
		jsonWriter.name("ContainsNuts");
		jsonWriter.value(outValue.containsNuts());
		jsonWriter.name("IsVegetarian");
		jsonWriter.value(outValue.isVegetarian());
		jsonWriter.name("IsSpicy");
		jsonWriter.value(outValue.isSpicy());
		jsonWriter.name("ContainsAlcohol");
		jsonWriter.value(outValue.containsAlcohol());
		// Null lists are left out entirely, so a round trip through ProductReader keeps them null,
		// while an empty list is written as [].
		if(outValue.getAccessories() != null){
			jsonWriter.name("Accessories");
			getProvider().get(ProductAccessory.class).writeList(jsonWriter, outValue.getAccessories());
		}
		if(outValue.getComboOptions() != null){
			jsonWriter.name("ComboOptions");
			getProvider().get(ProductComboOption.class).writeList(jsonWriter, outValue.getComboOptions());
		}
		jsonWriter.name("RestaurantMenuNumber");
		jsonWriter.value(outValue.getRestaurantMenuNumber());
		jsonWriter.name("RestaurantMenuNumberCode");
		jsonWriter.value(outValue.getRestaurantMenuNumberCode());
		jsonWriter.name("RestaurantId");
		jsonWriter.value(outValue.getRestaurantId());
		jsonWriter.name("IsTips");
		jsonWriter.value(outValue.isTips());
		jsonWriter.name("IsOffline");
		jsonWriter.value(outValue.isOffline());
		jsonWriter.endObject();
	}
}
