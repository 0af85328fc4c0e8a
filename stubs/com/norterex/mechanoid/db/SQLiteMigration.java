// Replaces the mechanoid library for this app: one schema step, run by MechanoidSQLiteOpenHelper.
package com.norterex.mechanoid.db;

import android.database.sqlite.SQLiteDatabase;

public abstract class SQLiteMigration {
	public void onBeforeUp(SQLiteDatabase database) {
	}

	public abstract void up(SQLiteDatabase database);

	public void onAfterUp(SQLiteDatabase database) {
	}
}
