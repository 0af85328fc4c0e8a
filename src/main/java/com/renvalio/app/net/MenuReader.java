/*
 * Parses Menu objects from JSON. The ids, title, description and the three delivery amounts are
 * read directly, and the nested Type object is delegated to the MenuType reader obtained from the
 * shared provider. readList creates one new Menu per array element and lets read fill it.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class MenuReader extends JsonEntityReader<Menu> {

	public MenuReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader reader, List<Menu> ret) throws IOException {
		reader.beginArray();
		while(reader.hasNext()){
			Menu val = new Menu();
			read(reader, val);
			ret.add(val);
		}
		reader.endArray();
	}

    public void read(JsonReader reader, Menu ret) throws IOException {
    	reader.beginObject();
    	while(reader.hasNext()){
	    	String fieldName = reader.nextName();
            // A null value is skipped before the name is matched, so on a new Menu a null Type
            // leaves the type null and a null amount leaves it at 0.0.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
				continue;
            }
	    	if(fieldName.equals("Id")){
	    		ret.setId(reader.nextLong());
	    	} else
	    	if(fieldName.equals("Title")){
	    		ret.setTitle(reader.nextString());
	    	} else
	    	if(fieldName.equals("RestaurantId")){
	    		ret.setRestaurantId(reader.nextLong());
	    	} else
	    	if(fieldName.equals("DeliveryCostAboveThreshold")){
	    		ret.setDeliveryCostAboveThreshold(reader.nextDouble());
	    	} else
	    	if(fieldName.equals("DeliveryCostBelowThreshold")){
	    		ret.setDeliveryCostBelowThreshold(reader.nextDouble());
	    	} else
	    	if(fieldName.equals("DeliveryThresholdOrderAmount")){
	    		ret.setDeliveryThresholdOrderAmount(reader.nextDouble());
	    	} else
	    	if(fieldName.equals("Description")){
	    		ret.setDescription(reader.nextString());
	    	} else
	    	if(fieldName.equals("Type")){
		    	// Type arrives as a JSON object, not a string, so a new MenuType is filled in
		    	// place by its reader's read method before it is attached.
		    	com.renvalio.app.net.MenuType target = new com.renvalio.app.net.MenuType();
		    	getProvider().get(com.renvalio.app.net.MenuType.class).read(reader, target);
		    	ret.setType(target);
	    	} else
            {
                reader.skipValue();
            }
    	}
		reader.endObject();
	}
}
