/*
 * Builds CuisineType objects from JSON: readList consumes a whole array, creating one CuisineType
 * per element and letting read fill it from the object's fields by exact, case-sensitive name.
 * Null values and unknown names are skipped, so those fields keep their Java defaults (0, null,
 * false).
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.List;

public class CuisineTypeReader extends JsonEntityReader<CuisineType> {
    public CuisineTypeReader(JsonEntityReaderProvider provider) {
        super(provider);
    }
    

    public void readList(JsonReader reader, List<CuisineType> items) throws IOException {
        reader.beginArray();
        
        while (reader.hasNext()) {
            CuisineType item = new CuisineType();
            read(reader, item);
            items.add(item);
        }
        
        reader.endArray();
    }

    public void read(JsonReader reader, CuisineType item) throws IOException {
        reader.beginObject();
        
        while (reader.hasNext()) {
            String name = reader.nextName();
            
            // The null check runs before the name match, so a null "Name" leaves name null and a
            // null "Id" leaves id at 0 instead of reaching nextInt.
            if(reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            
            if (name.equals("Id")) {
                item.setId(reader.nextInt());
            } else if (name.equals("Name")) {
                item.setName(reader.nextString());
            } else if (name.equals("SeoName")) {
                item.setSeoName(reader.nextString());
            } else if (name.equals("IsTopCuisine")) {
                // IsTopCuisine goes through JsonReaderUtil.coerceNextBoolean rather than a direct
                // reader call, unlike the other three fields.
                item.setIsTopCuisine(JsonReaderUtil.coerceNextBoolean(reader));
            } else {
                reader.skipValue();
            } 
        }
        
        reader.endObject();
    }
}
