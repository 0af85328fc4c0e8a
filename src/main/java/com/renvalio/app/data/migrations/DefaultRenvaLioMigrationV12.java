/*
 * Appends quantity and restaurant_phone columns to orders in two separate alter table statements.
 * Rows already present read NULL in both new columns.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV12 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table orders add column quantity integer ");
		database.execSQL("alter table orders add column restaurant_phone text ");
	}

}
