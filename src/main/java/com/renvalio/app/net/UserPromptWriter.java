/*
 * Serializes UserPrompt objects to JSON using the same key constants the reader matches; writeList
 * wraps the calls to write in one JSON array.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class UserPromptWriter extends JsonEntityWriter<UserPrompt>
{
	public UserPromptWriter(JsonEntityWriterProvider writerProvider) {
		super(writerProvider);
	}
	
	public void writeList(JsonWriter jsonWriter, List<UserPrompt> objs)
			throws IOException {
		jsonWriter.beginArray();
		for(UserPrompt obj : objs) {
			write(jsonWriter, obj);
		}
		jsonWriter.endArray();		
	}

	public void write(JsonWriter jsonWriter, UserPrompt obj)
			throws IOException {

		jsonWriter.beginObject();
		
		// Both properties are written on every call, in a fixed order: DefaultMessage, then
		// StatusCode.
		jsonWriter.name(UserPrompt.KEY_DEFAULTMESSAGE);
		jsonWriter.value(obj.getDefaultMessage());
		jsonWriter.name(UserPrompt.KEY_STATUSCODE);
		jsonWriter.value(obj.getStatusCode());
		jsonWriter.endObject();
	}
}
