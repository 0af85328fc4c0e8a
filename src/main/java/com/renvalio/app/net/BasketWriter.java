/*
 * Serializes Basket objects as JSON, using the KEY_ names BasketReader accepts. Scalar members are
 * written directly. The UserPrompt, OrderItems, Discounts and Taxes arrays go to element writers
 * from the shared provider. List members and serviceType are omitted when null.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class BasketWriter extends JsonEntityWriter<Basket> {

    public BasketWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	/**
	 * Writes one array with an object per basket, in list order. An empty list gives an empty
	 * array.
	 */
	@Override
	public void writeList(JsonWriter writer, List<Basket> items)
			throws IOException {
		writer.beginArray();
		
		for(Basket basket : items) {
			write(writer, basket);
		}
		
		writer.endArray();		
	}

	@Override
	public void write(JsonWriter writer, Basket item) throws IOException {
		writer.beginObject();
		
		// Id is written without a null check, unlike the lists and serviceType below.
		writer.name(Basket.KEY_ID);
		
		writer.value(item.getId());
		
		writer.name(Basket.KEY_SUBTOTAL);
		
		writer.value(item.getSubTotal());
		
		// A null list omits the member, so the reader leaves that field null. An empty list is
		// still written as an empty array.
		if(item.getUserPrompt() != null) {
		
			writer.name(Basket.KEY_USERPROMPT);
			
			getProvider().get(UserPrompt.class).writeList(writer, item.getUserPrompt());
		}
		
		if(item.getOrderItems() != null) {
		
			writer.name(Basket.KEY_ORDERITEMS);
			
			getProvider().get(OrderItem.class).writeList(writer, item.getOrderItems());
		}
		
		if(item.getDiscounts() != null) {
		
			writer.name(Basket.KEY_DISCOUNTS);
			
			getProvider().get(Discount.class).writeList(writer, item.getDiscounts());
		}
		
		writer.name(Basket.KEY_MENUID);
		
		writer.value(item.getMenuId());
		
		writer.name(Basket.KEY_TOSPEND);
		
		writer.value(item.getToSpend());
		
		writer.name(Basket.KEY_MULTIBUYDISCOUNT);
		
		writer.value(item.getMultiBuyDiscount());
		
		writer.name(Basket.KEY_DISCOUNT);
		
		writer.value(item.getDiscount());
		
		writer.name(Basket.KEY_DELIVERYCHARGE);
		
		writer.value(item.getDeliveryCharge());
		
		writer.name(Basket.KEY_TOTAL);
		
		writer.value(item.getTotal());
		
		writer.name(Basket.KEY_ORDERABLE);
		
		writer.value(item.isOrderable());
		
		if(item.getServiceType() != null) {
		
			writer.name(Basket.KEY_SERVICETYPE);
			
			// Emitted with toString, which must match what ServiceType.fromValue accepts when
			// BasketReader reads it back.
			writer.value(item.getServiceType().toString());
		}
		
		writer.name(Basket.KEY_RESTAURANTID);
		
		writer.value(item.getRestaurantId());
		
		// Written even when the zip code is null.
		writer.name(Basket.KEY_ZIPCODE);
		
		writer.value(item.getZipCode());
		
		if(item.getTaxes() != null) {
		
			writer.name(Basket.KEY_TAXES);
			
			getProvider().get(Tax.class).writeList(writer, item.getTaxes());
		}
		
		writer.endObject();
	}

}
