/*
 * Parses JSON into FullMenuItem objects. The nested Products array goes to whatever reader the
 * provider returns for FullMenuProduct, so one item's parse spans both readers.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FullMenuItemReader extends JsonEntityReader<FullMenuItem> {

	public FullMenuItemReader(JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	@Override
	public void readList(JsonReader reader, List<FullMenuItem> objects) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			com.renvalio.app.net.FullMenuItem obj = new com.renvalio.app.net.FullMenuItem();
			read(reader, obj);
			objects.add(obj);
		}
		reader.endArray();
	}

	@Override
	public void read(JsonReader reader, com.renvalio.app.net.FullMenuItem item) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();

			// A null value is skipped, so a null Products leaves products null rather than an
			// empty list.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
				continue;
			}

			if (name.equals("Name")) {
				item.setName(reader.nextString());
			}
			else if (name.equals("MenuNumber")) {
				item.setMenuNumber(reader.nextString());
			}
			else if (name.equals("Products")) {
				// A fresh list is built for each Products key, so a repeated key replaces the
				// earlier list instead of adding to it.
				ArrayList<com.renvalio.app.net.FullMenuProduct> products = new ArrayList<com.renvalio.app.net.FullMenuProduct>();
				getProvider().get(com.renvalio.app.net.FullMenuProduct.class).readList(reader, products);
				item.setProducts(products);
			}
			else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
