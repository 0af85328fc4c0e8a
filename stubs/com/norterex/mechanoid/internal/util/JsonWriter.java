// Replaces the mechanoid library for this app: streaming JSON writer over android.util.JsonWriter.
package com.norterex.mechanoid.internal.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

public class JsonWriter implements Closeable {
	private final android.util.JsonWriter mWriter;

	public JsonWriter(Writer out) {
		mWriter = new android.util.JsonWriter(out);
	}

	public JsonWriter beginArray() throws IOException {
		mWriter.beginArray();
		return this;
	}

	public JsonWriter endArray() throws IOException {
		mWriter.endArray();
		return this;
	}

	public JsonWriter beginObject() throws IOException {
		mWriter.beginObject();
		return this;
	}

	public JsonWriter endObject() throws IOException {
		mWriter.endObject();
		return this;
	}

	public JsonWriter name(String name) throws IOException {
		mWriter.name(name);
		return this;
	}

	public JsonWriter value(String value) throws IOException {
		mWriter.value(value);
		return this;
	}

	public JsonWriter value(boolean value) throws IOException {
		mWriter.value(value);
		return this;
	}

	public JsonWriter value(double value) throws IOException {
		mWriter.value(value);
		return this;
	}

	public JsonWriter value(long value) throws IOException {
		mWriter.value(value);
		return this;
	}

	public JsonWriter nullValue() throws IOException {
		mWriter.nullValue();
		return this;
	}

	@Override
	public void close() throws IOException {
		mWriter.close();
	}
}
