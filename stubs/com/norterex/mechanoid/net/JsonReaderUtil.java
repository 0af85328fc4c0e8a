// Replaces the mechanoid library for this app: reads a boolean sent as true/false, a number or a string.
package com.norterex.mechanoid.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;

import java.io.IOException;

public final class JsonReaderUtil {
	private JsonReaderUtil() {}

	public static boolean coerceNextBoolean(JsonReader reader) throws IOException {
		JsonToken token = reader.peek();
		if (token == JsonToken.BOOLEAN) {
			return reader.nextBoolean();
		}
		if (token == JsonToken.NUMBER) {
			return reader.nextDouble() != 0;
		}
		String value = reader.nextString();
		return "true".equalsIgnoreCase(value) || "1".equals(value);
	}
}
