/*
 * Serializes BasketResponseBase objects as JSON, using the KEY_ names that
 * BasketResponseBaseReader accepts. The UserPrompt, Taxes and Errors arrays are delegated to
 * element writers obtained from the shared provider.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class BasketResponseBaseWriter extends JsonEntityWriter<BasketResponseBase> {

    public BasketResponseBaseWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	/**
	 * Writes one array with an object per element, in list order. An empty list gives an empty
	 * array.
	 */
	@Override
	public void writeList(JsonWriter writer,
			List<BasketResponseBase> items) throws IOException {
		writer.beginArray();
		
		for(BasketResponseBase basketResponseBase : items) {
			write(writer, basketResponseBase);
		}
		
		writer.endArray();		
	}

	@Override
	public void write(JsonWriter writer, BasketResponseBase item)
			throws IOException {
		// Numbers and booleans are always written, so a reader sees 0.0 or false rather than a
		// missing member.
		writer.beginObject();
		
		writer.name(BasketResponseBase.KEY_DELIVERYCHARGE);
		
		writer.value(item.getDeliveryCharge());
		
		writer.name(BasketResponseBase.KEY_SUBTOTAL);
		
		writer.value(item.getSubTotal());
		
		writer.name(BasketResponseBase.KEY_TOSPEND);
		
		writer.value(item.getToSpend());
		
		writer.name(BasketResponseBase.KEY_DISCOUNT);
		
		writer.value(item.getDiscount());
		
		writer.name(BasketResponseBase.KEY_MULTIBUYDISCOUNT);
		
		writer.value(item.getMultiBuyDiscount());
		
		// A null list is left out entirely, and the reader then leaves the field null. An empty
		// list is written as an empty array and reads back as an empty list.
		if(item.getUserPrompt() != null) {
		
			writer.name(BasketResponseBase.KEY_USERPROMPT);
			
			getProvider().get(UserPrompt.class).writeList(writer, item.getUserPrompt());
		}
		
		writer.name(BasketResponseBase.KEY_ORDERABLE);
		
		writer.value(item.isOrderable());
		
		writer.name(BasketResponseBase.KEY_TOTAL);
		
		writer.value(item.getTotal());
		
		if(item.getTaxes() != null) {
		
			writer.name(BasketResponseBase.KEY_TAXES);
			
			getProvider().get(Tax.class).writeList(writer, item.getTaxes());
		}
		
		writer.name(BasketResponseBase.KEY_TOTALTIPSAMOUNT);
		
		writer.value(item.getTotalTipsAmount());
		
		if(item.getServiceType() != null) {
		
			writer.name(BasketResponseBase.KEY_SERVICETYPE);
			
			// Emitted with toString. The reader parses it back with ServiceType.fromValue, so the
			// two must match.
			writer.value(item.getServiceType().toString());
		}
		
		writer.name(BasketResponseBase.KEY_HASERRORS);
		
		// Written independently of whether errors is null or empty.
		writer.value(item.hasErrors());
		
		if(item.getErrors() != null) {
		
			writer.name(BasketResponseBase.KEY_ERRORS);
			
			getProvider().get(ErrorMessage.class).writeList(writer, item.getErrors());
		}
		
		writer.endObject();
	}

}
