/*
 * Parses accessory JSON into FullMenuProductAccessory objects from a streaming JsonReader.
 * readList consumes a whole array, creating a new entity for each element and passing it to read.
 * read walks the object's properties and sets Id, Name, Price and GroupId. Null values and
 * unrecognized names are consumed and ignored, so the affected fields keep their defaults.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class FullMenuProductAccessoryReader extends
        JsonEntityReader<FullMenuProductAccessory> {

    public FullMenuProductAccessoryReader(JsonEntityReaderProvider provider) {
        super(provider);
    }

    @Override
    public void readList(JsonReader reader,
            List<FullMenuProductAccessory> items) throws IOException {
        // The reader must be positioned at an array start; the array is consumed through its
        // closing token, and items are appended to the caller's list.
        reader.beginArray();

        while (reader.hasNext()) {
            // A new instance for each element means no two list entries share state.
            FullMenuProductAccessory item = new FullMenuProductAccessory();
            read(reader, item);
            items.add(item);
        }

        reader.endArray();
    }

    @Override
    public void read(JsonReader reader, FullMenuProductAccessory entity)
            throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String next = reader.nextName();
            // A JSON null is consumed before dispatch, so for example "Price": null never reaches
            // nextDouble and price stays 0.0.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }

            if (next.equals("Id")) {
                entity.setId(reader.nextLong());
            } else if (next.equals("Name")) {
                entity.setName(reader.nextString());
            } else if (next.equals("Price")) {
                entity.setPrice(reader.nextDouble());
            } else if (next.equals("GroupId")) {
                entity.setGroupId(reader.nextLong());
            } else {
                // Unknown properties are skipped as whole values so that the next nextName call
                // lines up with the following key.
                reader.skipValue();
            }
        }
        reader.endObject();
    }
}
