/*
 * Serializes FullMenuProduct objects as JSON, either one at a time or as an array, using the same
 * property names that FullMenuProductReader accepts. Scalars and flags are always written, even
 * when a string field is null. The four list properties are written only when non-null, and each
 * is handed to the element writer fetched from the shared provider for FullMenuProductAccessory,
 * FullMenuMealPart or ProductTag.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class FullMenuProductWriter extends JsonEntityWriter<FullMenuProduct> {

    public FullMenuProductWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }

    @Override
    public void writeList(JsonWriter writer, List<FullMenuProduct> items) throws IOException {
        // Elements are written in list order, and an empty list gives an empty JSON array.
        writer.beginArray();
        for (FullMenuProduct item : items) {
            write(writer, item);
        }
        writer.endArray();
    }

    @Override
    public void write(JsonWriter writer, FullMenuProduct entity) throws IOException {

        writer.beginObject();

        // Primitive fields are always written, so an unset productId appears as 0 rather than
        // being left out.
        writer.name("ProductId");
        writer.value(entity.getProductId());

        writer.name("Price");
        writer.value(entity.getPrice());

        writer.name("Name");
        writer.value(entity.getName());

        writer.name("Description");
        writer.value(entity.getDescription());

        writer.name("Synonym");
        writer.value(entity.getSynonym());

        writer.name("ProductTypeId");
        writer.value(entity.getProductTypeId());

        writer.name("RequireOtherProducts");
        writer.value(entity.isRequireOtherProducts());

        writer.name("MenuNumber");
        writer.value(entity.getMenuNumber());

        writer.name("Offer");
        // Written as a plain string, which matches the reader's nextString; the category writer
        // instead writes a SpecialOffer's toString().
        writer.value(entity.getOffer());

        // A null list leaves the key out, while an empty list writes an empty array. The reader
        // turns a missing key into null and an empty array into an empty list, so the difference
        // survives a round trip.
        if (entity.getOptionalAccessories() != null) {
            writer.name("OptionalAccessories");
            getProvider().get(FullMenuProductAccessory.class).writeList(writer,
                    entity.getOptionalAccessories());
        }

        if (entity.getRequiredAccessories() != null) {
            writer.name("RequiredAccessories");
            getProvider().get(FullMenuProductAccessory.class).writeList(writer,
                    entity.getRequiredAccessories());
        }

        if (entity.getMealParts() != null) {
            writer.name("MealParts");
            getProvider().get(FullMenuMealPart.class).writeList(writer, entity.getMealParts());
        }

        if (entity.getTags() != null) {
            writer.name("Tags");
            getProvider().get(ProductTag.class).writeList(writer, entity.getTags());
        }

        // The flags come after the nested lists; the reader matches keys by name, so this order is
        // not significant when reading back.
        writer.name("PreviouslyOrdered");
        writer.value(entity.isPreviouslyOrdered());

        writer.name("IsFavourite");
        writer.value(entity.isFavourite());

        writer.name("IsOffline");
        writer.value(entity.isOffline());

        writer.endObject();
    }
}
