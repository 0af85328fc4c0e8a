/*
 * Parses JSON into Deal objects: readList creates one Deal per array element and read fills it
 * field by field from the object's names. Null values and unrecognized names are skipped, leaving
 * the matching Deal fields at their defaults.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class DealReader extends JsonEntityReader<Deal> {
    public DealReader(JsonEntityReaderProvider provider) {
        super(provider);
    }
    

    /**
     * Adds parsed deals after whatever the caller's list already holds.
     */
    public void readList(JsonReader reader, List<Deal> items) throws IOException {
        reader.beginArray();
        
        while (reader.hasNext()) {
            Deal item = new Deal();
            read(reader, item);
            items.add(item);
        }
        
        reader.endArray();
    }

    public void read(JsonReader reader, Deal item) throws IOException {
        reader.beginObject();
        
        while (reader.hasNext()) {
            String name = reader.nextName();
            
            if(reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            
            if (name.equals("RestaurantId")) {
                item.setRestaurantId(reader.nextLong());
            } else if (name.equals("Description")) {
                item.setDescription(reader.nextString());
            } else if (name.equals("DiscountPercent")) {
                item.setDiscountPercent(reader.nextDouble());
            } else if (name.equals("DiscountFixed")) {
                item.setDiscountFixed(reader.nextDouble());
            } else if (name.equals("QualifyingPrice")) {
                item.setQualifyingPrice(reader.nextDouble());
            } else if (name.equals("Offer")) {
                // Offer arrives as a string and is converted by SpecialOffer.fromValue; a null
                // Offer never reaches fromValue because of the null check above.
                item.setOffer(com.renvalio.app.net.SpecialOffer.fromValue(reader.nextString()));
            } else if (name.equals("DiscountType")) {
                // DiscountType, by contrast, is stored as the raw string without conversion.
                item.setDiscountType(reader.nextString());
            } else {
                reader.skipValue();
            } 
        }
        
        reader.endObject();
    }
}
