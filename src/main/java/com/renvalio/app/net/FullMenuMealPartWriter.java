/*
 * Serializes meal-part entities as JSON objects through a streaming JsonWriter, either one at a
 * time or as an array. writeList opens an array and passes each element to write. write always
 * emits the scalar fields and emits the list fields only when they are non-null. Accessory lists
 * are handed to the writer that the shared provider returns for FullMenuProductAccessory, so the
 * provider must have one registered.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonUtil;
import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class FullMenuMealPartWriter extends JsonEntityWriter<FullMenuMealPart> {

    public FullMenuMealPartWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }

    @Override
    public void writeList(JsonWriter writer,
            List<FullMenuMealPart> items) throws IOException {
        writer.beginArray();
        // Elements are written in list order, and an empty list gives an empty JSON array.
        for (FullMenuMealPart item : items) {
            write(writer, item);
        }
        writer.endArray();
    }

    @Override
    public void write(JsonWriter writer, FullMenuMealPart entity)
            throws IOException {

        writer.beginObject();

        writer.name("ProductId");
        writer.value(entity.getProductId());

        writer.name("Name");
        writer.value(entity.getName());

        writer.name("Synonym");
        writer.value(entity.getSynonym());

        // A null list leaves its key out entirely instead of writing the key with no value.
        if (entity.getGroupIds() != null) {
            writer.name("GroupIds");
            JsonUtil.writeLongList(writer, entity.getGroupIds());
        }

        if (entity.getOptionalAccessories() != null) {
            writer.name("OptionalAccessories");
            // Optional and required accessories use the same element writer; only the property
            // name written before the array differs.
            getProvider().get(FullMenuProductAccessory.class)
                    .writeList(writer, entity.getOptionalAccessories());
        }

        if (entity.getRequiredAccessories() != null) {
            writer.name("RequiredAccessories");
            getProvider().get(FullMenuProductAccessory.class)
                    .writeList(writer, entity.getRequiredAccessories());
        }

        writer.name("IsOffline");
        writer.value(entity.isOffline());

        writer.endObject();
    }
}
