/*
 * Reads PaymentMethod objects from a streaming JSON reader. readList creates and fills one object
 * per array element, and read matches each property name against MethodId and MethodName.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;

public class PaymentMethodReader extends JsonEntityReader<PaymentMethod> {
	public PaymentMethodReader(JsonEntityReaderProvider provider) {
		super(provider);
	}
	
	@Override
	public void readList(JsonReader reader, java.util.List<PaymentMethod> items) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			PaymentMethod item = new PaymentMethod();
			read(reader, item);
			items.add(item);
		}
		reader.endArray();	
	}
	
	@Override
	public void read(JsonReader reader, PaymentMethod item) throws IOException {
		reader.beginObject();
		while(reader.hasNext()){
			String name = reader.nextName();
			// A null value is skipped, leaving the field as it was, which is 0 or null on a new
			// item.
			if(reader.peek() == JsonToken.NULL){
				reader.skipValue();
				continue;
			}
			if(name.equals(PaymentMethod.KEY_METHODID)){
				item.setMethodId(reader.nextLong());
			} else if(name.equals(PaymentMethod.KEY_METHODNAME)){
				item.setMethodName(reader.nextString());
			} else {
				// Other properties are consumed and ignored, so reading continues at the next
				// name.
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
