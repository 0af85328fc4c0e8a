// Replaces the mechanoid library for this app: inserts a list of items in one bulkInsert call.
package com.norterex.mechanoid.db;

import android.content.ContentValues;
import android.net.Uri;

import com.norterex.mechanoid.Mechanoid;

import java.util.List;

public abstract class BulkInsertHelper<T> {
	protected abstract ContentValues createValues(T item);

	public int insert(Uri contentUri, List<T> items) {
		ContentValues[] values = new ContentValues[items.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = createValues(items.get(i));
		}
		return Mechanoid.getContentResolver().bulkInsert(contentUri, values);
	}
}
