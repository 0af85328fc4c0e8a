// Replaces the mechanoid library for this app: visits every row of a cursor, then closes it.
package com.norterex.mechanoid.db;

import android.database.Cursor;

import com.norterex.mechanoid.util.Closeables;

public abstract class CursorWalker {
	protected abstract Cursor createCursor();

	protected abstract void step(Cursor cursor);

	public int walk() {
		Cursor cursor = createCursor();
		int count = 0;
		try {
			while (cursor != null && cursor.moveToNext()) {
				step(cursor);
				count++;
			}
		} finally {
			Closeables.closeSilently(cursor);
		}
		return count;
	}
}
