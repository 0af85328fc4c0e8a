/*
 * Parses ProductComboOption objects from a JsonReader, one at a time through read or as an array
 * through readList, which makes a new option for each element. Nested ProductChoice arrays go to
 * whatever reader the shared JsonEntityReaderProvider returns for Product, so an option's products
 * are parsed through the same provider that built this reader.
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

public class ProductComboOptionReader extends JsonEntityReader<ProductComboOption> {

	public ProductComboOptionReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader jsonReader, List<ProductComboOption> outList) throws IOException {
		jsonReader.beginArray();
		while (jsonReader.hasNext()) {
			ProductComboOption item = new ProductComboOption();
			this.read(jsonReader, item);
			outList.add(item);
		}
		jsonReader.endArray();
	}

	public void read(JsonReader jsonReader, ProductComboOption outValue) throws IOException {
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
        	// Nulls are skipped and leave the field unchanged, so nextInt and the nested readList
        	// are never handed a null token.
        	if(jsonReader.peek() == JsonToken.NULL){
        		jsonReader.skipValue();
        		continue;
        	}
			if(name.equals(ProductComboOption.KEY_DISPLAYRANK))
			{
				outValue.setDisplayRank(jsonReader.nextInt());
			}
			else if(name.equals(ProductComboOption.KEY_HASACCESSORY))
			{
				outValue.setHasAccessory(JsonReaderUtil.coerceNextBoolean(jsonReader));
			}
			else if(name.equals(ProductComboOption.KEY_PRODUCTCHOICE))
			{
				// A new list is always built, so an empty array sets an empty list rather than
				// leaving the field null.
				List<Product> rl_productChoice = new ArrayList<Product>();
				getProvider().get(Product.class).readList(jsonReader, rl_productChoice);
				outValue.setProductChoice(rl_productChoice);
			}
			else {
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
	}
}
