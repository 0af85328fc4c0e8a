/*
 * Parses category JSON into FullMenuProductCategory objects from a streaming JsonReader. readList
 * consumes an array and calls read for each element. read sets the scalar fields directly and
 * converts the Offer string into a SpecialOffer. It hands the MenuItems array to the reader that
 * the shared provider returns for FullMenuItem, so that reader must be registered. Null values and
 * unknown names are skipped.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FullMenuProductCategoryReader extends JsonEntityReader<FullMenuProductCategory> {
    
    public FullMenuProductCategoryReader(JsonEntityReaderProvider provider) {
            super(provider);
         }
    
    @Override
    public void readList(JsonReader reader, List<FullMenuProductCategory> items) throws IOException {
      // The reader must be positioned at an array start; new categories are appended to the
      // caller's list, and its existing contents are kept.
      reader.beginArray();

      while (reader.hasNext()) {
         FullMenuProductCategory item = new FullMenuProductCategory();
         read(reader, item);
         items.add(item);
      }
      
      reader.endArray();
    }
    
    @Override
    public void read(JsonReader reader, FullMenuProductCategory entity) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String next = reader.nextName();
            // Null values are consumed before dispatch, so "Offer": null leaves offer null without
            // calling SpecialOffer.fromValue.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }

            if (next.equals("Id")) {
                entity.setId(reader.nextLong());
            } else if (next.equals("Name")) {
                entity.setName(reader.nextString());
            } else if (next.equals("Description")) {
                entity.setDescription(reader.nextString());
            } else if (next.equals("Offer")) {
                // The conversion from the wire string happens here, and whatever fromValue returns
                // for the string is stored unchanged.
                entity.setOffer(SpecialOffer.fromValue(reader.nextString()));
            } else if (next.equals("MenuItems")) {
                // A new list is built for each category. The item reader consumes the whole nested
                // array before the loop asks for the next property name.
                List<FullMenuItem> items = new ArrayList<FullMenuItem>();
                getProvider().get(FullMenuItem.class).readList(reader, items);
                entity.setMenuItems(items);
            } else {
                // Unknown properties are skipped as whole values so that the stream stays aligned
                // with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
    }
}
