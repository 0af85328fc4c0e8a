// Replaces the mechanoid library for this app: builds a WHERE clause with bound arguments and runs it through the content resolver.
package com.norterex.mechanoid.db;

import android.content.ContentProviderClient;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.util.Closeables;

import java.util.ArrayList;
import java.util.List;

public class SQuery {
	public static final class Literal {
		private final String mValue;

		public Literal(String value) {
			mValue = value;
		}
	}

	public interface AsyncQueryCallback {
		void onQueryComplete(Cursor cursor);
	}

	private final StringBuilder mSelection = new StringBuilder();
	private final List<String> mArgs = new ArrayList<String>();
	private String mNextOp = " AND ";

	public static SQuery newQuery() {
		return new SQuery();
	}

	static Uri withNotify(Uri uri, boolean notify) {
		return notify ? uri : uri.buildUpon().appendQueryParameter(MechanoidContentProvider.PARAM_NOTIFY, "false").build();
	}

	private SQuery append(String clause) {
		if (mSelection.length() > 0) {
			mSelection.append(mNextOp);
		}
		mSelection.append(clause);
		mNextOp = " AND ";
		return this;
	}

	public SQuery expr(String column, String op, String value) {
		mArgs.add(value);
		return append(column + op + "?");
	}

	public SQuery expr(String column, String op, long value) {
		mArgs.add(String.valueOf(value));
		return append(column + op + "CAST(? AS INTEGER)");
	}

	public SQuery expr(String column, String op, int value) {
		return expr(column, op, (long) value);
	}

	public SQuery expr(String column, String op, boolean value) {
		return expr(column, op, value ? 1L : 0L);
	}

	public SQuery expr(String column, String op, double value) {
		mArgs.add(String.valueOf(value));
		return append(column + op + "CAST(? AS REAL)");
	}

	public SQuery expr(String column, String op, Literal value) {
		return append(column + op + value.mValue);
	}

	public SQuery expr(SQuery query) {
		if (query.mSelection.length() == 0) {
			return this;
		}
		mArgs.addAll(query.mArgs);
		return append("(" + query.mSelection + ")");
	}

	public SQuery exprNotNull(String column) {
		return append(column + " IS NOT NULL");
	}

	public SQuery and() {
		mNextOp = " AND ";
		return this;
	}

	public SQuery or() {
		mNextOp = " OR ";
		return this;
	}

	private String selection() {
		return mSelection.length() == 0 ? null : mSelection.toString();
	}

	private String[] args() {
		return mArgs.isEmpty() ? null : mArgs.toArray(new String[mArgs.size()]);
	}

	private Cursor query(Uri uri, String[] projection, String sortOrder) {
		return Mechanoid.getContentResolver().query(uri, projection, selection(), args(), sortOrder);
	}

	public Cursor select(Uri uri, String[] projection) {
		return query(uri, projection, null);
	}

	public Cursor select(Uri uri, String[] projection, boolean distinct) {
		Uri target = distinct ? uri.buildUpon().appendQueryParameter(MechanoidContentProvider.PARAM_DISTINCT, "true").build() : uri;
		return query(target, projection, null);
	}

	public <T extends ActiveRecord> List<T> select(Uri uri) {
		return select(uri, (String) null);
	}

	@SuppressWarnings("unchecked")
	public <T extends ActiveRecord> List<T> select(Uri uri, String sortOrder) {
		ActiveRecordFactory<T> factory = (ActiveRecordFactory<T>) findFactory(uri);
		List<T> records = new ArrayList<T>();
		Cursor cursor = null;
		try {
			cursor = query(uri, factory.getProjection(), sortOrder);
			while (cursor != null && cursor.moveToNext()) {
				records.add(factory.create(cursor));
			}
		} finally {
			Closeables.closeSilently(cursor);
		}
		return records;
	}

	public <T extends ActiveRecord> T selectFirst(Uri uri) {
		return selectFirst(uri, null);
	}

	public <T extends ActiveRecord> T selectFirst(Uri uri, String sortOrder) {
		List<T> records = select(limit(uri, 1), sortOrder);
		return records.isEmpty() ? null : records.get(0);
	}

	private static ActiveRecordFactory<?> findFactory(Uri uri) {
		ContentProviderClient client = Mechanoid.getContentResolver().acquireContentProviderClient(uri);
		if (client == null) {
			throw new IllegalArgumentException("No content provider for " + uri);
		}
		try {
			ContentProvider provider = client.getLocalContentProvider();
			return ((MechanoidContentProvider) provider).getActions(uri).getFactory();
		} finally {
			client.release();
		}
	}

	private static Uri limit(Uri uri, int limit) {
		return uri.buildUpon().appendQueryParameter(MechanoidContentProvider.PARAM_LIMIT, String.valueOf(limit)).build();
	}

	private Cursor first(Uri uri, String column) {
		Cursor cursor = query(limit(uri, 1), new String[] { column }, null);
		if (cursor != null && !cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		return cursor;
	}

	public int firstInt(Uri uri, String column) {
		Cursor cursor = first(uri, column);
		try {
			return cursor == null ? 0 : cursor.getInt(0);
		} finally {
			Closeables.closeSilently(cursor);
		}
	}

	public long firstLong(Uri uri, String column) {
		Cursor cursor = first(uri, column);
		try {
			return cursor == null ? 0 : cursor.getLong(0);
		} finally {
			Closeables.closeSilently(cursor);
		}
	}

	public String firstString(Uri uri, String column) {
		Cursor cursor = first(uri, column);
		try {
			return cursor == null ? null : cursor.getString(0);
		} finally {
			Closeables.closeSilently(cursor);
		}
	}

	public boolean firstBoolean(Uri uri, String column) {
		return firstInt(uri, column) > 0;
	}

	public int count(Uri uri) {
		Cursor cursor = query(uri, new String[] { "count(*)" }, null);
		try {
			return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			Closeables.closeSilently(cursor);
		}
	}

	public boolean exists(Uri uri) {
		return count(uri) > 0;
	}

	public int delete(Uri uri) {
		return delete(uri, true);
	}

	public int delete(Uri uri, boolean notify) {
		return Mechanoid.getContentResolver().delete(withNotify(uri, notify), selection(), args());
	}

	public int update(Uri uri, ContentValues values) {
		return update(uri, values, true);
	}

	public int update(Uri uri, ContentValues values, boolean notify) {
		return Mechanoid.getContentResolver().update(withNotify(uri, notify), values, selection(), args());
	}

	public CursorLoader createSupportLoader(Uri uri, String[] projection) {
		return createSupportLoader(uri, projection, null);
	}

	public CursorLoader createSupportLoader(Uri uri, String[] projection, String sortOrder) {
		return new CursorLoader(Mechanoid.getApplicationContext(), uri, projection, selection(), args(), sortOrder);
	}

	public AsyncQuery selectWithLimitAsync(AsyncQueryCallback callback, Uri uri, String[] projection, int limit, int offset) {
		Uri limited = limit(uri, limit).buildUpon()
				.appendQueryParameter(MechanoidContentProvider.PARAM_OFFSET, String.valueOf(offset)).build();
		ContentResolver resolver = Mechanoid.getContentResolver();
		return new AsyncQuery(resolver, limited, projection, selection(), args(), callback);
	}
}
