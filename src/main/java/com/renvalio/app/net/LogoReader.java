/*
 * Reads Logo objects from JSON and keeps only the StandardResolutionURL string. readList builds
 * one new Logo for each array element and delegates it to read.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class LogoReader extends JsonEntityReader<Logo> {

	public LogoReader(JsonEntityReaderProvider provider) {
		super(provider);
	}

	public void readList(JsonReader reader, List<Logo> ret) throws IOException {
		reader.beginArray();
		while(reader.hasNext()){
			Logo val = new Logo();
			read(reader, val);
			ret.add(val);
		}
		reader.endArray();
	}

    public void read(JsonReader reader, Logo ret) throws IOException {
    	reader.beginObject();
    	while(reader.hasNext()){
	    	String fieldName = reader.nextName();
            // Nulls are skipped before the name is checked, so a null URL leaves the field unset
            // instead of reaching nextString.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
				continue;
            }
	    	if(fieldName.equals("StandardResolutionURL")){
	    		ret.setStandardResolutionURL(reader.nextString());
	    	} else
            {
                // Any other property, including a nested object or array, is consumed whole so the
                // reader stays positioned at the next name.
                reader.skipValue();
            }
    	}
		reader.endObject();
	}
}
