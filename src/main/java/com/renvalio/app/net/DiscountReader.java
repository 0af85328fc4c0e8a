/*
 * Parses JSON into Discount objects. readList creates a Discount per array element and hands it to
 * read, which sets fields by matching each key name exactly.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class DiscountReader extends JsonEntityReader<Discount> {

	public DiscountReader(JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	@Override
	public void readList(JsonReader reader, List<Discount> objects) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			com.renvalio.app.net.Discount obj = new com.renvalio.app.net.Discount();
			read(reader, obj);
			objects.add(obj);
		}
		reader.endArray();
	}

	@Override
	public void read(JsonReader reader, com.renvalio.app.net.Discount item) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();

			// Null values are skipped, so a null Id leaves id at 0 and a null DiscountType leaves
			// discountType null.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
				continue;
			}

			// Each known key uses the reader call for its field's Java type: long for Id, int for
			// the two amounts, string for the type. Unknown keys are skipped.
			if (name.equals("Id")) {
				item.setId(reader.nextLong());
			}
			else if (name.equals("Discount")) {
				item.setDiscount(reader.nextInt());
			}
			else if (name.equals("DiscountType")) {
				item.setDiscountType(reader.nextString());
			}
			else if (name.equals("QualifyingValue")) {
				item.setQualifyingValue(reader.nextInt());
			}
			else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
