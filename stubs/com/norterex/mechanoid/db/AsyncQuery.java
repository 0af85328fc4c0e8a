// Replaces the mechanoid library for this app: runs one query off the main thread and hands the cursor to the callback on the main thread.
package com.norterex.mechanoid.db;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.norterex.mechanoid.util.Closeables;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncQuery {
	private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

	AsyncQuery(final ContentResolver resolver, final Uri uri, final String[] projection, final String selection,
			final String[] selectionArgs, final SQuery.AsyncQueryCallback callback) {
		final Handler handler = new Handler(Looper.getMainLooper());
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null);
				handler.post(new Runnable() {
					@Override
					public void run() {
						try {
							callback.onQueryComplete(cursor);
						} finally {
							Closeables.closeSilently(cursor);
						}
					}
				});
			}
		});
	}
}
