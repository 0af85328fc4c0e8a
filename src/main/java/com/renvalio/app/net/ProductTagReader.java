/*
 * Parses ProductTag objects from a JsonReader, one at a time or as an array. The only property
 * used is Value, read as a string; nulls and every other property are skipped. readList creates a
 * new ProductTag for each array element and fills it through read.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class ProductTagReader extends JsonEntityReader<ProductTag> {

	public ProductTagReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader jsonReader, List<ProductTag> outList) throws IOException {
		jsonReader.beginArray();
		while (jsonReader.hasNext()) {
			ProductTag item = new ProductTag();
			this.read(jsonReader, item);
			outList.add(item);
		}
		jsonReader.endArray();
	}

	public void read(JsonReader jsonReader, ProductTag outValue) throws IOException {
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
        	// Skipping a null leaves the tag's value unset.
        	if(jsonReader.peek() == JsonToken.NULL){
        		jsonReader.skipValue();
        		continue;
        	}
			if(name.equals("Value"))
			{
				outValue.setValue(jsonReader.nextString());
			}
			else {
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
	}
}
