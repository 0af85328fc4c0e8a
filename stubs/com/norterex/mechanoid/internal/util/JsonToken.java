// Replaces the mechanoid library for this app: the kinds of token JsonReader.peek() returns.
package com.norterex.mechanoid.internal.util;

public enum JsonToken {
	BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
