/*
 * Parses JSON into UserPrompt objects: readList walks an array and hands each element to read,
 * which fills a fresh object one property at a time and appends it to the caller's list.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class UserPromptReader extends JsonEntityReader<UserPrompt>
{
	public UserPromptReader(JsonEntityReaderProvider readerProvider) {
		super(readerProvider);
	}

	public void readList(JsonReader jsonReader, List<UserPrompt> objs)
			throws IOException {
		jsonReader.beginArray();
		while (jsonReader.hasNext()) {
			UserPrompt userPrompt = new UserPrompt();
			read(jsonReader, userPrompt);
			objs.add(userPrompt);
		}
		jsonReader.endArray();
	}

	public void read(JsonReader jsonReader, UserPrompt obj) throws IOException {
		jsonReader.beginObject();
		while(jsonReader.hasNext()) {
			String propertyName = jsonReader.nextName();
			// A JSON null is consumed and skipped, so the field keeps whatever it already held; on
			// a fresh object from readList that is null.
			if(jsonReader.peek() == JsonToken.NULL) {
				jsonReader.skipValue();
				continue;
			}
			
			if(propertyName.equals(UserPrompt.KEY_DEFAULTMESSAGE)) {
				obj.setDefaultMessage(jsonReader.nextString());
			} else if(propertyName.equals(UserPrompt.KEY_STATUSCODE)) {
				obj.setStatusCode(jsonReader.nextString());
			} else {
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
	}			
}
