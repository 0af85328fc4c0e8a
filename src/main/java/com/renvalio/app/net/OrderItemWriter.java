/*
 * Writes OrderItem objects as JSON. writeList emits an array with one write per item, and write
 * emits one object with its properties in the same alphabetical order as the KEY_ constants.
 * Nested lists are written by the writers the provider returns for their element types.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class OrderItemWriter extends JsonEntityWriter<OrderItem>{
	public OrderItemWriter(JsonEntityWriterProvider provider){
		super(provider);
	}

	@Override
	public void writeList(JsonWriter writer, List<OrderItem> items) throws IOException {
		writer.beginArray();
		for(OrderItem item : items){ 
			write(writer, item);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, OrderItem item) throws IOException {
		writer.beginObject();
		writer.name(OrderItem.KEY_COMBINEDPRICE);
		writer.value(item.getCombinedPrice());
		writer.name(OrderItem.KEY_ISTIPS);
		writer.value(item.isTips());
		// Each list property is written only when its list is non-null. A null list produces no
		// property at all, which the reader then leaves as null.
		if(item.getMealParts() != null){
			writer.name(OrderItem.KEY_MEALPARTS);
			getProvider().get(MealPartOrderItem.class).writeList(writer, item.getMealParts());
		}
		// Scalar properties are written without any null check, unlike the lists.
		writer.name(OrderItem.KEY_NAME);
		writer.value(item.getName());
		if(item.getOptionalAccessories() != null){
			writer.name(OrderItem.KEY_OPTIONALACCESSORIES);
			getProvider().get(AccessoryOrderItem.class).writeList(writer, item.getOptionalAccessories());
		}
		writer.name(OrderItem.KEY_ORDERITEMID);
		writer.value(item.getOrderItemId());
		writer.name(OrderItem.KEY_PRODUCTID);
		writer.value(item.getProductId());
		if(item.getRequiredAccessories() != null){
			writer.name(OrderItem.KEY_REQUIREDACCESSORIES);
			getProvider().get(RequiredAccessoryOrderItem.class).writeList(writer, item.getRequiredAccessories());
		}
		writer.name(OrderItem.KEY_UNITPRICE);
		writer.value(item.getUnitPrice());
		writer.name(OrderItem.KEY_VARIANT);
		writer.value(item.getVariant());
		writer.endObject();
	}
}
