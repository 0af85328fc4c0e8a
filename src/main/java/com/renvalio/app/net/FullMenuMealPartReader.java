/*
 * Parses JSON into FullMenuMealPart objects. GroupIds is read by JsonUtil.readLongList, and both
 * accessory lists go to the provider's reader for FullMenuProductAccessory. IsOffline goes through
 * JsonReaderUtil.coerceNextBoolean, and the remaining scalar keys use direct reader calls.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.internal.util.JsonUtil;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FullMenuMealPartReader extends JsonEntityReader<FullMenuMealPart> {

	public FullMenuMealPartReader(JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	@Override
	public void readList(JsonReader reader, List<FullMenuMealPart> objects) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			com.renvalio.app.net.FullMenuMealPart obj = new com.renvalio.app.net.FullMenuMealPart();
			read(reader, obj);
			objects.add(obj);
		}
		reader.endArray();
	}

	@Override
	public void read(JsonReader reader, com.renvalio.app.net.FullMenuMealPart item) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();

			// Null values are skipped before any type-specific call, so a null list key leaves
			// that list null and a null IsOffline leaves offline false.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
				continue;
			}

			if (name.equals("ProductId")) {
				item.setProductId(reader.nextLong());
			}
			else if (name.equals("Name")) {
				item.setName(reader.nextString());
			}
			else if (name.equals("Synonym")) {
				item.setSynonym(reader.nextString());
			}
			else if (name.equals("GroupIds")) {
				item.setGroupIds(JsonUtil.readLongList(reader));
			}
			else if (name.equals("OptionalAccessories")) {
				// Each accessory key gets its own fresh list, so a repeated key replaces the
				// earlier list rather than merging into it.
				ArrayList<com.renvalio.app.net.FullMenuProductAccessory> optionalAccessories = new ArrayList<com.renvalio.app.net.FullMenuProductAccessory>();
				getProvider().get(com.renvalio.app.net.FullMenuProductAccessory.class).readList(reader, optionalAccessories);
				item.setOptionalAccessories(optionalAccessories);
			}
			else if (name.equals("RequiredAccessories")) {
				ArrayList<com.renvalio.app.net.FullMenuProductAccessory> requiredAccessories = new ArrayList<com.renvalio.app.net.FullMenuProductAccessory>();
				getProvider().get(com.renvalio.app.net.FullMenuProductAccessory.class).readList(reader, requiredAccessories);
				item.setRequiredAccessories(requiredAccessories);
			}
			else if (name.equals("IsOffline")) {
				// The flag is read through coerceNextBoolean rather than a plain boolean call, so
				// that helper decides which value forms are accepted.
				item.setIsOffline(JsonReaderUtil.coerceNextBoolean(reader));
			}
			else {
				// Keys are compared case-sensitively; any other name, or a different casing, is
				// skipped with its whole value.
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
