/*
 * Serializes FullMenuProductCategory objects as JSON, either one at a time or as an array. Id,
 * Name and Description are always written. Offer and MenuItems are written only when non-null, and
 * the items are handed to the FullMenuItem writer taken from the shared provider.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class FullMenuProductCategoryWriter extends JsonEntityWriter<FullMenuProductCategory> {

    public FullMenuProductCategoryWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }

    @Override
    public void writeList(JsonWriter writer,
            List<FullMenuProductCategory> items) throws IOException {
        writer.beginArray();
        for (FullMenuProductCategory item : items) {
            write(writer, item);
        }
        writer.endArray();
    }

    @Override
    public void write(JsonWriter writer, FullMenuProductCategory entity)
            throws IOException {

        writer.beginObject();

        writer.name("Id");
        writer.value(entity.getId());

        writer.name("Name");
        writer.value(entity.getName());

        writer.name("Description");
        writer.value(entity.getDescription());

        // The guard is required because calling toString() on a null offer would throw. The text
        // written here is what the category reader passes to SpecialOffer.fromValue.
        if (entity.getOffer() != null) {

            writer.name("Offer");
            writer.value(entity.getOffer().toString());
        }
        // A null list leaves the key out, and an empty list writes an empty array; the reader
        // restores these as null and as an empty list.
        if (entity.getMenuItems() != null) {
            writer.name("MenuItems");
            getProvider().get(FullMenuItem.class).writeList(writer, entity.getMenuItems());
        }

        writer.endObject();
    }
}
