/*
 * Parses tax JSON into Tax objects. readList walks an array and creates one Tax per element, and
 * read fills a Tax from one object by member name.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class TaxReader extends JsonEntityReader<Tax> {

    public TaxReader(JsonEntityReaderProvider provider) {
        super(provider);
    }
        
    @Override    
    public void readList(JsonReader reader, List<Tax> list) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            Tax entity = new Tax();
            // The Tax is added only after read returns, so an exception keeps the partial Tax out
            // of the list.
            read(reader, entity);
            list.add(entity);
        }
        reader.endArray();
    }
    
    @Override
    public void read(JsonReader reader, Tax tax) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is skipped before dispatch, so the setter is not called and the field
            // keeps its current value, for example 0.0 for a fresh Tax's rate.
            if(reader.peek() == JsonToken.NULL){
                reader.skipValue();
                continue;
            }
            if (name.equals("TaxName")) {
                tax.setTaxName(reader.nextString());
            } else if (name.equals("TaxRate")) {
                tax.setTaxRate(reader.nextDouble());
            } else if (name.equals("TaxRateAmount")) {
                tax.setTaxRateAmount(reader.nextDouble());
            } else {
                // Any other member, including nested structure, is skipped whole, so an extra key
                // does not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
    }
}
