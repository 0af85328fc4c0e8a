// Replaces the mechanoid library for this app: finds the writer of an entity class.
package com.norterex.mechanoid.net;

public interface JsonEntityWriterProvider {
	<T, W extends JsonEntityWriter<T>> W get(Class<T> forClass);
}
