// Replaces the mechanoid library for this app: base of the generated JSON entity writers.
package com.norterex.mechanoid.net;

import com.norterex.mechanoid.internal.util.JsonWriter;

import java.io.IOException;
import java.util.List;

public abstract class JsonEntityWriter<T> {
	private final JsonEntityWriterProvider mProvider;

	public JsonEntityWriter(JsonEntityWriterProvider provider) {
		mProvider = provider;
	}

	public JsonEntityWriterProvider getProvider() {
		return mProvider;
	}

	public abstract void write(JsonWriter writer, T entity) throws IOException;

	public abstract void writeList(JsonWriter writer, List<T> list) throws IOException;
}
