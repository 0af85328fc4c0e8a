// Replaces the mechanoid library for this app: closes streams, readers and cursors without throwing.
package com.norterex.mechanoid.util;

import java.io.Closeable;

public final class Closeables {
	private Closeables() {}

	public static void closeSilently(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (Exception e) {
			// ignored
		}
	}
}
