/*
 * Writes MenuCardDetails as JSON objects with the property names MenuCardDetailsReader expects,
 * and delegates the delivery areas and payment methods to writers fetched from the provider.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class MenuCardDetailsWriter extends JsonEntityWriter<MenuCardDetails>{

	public MenuCardDetailsWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	public void writeList(JsonWriter writer, List<MenuCardDetails> val) throws IOException {
		writer.beginArray();
		for(MenuCardDetails item : val){
			write(writer, item);
		}
		writer.endArray();
	}

    public void write(JsonWriter writer, MenuCardDetails val) throws IOException {
		writer.beginObject();
    	writer.name("MenuCardId");
		writer.value(val.getMenuCardId());
    	writer.name("RestaurantId");
		writer.value(val.getRestaurantId());
		// The object-valued fields (ServiceType, the two lists and the default area) are written
		// only when they are non-null, so unset values are left out. The reader leaves such absent
		// properties null.
		if(val.getServiceType() != null){
	    	writer.name("ServiceType");
	    	// ServiceType is written as its toString text. That text must be a form
	    	// ServiceType.fromValue accepts, or the value will not read back.
	    	writer.value(val.getServiceType().toString());
		}
    	// Type and Description are written even when they are null, unlike the object-valued
    	// fields guarded above.
    	writer.name("Type");
		writer.value(val.getType());
    	writer.name("Description");
		writer.value(val.getDescription());
		if(val.getDeliveryAreas() != null){
	    	writer.name("DeliveryAreas");
	    	getProvider().get(com.renvalio.app.net.DeliveryArea.class).writeList(writer, val.getDeliveryAreas());
		}
		if(val.getPaymentMethods() != null){
	    	writer.name("PaymentMethods");
	    	getProvider().get(com.renvalio.app.net.PaymentMethod.class).writeList(writer, val.getPaymentMethods());
		}
		if(val.getDefaultDeliveryArea() != null){
	    	writer.name("DefaultDeliveryArea");
	    	getProvider().get(com.renvalio.app.net.DeliveryArea.class).write(writer, val.getDefaultDeliveryArea());
		}
    	writer.name("DeliveryTimeInfo");
		writer.value(val.getDeliveryTimeInfo());
    	writer.name("WorkingTime");
		writer.value(val.getWorkingTime());
    	writer.name("IsBrandedDelivery");
		writer.value(val.isBrandedDelivery());
		writer.endObject();
	}
}
