/*
 * Adds four boolean columns to products: contains_alcohol, is_favourite, is_offline and
 * previously_ordered. Existing product rows hold NULL in each, which readers see as neither true
 * nor false.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV42 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table products add column contains_alcohol boolean ");
		database.execSQL("alter table products add column is_favourite boolean ");
		database.execSQL("alter table products add column is_offline boolean ");
		database.execSQL("alter table products add column previously_ordered boolean ");
	}

}
