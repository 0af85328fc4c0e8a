/*
 * Serializes FullMenuProductAccessory objects as JSON, either one at a time or as an array. write
 * has no conditional branches: Id, Name, Price and GroupId always appear, in that order.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class FullMenuProductAccessoryWriter extends JsonEntityWriter<FullMenuProductAccessory> {

    public FullMenuProductAccessoryWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }

    @Override
    public void writeList(JsonWriter writer,
            List<FullMenuProductAccessory> items) throws IOException {
        writer.beginArray();
        for (FullMenuProductAccessory item : items) {
            write(writer, item);
        }
        writer.endArray();
    }

    @Override
    public void write(JsonWriter writer, FullMenuProductAccessory entity)
            throws IOException {

        // The key order matches the reader's branch order, but the reader matches by name, so
        // reordering here does not affect reading back.
        writer.beginObject();

        writer.name("Id");
        writer.value(entity.getId());

        writer.name("Name");
        writer.value(entity.getName());

        writer.name("Price");
        writer.value(entity.getPrice());

        writer.name("GroupId");
        writer.value(entity.getGroupId());

        writer.endObject();
    }
}
