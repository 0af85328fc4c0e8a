// Replaces the mechanoid library for this app: puts a value under its key, renamed by the map when one is given.
package com.norterex.mechanoid.db;

import android.content.ContentValues;

import java.util.Map;

public final class ContentValuesUtil {
	private ContentValuesUtil() {}

	private static String mapKey(String key, Map<String, String> map) {
		return map == null ? key : map.get(key);
	}

	public static void putMapped(String key, Map<String, String> map, ContentValues values, boolean value) {
		String column = mapKey(key, map);
		if (column != null) {
			values.put(column, value);
		}
	}

	public static void putMapped(String key, Map<String, String> map, ContentValues values, int value) {
		String column = mapKey(key, map);
		if (column != null) {
			values.put(column, value);
		}
	}

	public static void putMapped(String key, Map<String, String> map, ContentValues values, long value) {
		String column = mapKey(key, map);
		if (column != null) {
			values.put(column, value);
		}
	}

	public static void putMapped(String key, Map<String, String> map, ContentValues values, double value) {
		String column = mapKey(key, map);
		if (column != null) {
			values.put(column, value);
		}
	}

	public static void putMapped(String key, Map<String, String> map, ContentValues values, String value) {
		String column = mapKey(key, map);
		if (column != null) {
			values.put(column, value);
		}
	}

	public static void putMapped(String key, Map<String, String> map, ContentValues values, Object value) {
		String column = mapKey(key, map);
		if (column == null) {
			return;
		}
		if (value == null) {
			values.putNull(column);
		} else {
			values.put(column, value.toString());
		}
	}
}
