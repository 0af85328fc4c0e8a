// Replaces the mechanoid library for this app: a table row that saves, reloads and deletes itself by _id.
package com.norterex.mechanoid.db;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.util.Closeables;

public abstract class ActiveRecord {
	private final Uri mContentUri;
	private long mId;

	protected ActiveRecord(Uri contentUri) {
		mContentUri = contentUri;
	}

	public long getId() {
		return mId;
	}

	public void setId(long id) {
		mId = id;
	}

	protected abstract String[] _getProjection();

	protected abstract AbstractValuesBuilder createBuilder();

	public abstract void makeDirty(boolean value);

	protected abstract void setPropertiesFromCursor(Cursor cursor);

	public long save() {
		return save(true);
	}

	public long save(boolean notify) {
		if (mId == 0) {
			return insert(notify);
		}
		AbstractValuesBuilder builder = createBuilder();
		if (builder.getValues().size() > 0) {
			builder.update(mId, notify);
		}
		makeDirty(false);
		return mId;
	}

	public long insert() {
		return insert(true);
	}

	public long insert(boolean notify) {
		Uri uri = createBuilder().insert(notify);
		if (uri != null) {
			mId = ContentUris.parseId(uri);
			makeDirty(false);
		}
		return mId;
	}

	public boolean delete() {
		return delete(true);
	}

	public boolean delete(boolean notify) {
		Uri uri = SQuery.withNotify(ContentUris.withAppendedId(mContentUri, mId), notify);
		return Mechanoid.getContentResolver().delete(uri, null, null) > 0;
	}

	public void reload() {
		Cursor cursor = null;
		try {
			cursor = Mechanoid.getContentResolver().query(ContentUris.withAppendedId(mContentUri, mId), _getProjection(), null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				setPropertiesFromCursor(cursor);
				makeDirty(false);
			}
		} finally {
			Closeables.closeSilently(cursor);
		}
	}
}
