// Replaces the mechanoid library for this app: SQLite open helper that upgrades by running migrations in order.
package com.norterex.mechanoid.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class MechanoidSQLiteOpenHelper extends SQLiteOpenHelper {

	public MechanoidSQLiteOpenHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	protected abstract SQLiteMigration createMigration(int index);

	protected void applyMigrations(SQLiteDatabase db, int from, int to) {
		for (int index = from; index < to; index++) {
			SQLiteMigration migration = createMigration(index);
			migration.onBeforeUp(db);
			migration.up(db);
			migration.onAfterUp(db);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		applyMigrations(db, oldVersion, newVersion);
	}
}
