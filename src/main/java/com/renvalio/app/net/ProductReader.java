/*
 * Parses Product objects from a JsonReader, one at a time or as an array, using literal property
 * names that must match the ones ProductWriter emits. read loops over the object's properties,
 * skips nulls and unknown names, and stores scalar values through Product's setters. Nested
 * Accessories and ComboOptions arrays go to the ProductAccessory and ProductComboOption readers
 * from the shared provider. ProductComboOptionReader in turn asks the provider for this Product
 * reader, so product, option and accessory parsing recurse through one provider.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductReader extends JsonEntityReader<Product> {

	public ProductReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	/**
	 * Each array element gets its own new Product, so items never share nested lists.
	 */
	public void readList(JsonReader jsonReader, List<Product> outList) throws IOException {
		jsonReader.beginArray();
		while (jsonReader.hasNext()) {
			Product item = new Product();
			this.read(jsonReader, item);
			outList.add(item);
		}
		jsonReader.endArray();
	}

	public void read(JsonReader jsonReader, Product outValue) throws IOException {
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
        	// For a JSON null the setter is never called; for a Product from readList that leaves
        	// the Java default, such as 0 for Price or false for IsSpicy.
        	if(jsonReader.peek() == JsonToken.NULL){
        		jsonReader.skipValue();
        		continue;
        	}
			if(name.equals("Id"))
			{
				outValue.setId(jsonReader.nextLong());
			}
			else if(name.equals("Name"))
			{
				outValue.setName(jsonReader.nextString());
			}
			else if(name.equals("Synonym"))
			{
				outValue.setSynonym(jsonReader.nextString());
			}
			else if(name.equals("Description"))
			{
				outValue.setDescription(jsonReader.nextString());
			}
			else if(name.equals("Price"))
			{
				// nextDouble stores 12.5 unchanged and turns an integer 12 into 12.0.
				outValue.setPrice(jsonReader.nextDouble());
			}
			else if(name.equals("HasComboOptions"))
			{
				// The flag properties are read through JsonReaderUtil.coerceNextBoolean rather
				// than nextBoolean.
				outValue.setHasComboOptions(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("HasAccessories"))
			{
				outValue.setHasAccessories(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("HasRequiredAccessories"))
			{
				outValue.setHasRequiredAccessories(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("ContainsNuts"))
			{
				outValue.setContainsNuts(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("IsVegetarian"))
			{
				outValue.setIsVegetarian(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("IsSpicy"))
			{
				outValue.setIsSpicy(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("ContainsAlcohol"))
			{
				outValue.setContainsAlcohol(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("Accessories"))
			{
				// A new list is built each time the property appears, so an empty array yields an
				// empty list, not null.
				List<ProductAccessory> rl_accessories = new ArrayList<ProductAccessory>();
				getProvider().get(ProductAccessory.class).readList(jsonReader, rl_accessories);
				outValue.setAccessories(rl_accessories);
			}
			else if(name.equals("ComboOptions"))
			{
				List<ProductComboOption> rl_comboOptions = new ArrayList<ProductComboOption>();
				getProvider().get(ProductComboOption.class).readList(jsonReader, rl_comboOptions);
				outValue.setComboOptions(rl_comboOptions);
			}
			else if(name.equals("RestaurantMenuNumber"))
			{
				outValue.setRestaurantMenuNumber(jsonReader.nextLong());
			}
			else if(name.equals("RestaurantMenuNumberCode"))
			{
				outValue.setRestaurantMenuNumberCode(jsonReader.nextString());
			}
			else if(name.equals("RestaurantId"))
			{
				outValue.setRestaurantId(jsonReader.nextLong());
			}
			else if(name.equals("IsTips"))
			{
				outValue.setIsTips(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals("IsOffline"))
			{
				outValue.setIsOffline(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else {
				// Unrecognized names are skipped as a whole value, nested structures included.
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
	}
}
