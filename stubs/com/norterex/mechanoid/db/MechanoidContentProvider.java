// Replaces the mechanoid library for this app: content provider that routes each matched URI to its actions and notifies observers.
package com.norterex.mechanoid.db;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class MechanoidContentProvider extends ContentProvider {
	static final String PARAM_NOTIFY = "mechdb_notify";
	static final String PARAM_LIMIT = "mechdb_limit";
	static final String PARAM_OFFSET = "mechdb_offset";
	static final String PARAM_DISTINCT = "mechdb_distinct";

	private MechanoidSQLiteOpenHelper mOpenHelper;
	private UriMatcher mUriMatcher;
	private String[] mContentTypes;
	private final SparseArray<ContentProviderActions> mActions = new SparseArray<ContentProviderActions>();

	protected abstract MechanoidSQLiteOpenHelper createOpenHelper(Context context);

	protected abstract String[] createContentTypes();

	protected abstract UriMatcher createUriMatcher();

	protected abstract ContentProviderActions createActions(int type);

	protected abstract Set<Uri> getRelatedUris(Uri uri);

	@Override
	public boolean onCreate() {
		mOpenHelper = createOpenHelper(getContext());
		mUriMatcher = createUriMatcher();
		mContentTypes = createContentTypes();
		return true;
	}

	public MechanoidSQLiteOpenHelper getOpenHelper() {
		return mOpenHelper;
	}

	synchronized ContentProviderActions getActions(Uri uri) {
		int type = mUriMatcher.match(uri);
		if (type == UriMatcher.NO_MATCH) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		ContentProviderActions actions = mActions.get(type);
		if (actions == null) {
			actions = createActions(type);
			mActions.put(type, actions);
		}
		return actions;
	}

	protected boolean shouldNotify(Uri uri) {
		return TextUtils.isEmpty(uri.getQueryParameter(PARAM_NOTIFY)) || "true".equals(uri.getQueryParameter(PARAM_NOTIFY));
	}

	void notifyChange(Uri uri) {
		if (!shouldNotify(uri)) {
			return;
		}
		ContentResolver resolver = getContext().getContentResolver();
		Uri changed = uri.buildUpon().clearQuery().build();
		resolver.notifyChange(changed, null);
		Set<Uri> related = getRelatedUris(changed);
		List<String> segments = changed.getPathSegments();
		if (related == null && segments.size() > 1 && TextUtils.isDigitsOnly(segments.get(segments.size() - 1))) {
			Uri.Builder parent = new Uri.Builder().scheme(changed.getScheme()).authority(changed.getAuthority());
			for (int i = 0; i < segments.size() - 1; i++) {
				parent.appendPath(segments.get(i));
			}
			related = getRelatedUris(parent.build());
		}
		if (related != null) {
			for (Uri relatedUri : related) {
				resolver.notifyChange(relatedUri, null);
			}
		}
	}

	@Override
	public String getType(Uri uri) {
		int type = mUriMatcher.match(uri);
		return type == UriMatcher.NO_MATCH ? null : mContentTypes[type];
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return getActions(uri).query(this, uri, projection, selection, selectionArgs, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return getActions(uri).insert(this, uri, values);
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		return getActions(uri).bulkInsert(this, uri, values);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return getActions(uri).update(this, uri, values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return getActions(uri).delete(this, uri, selection, selectionArgs);
	}

	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			ContentProviderResult[] results = super.applyBatch(operations);
			db.setTransactionSuccessful();
			return results;
		} finally {
			db.endTransaction();
		}
	}
}
