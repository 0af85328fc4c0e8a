/*
 * Parses JSON into ErrorMessage objects, one per array element, by matching each object key to a
 * setter.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class ErrorMessageReader extends JsonEntityReader<ErrorMessage> {

	public ErrorMessageReader(JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	@Override
	public void readList(JsonReader reader, List<ErrorMessage> objects) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			com.renvalio.app.net.ErrorMessage obj = new com.renvalio.app.net.ErrorMessage();
			read(reader, obj);
			objects.add(obj);
		}
		reader.endArray();
	}

	@Override
	public void read(JsonReader reader, com.renvalio.app.net.ErrorMessage item) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();

			// A null ErrorType or Message is skipped. The field stays null on the fresh object
			// readList creates, or keeps its old value when read is given an existing one.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
				continue;
			}

			if (name.equals("ErrorType")) {
				item.setErrorType(reader.nextString());
			}
			else if (name.equals("Message")) {
				item.setMessage(reader.nextString());
			}
			else {
				// Other keys, including nested values, are skipped whole, so the reader stays
				// positioned at the next name.
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
