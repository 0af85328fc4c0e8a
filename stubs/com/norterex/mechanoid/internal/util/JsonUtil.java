// Replaces the mechanoid library for this app: reads and writes JSON arrays of longs.
package com.norterex.mechanoid.internal.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonUtil {
	private JsonUtil() {}

	public static List<Long> readLongList(JsonReader reader) throws IOException {
		List<Long> list = new ArrayList<Long>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(reader.nextLong());
		}
		reader.endArray();
		return list;
	}

	public static void writeLongList(JsonWriter writer, List<Long> list) throws IOException {
		writer.beginArray();
		for (Long value : list) {
			writer.value(value);
		}
		writer.endArray();
	}
}
