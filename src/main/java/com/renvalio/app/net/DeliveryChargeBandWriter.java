/*
 * Writes DeliveryChargeBand objects as JSON, one object per band. writeList emits an array and
 * hands each element to write.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class DeliveryChargeBandWriter extends JsonEntityWriter<DeliveryChargeBand> {

	public DeliveryChargeBandWriter(JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}

	@Override
	public void writeList(JsonWriter writer, List<DeliveryChargeBand> objects) throws IOException {
		writer.beginArray();
		for (com.renvalio.app.net.DeliveryChargeBand obj : objects) {
			write(writer, obj);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, com.renvalio.app.net.DeliveryChargeBand object) throws IOException {
		// Both doubles are written on each call, so a band never set from input still emits 0.0
		// for each. Key order is fixed, but the reader matches by name, so order does not matter
		// when reading back.
		writer.beginObject();
		writer.name("BasketThresholdPrice");
		writer.value(object.getBasketThresholdPrice());
		writer.name("DeliveryChargeBelowThreshold");
		writer.value(object.getDeliveryChargeBelowThreshold());
		writer.endObject();
	}
}
