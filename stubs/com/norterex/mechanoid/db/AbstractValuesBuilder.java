// Replaces the mechanoid library for this app: column values for one content URI, inserted or updated through the resolver.
package com.norterex.mechanoid.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public abstract class AbstractValuesBuilder {
	protected ContentValues mValues = new ContentValues();
	private final Context mContext;
	private final Uri mContentUri;

	protected AbstractValuesBuilder(Context context, Uri contentUri) {
		mContext = context;
		mContentUri = contentUri;
	}

	public ContentValues getValues() {
		return mValues;
	}

	public Uri insert() {
		return insert(true);
	}

	public Uri insert(boolean notify) {
		return mContext.getContentResolver().insert(SQuery.withNotify(mContentUri, notify), mValues);
	}

	public int update(long id) {
		return update(id, true);
	}

	public int update(long id, boolean notify) {
		Uri uri = SQuery.withNotify(ContentUris.withAppendedId(mContentUri, id), notify);
		return mContext.getContentResolver().update(uri, mValues, null, null);
	}

	public int update(SQuery query) {
		return query.update(mContentUri, mValues);
	}

	public int update(SQuery query, boolean notify) {
		return query.update(mContentUri, mValues, notify);
	}
}
