/*
 * Serializes ErrorMessage objects to JSON, with writeList producing an array and write producing
 * one object per message.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class ErrorMessageWriter extends JsonEntityWriter<ErrorMessage> {

	public ErrorMessageWriter(JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}

	@Override
	public void writeList(JsonWriter writer, List<ErrorMessage> objects) throws IOException {
		writer.beginArray();
		for (com.renvalio.app.net.ErrorMessage obj : objects) {
			write(writer, obj);
		}
		writer.endArray();
	}

	@Override
	public void write(JsonWriter writer, com.renvalio.app.net.ErrorMessage object) throws IOException {
		// Both keys are written on each call even when their strings are null; the values go
		// straight to writer.value.
		writer.beginObject();
		writer.name("ErrorType");
		writer.value(object.getErrorType());
		writer.name("Message");
		writer.value(object.getMessage());
		writer.endObject();
	}
}
