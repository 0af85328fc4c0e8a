// Replaces the mechanoid library for this app: collection helper used by the UI.
package com.norterex.mechanoid.internal.util;

import java.util.Map;
import java.util.Set;

public final class Collections {
	private Collections() {}

	public static <E> Set<E> newSetFromMap(Map<E, Boolean> map) {
		return java.util.Collections.newSetFromMap(map);
	}
}
