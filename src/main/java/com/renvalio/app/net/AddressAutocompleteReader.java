/*
 * Decodes AddressAutocomplete objects (zip code, city and delivery area id) from JSON, a single
 * object or an array, by matching keys against the class's KEY_ constants.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class AddressAutocompleteReader extends JsonEntityReader<AddressAutocomplete> {

	public AddressAutocompleteReader(JsonEntityReaderProvider provider) {
		super(provider);
	}
	
	@Override
	public void readList(JsonReader reader, List<AddressAutocomplete> values) throws IOException {
		// Each element becomes a new object appended to values; an empty array adds nothing.
		reader.beginArray(); 
 		while (reader.hasNext()) { 
 			AddressAutocomplete value = new AddressAutocomplete();
 			read(reader, value);
 			values.add(value); 
 		} 
 		reader.endArray();	
	}
	
	@Override
	public void read(JsonReader reader, AddressAutocomplete value) throws IOException { 
 		reader.beginObject(); 
 		while (reader.hasNext()) { 
 			String name = reader.nextName(); 
 			// A null value is skipped, so {"ZipCode":null,"City":"X"} leaves zipCode null and sets
 			// only the city.
 			if (reader.peek() == JsonToken.NULL) {		
 				reader.skipValue();
 				continue;
 			} 
 			if (name.equals(AddressAutocomplete.KEY_ZIPCODE)) { 
 				value.setZipCode(reader.nextString()); 
 			} else if (name.equals(AddressAutocomplete.KEY_CITY)) { 
 				value.setCity(reader.nextString()); 
 			} else if (name.equals(AddressAutocomplete.KEY_DELIVERYAREAID)) { 
 				value.setDeliveryAreaId(reader.nextInt()); 
 			} else { 
 				// Unknown keys are skipped without stopping the parse.
 				reader.skipValue(); 
 			} 
 		} 
 		reader.endObject(); 
	}	
}
