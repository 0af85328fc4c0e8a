/*
 * Adds a nullable is_tips flag to products. Existing rows get NULL, not 0, because unlike the
 * product flags created in version 1 this column has no default.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV10 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table products add column is_tips boolean ");
	}

}
