/*
 * Writes Tax objects as JSON objects with the member names TaxReader reads, either one at a time
 * or as an array through writeList.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class TaxWriter extends JsonEntityWriter<Tax> {

    public TaxWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }

    @Override    
    public void writeList(JsonWriter writer, List<Tax> list) throws IOException {
        writer.beginArray();
        // list must be non-null, and an empty list writes []. Elements are written in list order.
        for (Tax value : list) {
            write(writer, value);
        }
        writer.endArray();
    }
    
    @Override
    public void write(JsonWriter writer, Tax tax) throws IOException {
        writer.beginObject();
        
		writer.name("TaxName");
        // TaxName is written even when null, and TaxReader then skips it.
        writer.value(tax.getTaxName());
		
		writer.name("TaxRate");
        writer.value(tax.getTaxRate());
		
		writer.name("TaxRateAmount");
        writer.value(tax.getTaxRateAmount());
		
        writer.endObject();
    }
}
