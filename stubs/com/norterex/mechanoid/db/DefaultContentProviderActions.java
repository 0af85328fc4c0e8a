// Replaces the mechanoid library for this app: query/insert/update/delete on one table or view, by collection or by _id.
package com.norterex.mechanoid.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class DefaultContentProviderActions extends ContentProviderActions {
	private final String mSource;
	private final boolean mForUrisWithId;
	private final ActiveRecordFactory<?> mFactory;

	public DefaultContentProviderActions(String source, boolean forUrisWithId, ActiveRecordFactory<?> factory) {
		mSource = source;
		mForUrisWithId = forUrisWithId;
		mFactory = factory;
	}

	@Override
	ActiveRecordFactory<?> getFactory() {
		return mFactory;
	}

	private String where(Uri uri, String selection) {
		return mForUrisWithId ? DatabaseUtils.concatenateWhere(selection, "_id = ?") : selection;
	}

	private String[] whereArgs(Uri uri, String[] selectionArgs) {
		return mForUrisWithId ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { String.valueOf(ContentUris.parseId(uri)) }) : selectionArgs;
	}

	@Override
	public Cursor query(MechanoidContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String limit = uri.getQueryParameter(MechanoidContentProvider.PARAM_LIMIT);
		String offset = uri.getQueryParameter(MechanoidContentProvider.PARAM_OFFSET);
		if (limit != null && offset != null) {
			limit = offset + "," + limit;
		}
		SQLiteDatabase db = provider.getOpenHelper().getReadableDatabase();
		boolean distinct = "true".equals(uri.getQueryParameter(MechanoidContentProvider.PARAM_DISTINCT));
		Cursor cursor = db.query(distinct, mSource, projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder, limit);
		cursor.setNotificationUri(provider.getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(MechanoidContentProvider provider, Uri uri, ContentValues values) {
		SQLiteDatabase db = provider.getOpenHelper().getWritableDatabase();
		long id = db.insert(mSource, null, values);
		if (id == -1) {
			return null;
		}
		provider.notifyChange(uri);
		return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
	}

	@Override
	public int bulkInsert(MechanoidContentProvider provider, Uri uri, ContentValues[] values) {
		SQLiteDatabase db = provider.getOpenHelper().getWritableDatabase();
		int count = 0;
		db.beginTransaction();
		try {
			for (ContentValues value : values) {
				if (db.insert(mSource, null, value) != -1) {
					count++;
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		provider.notifyChange(uri);
		return count;
	}

	@Override
	public int update(MechanoidContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = provider.getOpenHelper().getWritableDatabase();
		int count = db.update(mSource, values, where(uri, selection), whereArgs(uri, selectionArgs));
		provider.notifyChange(uri);
		return count;
	}

	@Override
	public int delete(MechanoidContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = provider.getOpenHelper().getWritableDatabase();
		int count = db.delete(mSource, where(uri, selection), whereArgs(uri, selectionArgs));
		provider.notifyChange(uri);
		return count;
	}
}
