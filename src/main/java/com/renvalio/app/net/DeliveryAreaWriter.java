/*
 * Turns DeliveryArea objects into JSON through the framework's JsonWriter. writeList wraps a list
 * in an array and passes each element to write, which emits one object per area.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class DeliveryAreaWriter extends JsonEntityWriter<DeliveryArea> {

	public DeliveryAreaWriter(JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}

	@Override
	public void writeList(JsonWriter writer, List<DeliveryArea> objects) throws IOException {
		writer.beginArray();
		for (DeliveryArea obj : objects) {
			write(writer, obj);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, DeliveryArea object) throws IOException {
		// All seven keys are written on every call, in this fixed order, with no null checks. The
		// key strings are typed here rather than taken from constants, so renaming one changes the
		// wire format.
		writer.beginObject();
		writer.name("CityName");
		writer.value(object.getCityName());
		writer.name("DeliveryCostAboveThreshold");
		writer.value(object.getDeliveryCostAboveThreshold());
		writer.name("DeliveryCostBelowThreshold");
		writer.value(object.getDeliveryCostBelowThreshold());
		writer.name("DeliveryThresholdOrderAmount");
		writer.value(object.getDeliveryThresholdOrderAmount());
		writer.name("DeliveryTurningPoint");
		writer.value(object.getDeliveryTurningPoint());
		writer.name("PostCode");
		writer.value(object.getPostCode());
		writer.name("DeliveryTime");
		writer.value(object.getDeliveryTime());
		writer.endObject();
	}
}
