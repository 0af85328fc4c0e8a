// Replaces the mechanoid library for this app: what a content provider does for one URI match; unsupported by default.
package com.norterex.mechanoid.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class ContentProviderActions {
	public Cursor query(MechanoidContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		throw new UnsupportedOperationException("query " + uri);
	}

	public Uri insert(MechanoidContentProvider provider, Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("insert " + uri);
	}

	public int bulkInsert(MechanoidContentProvider provider, Uri uri, ContentValues[] values) {
		throw new UnsupportedOperationException("bulkInsert " + uri);
	}

	public int update(MechanoidContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("update " + uri);
	}

	public int delete(MechanoidContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("delete " + uri);
	}

	ActiveRecordFactory<?> getFactory() {
		return null;
	}
}
