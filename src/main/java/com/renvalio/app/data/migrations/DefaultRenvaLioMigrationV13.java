/*
 * Adds an integer opening_time column to restaurants. Every row already stored holds NULL there
 * until it is written again, and the hooks stay empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV13 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table restaurants add column opening_time integer ");
	}

}
