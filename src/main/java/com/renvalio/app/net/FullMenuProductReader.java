/*
 * Parses product JSON into FullMenuProduct objects from a streaming JsonReader. readList consumes
 * an array and creates one entity per element, then calls read, which dispatches on each property
 * name. Scalars go straight to the setters, and flag values go through
 * JsonReaderUtil.coerceNextBoolean. The four nested arrays are read by element readers fetched
 * from the shared provider, so readers for FullMenuProductAccessory, FullMenuMealPart and
 * ProductTag must be registered. Null values and unknown names are skipped, which leaves defaults
 * in place.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FullMenuProductReader extends JsonEntityReader<FullMenuProduct> {

    public FullMenuProductReader(JsonEntityReaderProvider provider) {
        super(provider);
    }

    @Override
    public void readList(JsonReader reader, List<FullMenuProduct> items) throws IOException {
        // The reader must be positioned at an array start; an empty array appends nothing, and
        // existing entries in items are kept.
        reader.beginArray();

        while (reader.hasNext()) {
            FullMenuProduct item = new FullMenuProduct();
            read(reader, item);
            items.add(item);
        }

        reader.endArray();
    }

    @Override
    public void read(JsonReader reader, FullMenuProduct entity) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String next = reader.nextName();
            // This single check covers every key. For example, {"ProductId": 7, "Offer": null}
            // sets productId to 7 and leaves offer null.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }

            if (next.equals("ProductId")) {
                entity.setProductId(reader.nextLong());
            } else if (next.equals("Price")) {
                entity.setPrice(reader.nextDouble());
            } else if (next.equals("Name")) {
                entity.setName(reader.nextString());
            } else if (next.equals("Description")) {
                entity.setDescription(reader.nextString());
            } else if (next.equals("Synonym")) {
                entity.setSynonym(reader.nextString());
            } else if (next.equals("ProductTypeId")) {
                entity.setProductTypeId(reader.nextLong());
            } else if (next.equals("RequireOtherProducts")) {
                // This flag and the three at the end (PreviouslyOrdered, IsFavourite and
                // IsOffline) are all read through coerceNextBoolean rather than
                // reader.nextBoolean.
                entity.setRequireOtherProducts(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (next.equals("MenuNumber")) {
                entity.setMenuNumber(reader.nextString());
            } else if (next.equals("Offer")) {
                // The offer stays a raw string here, whereas the category reader converts its
                // offer with SpecialOffer.fromValue.
                entity.setOffer(reader.nextString());
            } else if (next.equals("OptionalAccessories")) {
                // Both accessory keys use the same element reader. Each key gets a new list, so if
                // a key repeats within one object, the later list replaces the earlier one instead
                // of merging with it.
                List<FullMenuProductAccessory> items = new ArrayList<FullMenuProductAccessory>();
                getProvider().get(FullMenuProductAccessory.class).readList(reader, items);
                entity.setOptionalAccessories(items);
            } else if (next.equals("RequiredAccessories")) {
                List<FullMenuProductAccessory> items = new ArrayList<FullMenuProductAccessory>();
                getProvider().get(FullMenuProductAccessory.class).readList(reader, items);
                entity.setRequiredAccessories(items);
            }else if (next.equals("MealParts")) {
                // Meal parts and tags follow the same pattern as the accessories, each with its
                // own element reader from the provider.
                List<FullMenuMealPart> items = new ArrayList<FullMenuMealPart>();
                getProvider().get(FullMenuMealPart.class).readList(reader, items);
                entity.setMealParts(items);
            } else if (next.equals("Tags")) {
                List<ProductTag> items = new ArrayList<ProductTag>();
                getProvider().get(ProductTag.class).readList(reader, items);
                entity.setTags(items);
            } else if (next.equals("PreviouslyOrdered")) {
                entity.setPreviouslyOrdered(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (next.equals("IsFavourite")) {
                entity.setIsFavourite(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (next.equals("IsOffline")) {
                entity.setIsOffline(JsonReaderUtil.coerceNextBoolean(reader));
            } else {
                // Unknown properties are skipped as whole values so that the next nextName call
                // lines up with the following key.
                reader.skipValue();
            }
        }
        reader.endObject();
    }
}
