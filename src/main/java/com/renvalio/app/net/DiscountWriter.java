/*
 * Serializes Discount objects to JSON, using the same four key names DiscountReader matches.
 * writeList produces an array and delegates each element to write.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class DiscountWriter extends JsonEntityWriter<Discount> {

	public DiscountWriter(JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}

	@Override
	public void writeList(JsonWriter writer, List<Discount> objects) throws IOException {
		writer.beginArray();
		for (com.renvalio.app.net.Discount obj : objects) {
			write(writer, obj);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, com.renvalio.app.net.Discount object) throws IOException {
		// All four keys are written on each call. A null discountType is passed straight to
		// writer.value, with no guard like the one FullMenuItemWriter uses for Products.
		writer.beginObject();
		writer.name("Id");
		writer.value(object.getId());
		writer.name("Discount");
		writer.value(object.getDiscount());
		writer.name("DiscountType");
		writer.value(object.getDiscountType());
		writer.name("QualifyingValue");
		writer.value(object.getQualifyingValue());
		writer.endObject();
	}
}
