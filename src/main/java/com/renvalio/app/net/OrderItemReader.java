/*
 * Builds OrderItem objects from a streaming JSON reader, including their nested lists. readList
 * reads an array, creating a new OrderItem for each element and filling it with read. read walks
 * the object's pairs and dispatches on the OrderItem KEY_ names. The three list properties are
 * handed to the readers the provider returns for MealPartOrderItem, AccessoryOrderItem and
 * RequiredAccessoryOrderItem, so those readers consume the nested arrays from the same stream.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;

public class OrderItemReader extends JsonEntityReader<OrderItem> {
	public OrderItemReader(JsonEntityReaderProvider provider) {
		super(provider);
	}
	
	@Override
	public void readList(JsonReader reader, java.util.List<OrderItem> items) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			OrderItem item = new OrderItem();
			read(reader, item);
			items.add(item);
		}
		reader.endArray();	
	}
	
	@Override
	public void read(JsonReader reader, OrderItem item) throws IOException {
		reader.beginObject();
		while(reader.hasNext()){
			String name = reader.nextName();
			// Null values are skipped before dispatch. A null MealParts therefore leaves the list
			// field null, while an empty array yields an empty list.
			if(reader.peek() == JsonToken.NULL){
				reader.skipValue();
				continue;
			}
			if(name.equals(OrderItem.KEY_COMBINEDPRICE)){
				item.setCombinedPrice(reader.nextDouble());
			} else if(name.equals(OrderItem.KEY_ISTIPS)){
				item.setIsTips(JsonReaderUtil.coerceNextBoolean(reader));
			} else if(name.equals(OrderItem.KEY_MEALPARTS)){
				// A fresh list is built for each property, so a repeated name replaces the earlier
				// list rather than adding to it.
				java.util.ArrayList<MealPartOrderItem> list = new java.util.ArrayList<MealPartOrderItem>();
				getProvider().get(MealPartOrderItem.class).readList(reader, list);
				item.setMealParts(list);
			} else if(name.equals(OrderItem.KEY_NAME)){
				item.setName(reader.nextString());
			} else if(name.equals(OrderItem.KEY_OPTIONALACCESSORIES)){
				java.util.ArrayList<AccessoryOrderItem> list = new java.util.ArrayList<AccessoryOrderItem>();
				getProvider().get(AccessoryOrderItem.class).readList(reader, list);
				item.setOptionalAccessories(list);
			} else if(name.equals(OrderItem.KEY_ORDERITEMID)){
				item.setOrderItemId(reader.nextString());
			} else if(name.equals(OrderItem.KEY_PRODUCTID)){
				item.setProductId(reader.nextLong());
			} else if(name.equals(OrderItem.KEY_REQUIREDACCESSORIES)){
				java.util.ArrayList<RequiredAccessoryOrderItem> list = new java.util.ArrayList<RequiredAccessoryOrderItem>();
				getProvider().get(RequiredAccessoryOrderItem.class).readList(reader, list);
				item.setRequiredAccessories(list);
			} else if(name.equals(OrderItem.KEY_UNITPRICE)){
				item.setUnitPrice(reader.nextDouble());
			} else if(name.equals(OrderItem.KEY_VARIANT)){
				item.setVariant(reader.nextString());
			} else {
				// An unknown property has its value skipped so the stream stays aligned on the
				// next name.
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
