/*
 * Parses JSON into DeliveryChargeBand objects. readList walks an array and calls read once per
 * element, and read fills one band's fields from a JSON object by key name.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class DeliveryChargeBandReader extends JsonEntityReader<DeliveryChargeBand> {

	public DeliveryChargeBandReader(JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	@Override
	public void readList(JsonReader reader, List<DeliveryChargeBand> objects) throws IOException {
		reader.beginArray();
		// New bands are appended, so entries already in the caller's list are kept, and an empty
		// array adds nothing.
		while (reader.hasNext()) {
			com.renvalio.app.net.DeliveryChargeBand obj = new com.renvalio.app.net.DeliveryChargeBand();
			read(reader, obj);
			objects.add(obj);
		}
		reader.endArray();
	}

	@Override
	public void read(JsonReader reader, com.renvalio.app.net.DeliveryChargeBand item) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();

			// A null value is consumed and ignored, so the field keeps its previous value and
			// nextDouble never sees a null token.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
				continue;
			}

			if (name.equals("BasketThresholdPrice")) {
				item.setBasketThresholdPrice(reader.nextDouble());
			}
			else if (name.equals("DeliveryChargeBelowThreshold")) {
				item.setDeliveryChargeBelowThreshold(reader.nextDouble());
			}
			else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
