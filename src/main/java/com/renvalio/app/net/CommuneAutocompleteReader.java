/*
 * Parses JSON into CommuneAutocomplete objects: readList walks an array and hands each element to
 * read, which fills one new object from a JSON object by field name. Only the "Commune" field is
 * kept; null values and every other field are skipped.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class CommuneAutocompleteReader extends JsonEntityReader<CommuneAutocomplete> {
    public CommuneAutocompleteReader(JsonEntityReaderProvider provider) {
        super(provider);
    }
    

    /**
     * Appends to the caller's list rather than replacing it, so items already in the list stay
     * ahead of the parsed ones.
     */
    public void readList(JsonReader reader, List<CommuneAutocomplete> items) throws IOException {
        reader.beginArray();
        
        while (reader.hasNext()) {
            CommuneAutocomplete item = new CommuneAutocomplete();
            read(reader, item);
            items.add(item);
        }
        
        reader.endArray();
    }

    public void read(JsonReader reader, CommuneAutocomplete item) throws IOException {
        reader.beginObject();
        
        while (reader.hasNext()) {
            String name = reader.nextName();
            
            // Skipping a null leaves the field at its default instead of calling nextString on a
            // null token.
            if(reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            
            if (name.equals("Commune")) {
                item.setCommune(reader.nextString());
            } else {
                reader.skipValue();
            } 
        }
        
        reader.endObject();
    }
}
