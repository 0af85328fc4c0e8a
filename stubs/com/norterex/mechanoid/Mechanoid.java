// Replaces the mechanoid library for this app: holds the application context for the db, net and ops parts.
package com.norterex.mechanoid;

import android.content.ContentResolver;
import android.content.Context;

public final class Mechanoid {
	private static Context sContext;

	private Mechanoid() {}

	public static void init(Context context) {
		sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static Context getApplicationContext() {
		return sContext;
	}

	public static ContentResolver getContentResolver() {
		return sContext.getContentResolver();
	}
}
