/*
 * Writes MealPartOrderItem objects to JSON and delegates the two accessory lists to the writers
 * the provider returns for their element classes.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class MealPartOrderItemWriter extends JsonEntityWriter<MealPartOrderItem>{

	public MealPartOrderItemWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	/**
	 * Items are written in list order, and an empty list yields an empty array.
	 */
	public void writeList(JsonWriter writer, List<MealPartOrderItem> val) throws IOException {
		writer.beginArray();
		for(MealPartOrderItem item : val){
			write(writer, item);
		}
		writer.endArray();
	}

    public void write(JsonWriter writer, MealPartOrderItem val) throws IOException {
		writer.beginObject();
    	writer.name("Id");
		writer.value(val.getId());
    	writer.name("GroupId");
		writer.value(val.getGroupId());
		// Each accessory list is written only when it is non-null, so an unset list produces no
		// property at all. The reader treats an absent property the same as a JSON null and leaves
		// the list null.
		if(val.getOptionalAccessories() != null){
	    	writer.name("OptionalAccessories");
	    	getProvider().get(com.renvalio.app.net.AccessoryOrderItem.class).writeList(writer, val.getOptionalAccessories());
		}
		if(val.getRequiredAccessories() != null){
	    	writer.name("RequiredAccessories");
	    	getProvider().get(com.renvalio.app.net.RequiredAccessoryOrderItem.class).writeList(writer, val.getRequiredAccessories());
		}
    	writer.name("IsOffline");
		writer.value(val.isOffline());
		writer.endObject();
	}
}
