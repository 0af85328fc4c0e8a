/*
 * Writes PaymentMethod objects as JSON. writeList wraps one write per item in an array, and write
 * emits an object with MethodId then MethodName, named by the KEY_ constants so they match the
 * reader's names.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class PaymentMethodWriter extends JsonEntityWriter<PaymentMethod>{
	public PaymentMethodWriter(JsonEntityWriterProvider provider){
		super(provider);
	}

	@Override
	public void writeList(JsonWriter writer, List<PaymentMethod> items) throws IOException {
		writer.beginArray();
		for(PaymentMethod item : items){ 
			write(writer, item);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, PaymentMethod item) throws IOException {
		writer.beginObject();
		writer.name(PaymentMethod.KEY_METHODID);
		writer.value(item.getMethodId());
		// No null check is made on the name before it is written.
		writer.name(PaymentMethod.KEY_METHODNAME);
		writer.value(item.getMethodName());
		writer.endObject();
	}
}
