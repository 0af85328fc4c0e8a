/*
 * Reads MealPartOrderItem objects from JSON, including the nested OptionalAccessories and
 * RequiredAccessories arrays. Scalar properties are read directly. Each list is parsed by asking
 * the shared provider for the reader registered for its element class and letting that reader's
 * readList fill a new ArrayList, so nested parsing stays in the element types' own readers.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class MealPartOrderItemReader extends JsonEntityReader<MealPartOrderItem> {

	public MealPartOrderItemReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader reader, List<MealPartOrderItem> ret) throws IOException {
		reader.beginArray();
		while(reader.hasNext()){
			MealPartOrderItem val = new MealPartOrderItem();
			read(reader, val);
			ret.add(val);
		}
		reader.endArray();
	}

    public void read(JsonReader reader, MealPartOrderItem ret) throws IOException {
    	reader.beginObject();
    	while(reader.hasNext()){
	    	String fieldName = reader.nextName();
            // A null for any property, including either list, is skipped, so on a new item that
            // list stays null rather than becoming empty.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
				continue;
            }
	    	if(fieldName.equals("Id")){
	    		ret.setId(reader.nextLong());
	    	} else
	    	if(fieldName.equals("GroupId")){
	    		ret.setGroupId(reader.nextLong());
	    	} else
	    	if(fieldName.equals("OptionalAccessories")){
		    		// A new list is built for each occurrence, so a repeated OptionalAccessories
		    		// property replaces the earlier list instead of adding to it.
		    		java.util.ArrayList<com.renvalio.app.net.AccessoryOrderItem> target = new java.util.ArrayList<com.renvalio.app.net.AccessoryOrderItem>();
		    		getProvider().get(com.renvalio.app.net.AccessoryOrderItem.class).readList(reader, target);
		    		ret.setOptionalAccessories(target);
	    	} else
	    	if(fieldName.equals("RequiredAccessories")){
		    		java.util.ArrayList<com.renvalio.app.net.RequiredAccessoryOrderItem> target = new java.util.ArrayList<com.renvalio.app.net.RequiredAccessoryOrderItem>();
		    		getProvider().get(com.renvalio.app.net.RequiredAccessoryOrderItem.class).readList(reader, target);
		    		ret.setRequiredAccessories(target);
	    	} else
	    	if(fieldName.equals("IsOffline")){
	    		// The offline flag is read through JsonReaderUtil.coerceNextBoolean rather than
	    		// nextBoolean.
	    		ret.setIsOffline(com.norterex.mechanoid.net.JsonReaderUtil.coerceNextBoolean(reader));
	    	} else
            {
                reader.skipValue();
            }
    	}
		reader.endObject();
	}
}
