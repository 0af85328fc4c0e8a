// Replaces the mechanoid library for this app: builds records of one table from cursor rows.
package com.norterex.mechanoid.db;

import android.database.Cursor;
import android.net.Uri;

public abstract class ActiveRecordFactory<T extends ActiveRecord> {
	public abstract Uri getContentUri();

	public abstract String[] getProjection();

	public abstract T create(Cursor cursor);
}
