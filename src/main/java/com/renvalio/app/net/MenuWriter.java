/*
 * Serialises Menu objects to JSON in the same shape as the other writers: writeList emits an array
 * of write results, and write emits one object. The property names here are string literals rather
 * than KEY_ constants, so a rename made elsewhere does not reach them.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class MenuWriter extends JsonEntityWriter<Menu>{
	public MenuWriter(JsonEntityWriterProvider provider){
		super(provider);
	}

	@Override
	public void writeList(JsonWriter writer, List<Menu> items) throws IOException {
		writer.beginArray();
		for(Menu item : items){ 
			write(writer, item);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, Menu item) throws IOException {
		writer.beginObject();
		writer.name("Id");
		writer.value(item.getId());
		writer.name("Title");
		writer.value(item.getTitle());
		writer.name("RestaurantId");
		writer.value(item.getRestaurantId());
		writer.name("DeliveryCostAboveThreshold");
		writer.value(item.getDeliveryCostAboveThreshold());
		writer.name("DeliveryCostBelowThreshold");
		writer.value(item.getDeliveryCostBelowThreshold());
		writer.name("DeliveryThresholdOrderAmount");
		writer.value(item.getDeliveryThresholdOrderAmount());
		writer.name("Description");
		writer.value(item.getDescription());
		// The nested Type object is written only when present, by the writer the provider returns
		// for MenuType. When it is null, the Type property is left out entirely rather than
		// written with a null value.
		if(item.getType() != null){
			writer.name("Type");
			getProvider().get(MenuType.class).write(writer, item.getType());
		}
		writer.endObject();
	}
}
