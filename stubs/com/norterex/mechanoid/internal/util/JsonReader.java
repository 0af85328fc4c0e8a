// Replaces the mechanoid library for this app: streaming JSON reader over android.util.JsonReader.
package com.norterex.mechanoid.internal.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

public class JsonReader implements Closeable {
	private final android.util.JsonReader mReader;

	public JsonReader(Reader in) {
		mReader = new android.util.JsonReader(in);
	}

	public void beginArray() throws IOException {
		mReader.beginArray();
	}

	public void endArray() throws IOException {
		mReader.endArray();
	}

	public void beginObject() throws IOException {
		mReader.beginObject();
	}

	public void endObject() throws IOException {
		mReader.endObject();
	}

	public boolean hasNext() throws IOException {
		return mReader.hasNext();
	}

	public JsonToken peek() throws IOException {
		return JsonToken.valueOf(mReader.peek().name());
	}

	public String nextName() throws IOException {
		return mReader.nextName();
	}

	public String nextString() throws IOException {
		return mReader.nextString();
	}

	public boolean nextBoolean() throws IOException {
		return mReader.nextBoolean();
	}

	public double nextDouble() throws IOException {
		return mReader.nextDouble();
	}

	public long nextLong() throws IOException {
		return mReader.nextLong();
	}

	public int nextInt() throws IOException {
		return mReader.nextInt();
	}

	public void skipValue() throws IOException {
		mReader.skipValue();
	}

	@Override
	public void close() throws IOException {
		mReader.close();
	}
}
