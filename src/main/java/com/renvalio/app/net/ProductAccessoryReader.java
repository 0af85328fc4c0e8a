/*
 * Parses ProductAccessory objects from a streaming JsonReader, either as one object or as an array
 * of them. readList opens the array, creates a new ProductAccessory for each element and delegates
 * to read. read walks the object's properties, matches each name against the KEY_ constants and
 * stores the value through the matching setter. The reader must sit at the start of the array or
 * object, and each method consumes up to and including its closing token.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.List;

public class ProductAccessoryReader extends JsonEntityReader<ProductAccessory> {

	public ProductAccessoryReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader jsonReader, List<ProductAccessory> outList) throws IOException {
		jsonReader.beginArray();
		while (jsonReader.hasNext()) {
			ProductAccessory item = new ProductAccessory();
			this.read(jsonReader, item);
			outList.add(item);
		}
		jsonReader.endArray();
	}

	public void read(JsonReader jsonReader, ProductAccessory outValue) throws IOException {
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
        	// A JSON null is skipped, so the field keeps whatever outValue already held, which for
        	// items from readList is the Java default (0, false or null).
        	if(jsonReader.peek() == JsonToken.NULL){
        		jsonReader.skipValue();
        		continue;
        	}
			if(name.equals(ProductAccessory.KEY_ID))
			{
				outValue.setId(jsonReader.nextLong());
			}
			else if(name.equals(ProductAccessory.KEY_NAME))
			{
				outValue.setName(jsonReader.nextString());
			}
			else if(name.equals(ProductAccessory.KEY_PRODUCTID))
			{
				outValue.setProductId(jsonReader.nextLong());
			}
			else if(name.equals(ProductAccessory.KEY_REQUIRED))
			{
				outValue.setRequired(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals(ProductAccessory.KEY_SELECTIONID))
			{
				outValue.setSelectionId(jsonReader.nextInt());
			}
			else if(name.equals(ProductAccessory.KEY_COST))
			{
				outValue.setCost(jsonReader.nextDouble());
			}
			else {
				// Unknown property names are skipped as a whole value, including any nested object
				// or array.
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
	}
}
