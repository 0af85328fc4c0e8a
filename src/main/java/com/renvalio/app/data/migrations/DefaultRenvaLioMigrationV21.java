/*
 * Adds five smiley columns to restaurants using five alter table statements, because SQLite adds
 * one column per alter table. Existing rows read NULL in all five. If one statement fails, the
 * earlier ones stay applied unless an enclosing transaction rolls them back.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV21 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table restaurants add column show_smiley boolean ");
		database.execSQL("alter table restaurants add column smiley_date integer ");
		database.execSQL("alter table restaurants add column smiley_result integer ");
		database.execSQL("alter table restaurants add column smiley_elite boolean ");
		database.execSQL("alter table restaurants add column smiley_url text ");
	}

}
