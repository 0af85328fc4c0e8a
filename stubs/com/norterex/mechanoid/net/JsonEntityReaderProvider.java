// Replaces the mechanoid library for this app: finds the reader of an entity class.
package com.norterex.mechanoid.net;

public interface JsonEntityReaderProvider {
	<T, R extends JsonEntityReader<T>> R get(Class<T> forClass);
}
