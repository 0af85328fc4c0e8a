/*
 * Serialises MenuType objects to JSON. writeList wraps one write call per item in an array, and
 * write emits a single object with the four KEY_ properties in a fixed order.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class MenuTypeWriter extends JsonEntityWriter<MenuType>{
	public MenuTypeWriter(JsonEntityWriterProvider provider){
		super(provider);
	}

	@Override
	public void writeList(JsonWriter writer, List<MenuType> items) throws IOException {
		writer.beginArray();
		for(MenuType item : items){ 
			write(writer, item);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, MenuType item) throws IOException {
		// Unlike the reader, which skips JSON nulls, this writes all four names without checking
		// their values.
		writer.beginObject();
		writer.name(MenuType.KEY_ID);
		writer.value(item.getId());
		writer.name(MenuType.KEY_NAME);
		writer.value(item.getName());
		writer.name(MenuType.KEY_DESCRIPTION);
		writer.value(item.getDescription());
		writer.name(MenuType.KEY_ISDELIVERY);
		writer.value(item.isDelivery());
		writer.endObject();
	}
}
