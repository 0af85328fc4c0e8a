/*
 * Parses JSON objects into LatLong instances, one at a time or as an array, reading the Latitude
 * and Longitude numbers and the Postcode string. readList creates a new LatLong for each array
 * element and hands it to read, which fills it in place.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class LatLongReader extends JsonEntityReader<LatLong> {

	public LatLongReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader reader, List<LatLong> ret) throws IOException {
		reader.beginArray();
		while(reader.hasNext()){
			LatLong val = new LatLong();
			read(reader, val);
			ret.add(val);
		}
		reader.endArray();
	}

    public void read(JsonReader reader, LatLong ret) throws IOException {
    	reader.beginObject();
    	while(reader.hasNext()){
	    	String fieldName = reader.nextName();
            // A JSON null is consumed and skipped, so on a new LatLong the field keeps its
            // default: 0.0 for a coordinate or null for the postcode.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
				continue;
            }
	    	if(fieldName.equals("Latitude")){
	    		ret.setLatitude(reader.nextDouble());
	    	} else
	    	if(fieldName.equals("Longitude")){
	    		ret.setLongitude(reader.nextDouble());
	    	} else
	    	if(fieldName.equals("Postcode")){
	    		ret.setPostcode(reader.nextString());
	    	} else
            {
                reader.skipValue();
            }
    	}
		reader.endObject();
	}
}
