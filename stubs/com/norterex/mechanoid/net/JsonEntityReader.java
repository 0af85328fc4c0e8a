// Replaces the mechanoid library for this app: base of the generated JSON entity readers.
package com.norterex.mechanoid.net;

import com.norterex.mechanoid.internal.util.JsonReader;

import java.io.IOException;
import java.util.List;

public abstract class JsonEntityReader<T> {
	private final JsonEntityReaderProvider mProvider;

	public JsonEntityReader(JsonEntityReaderProvider provider) {
		mProvider = provider;
	}

	public JsonEntityReaderProvider getProvider() {
		return mProvider;
	}

	public abstract void read(JsonReader reader, T entity) throws IOException;

	public abstract void readList(JsonReader reader, List<T> list) throws IOException;
}
