/*
 * Parses MenuCardDetails from JSON. Numbers, strings and the boolean flag are read directly, and
 * nested data goes to other readers fetched from the shared provider: the DeliveryArea and
 * PaymentMethod arrays through readList, and the single DefaultDeliveryArea object through read.
 * readList creates one new MenuCardDetails per array element. Properties not named here are
 * skipped, so extra fields do not stop parsing.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class MenuCardDetailsReader extends JsonEntityReader<MenuCardDetails> {

	public MenuCardDetailsReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader reader, List<MenuCardDetails> ret) throws IOException {
		reader.beginArray();
		while(reader.hasNext()){
			MenuCardDetails val = new MenuCardDetails();
			read(reader, val);
			ret.add(val);
		}
		reader.endArray();
	}

    public void read(JsonReader reader, MenuCardDetails ret) throws IOException {
    	reader.beginObject();
    	while(reader.hasNext()){
	    	String fieldName = reader.nextName();
            // Nulls are skipped for every property, so a null ServiceType never reaches fromValue
            // and a null list stays null.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
				continue;
            }
	    	if(fieldName.equals("MenuCardId")){
	    		ret.setMenuCardId(reader.nextLong());
	    	} else
	    	if(fieldName.equals("RestaurantId")){
	    		ret.setRestaurantId(reader.nextLong());
	    	} else
	    	if(fieldName.equals("ServiceType")){
				// The string is converted by ServiceType.fromValue, so what happens with an
				// unrecognised value depends on that method.
				String nextString = reader.nextString();
				ret.setServiceType(com.renvalio.app.net.ServiceType.fromValue(nextString));	    	} else
	    	if(fieldName.equals("Type")){
	    		ret.setType(reader.nextString());
	    	} else
	    	if(fieldName.equals("Description")){
	    		ret.setDescription(reader.nextString());
	    	} else
	    	if(fieldName.equals("DeliveryAreas")){
		    		java.util.ArrayList<com.renvalio.app.net.DeliveryArea> target = new java.util.ArrayList<com.renvalio.app.net.DeliveryArea>();
		    		getProvider().get(com.renvalio.app.net.DeliveryArea.class).readList(reader, target);
		    		ret.setDeliveryAreas(target);
	    	} else
	    	if(fieldName.equals("PaymentMethods")){
		    		java.util.ArrayList<com.renvalio.app.net.PaymentMethod> target = new java.util.ArrayList<com.renvalio.app.net.PaymentMethod>();
		    		getProvider().get(com.renvalio.app.net.PaymentMethod.class).readList(reader, target);
		    		ret.setPaymentMethods(target);
	    	} else
	    	if(fieldName.equals("DefaultDeliveryArea")){
		    	// The default area is a single object, unlike the lists, so a new DeliveryArea is
		    	// filled by read instead of readList. The same DeliveryArea reader handles both
		    	// cases.
		    	com.renvalio.app.net.DeliveryArea target = new com.renvalio.app.net.DeliveryArea();
		    	getProvider().get(com.renvalio.app.net.DeliveryArea.class).read(reader, target);
		    	ret.setDefaultDeliveryArea(target);
	    	} else
	    	if(fieldName.equals("DeliveryTimeInfo")){
	    		ret.setDeliveryTimeInfo(reader.nextLong());
	    	} else
	    	if(fieldName.equals("WorkingTime")){
	    		ret.setWorkingTime(reader.nextLong());
	    	} else
	    	if(fieldName.equals("IsBrandedDelivery")){
	    		ret.setIsBrandedDelivery(com.norterex.mechanoid.net.JsonReaderUtil.coerceNextBoolean(reader));
	    	} else
            {
                reader.skipValue();
            }
    	}
		reader.endObject();
	}
}
